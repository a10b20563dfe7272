// Stand-in for Forge's ForgeRegistry (stubs/): one registry, filled by vanilla classes at init and by DeferredRegisters.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceKey<Registry<V>> registryKey;
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

	ForgeRegistry(ResourceKey<Registry<V>> registryKey) {
		this.registryKey = registryKey;
	}

	@Override
	public void register(String key, V value) {
		register(new ResourceLocation(key), value);
	}

	@Override
	public synchronized void register(ResourceLocation key, V value) {
		if (value == null)
			throw new NullPointerException("Can not register a null value as " + key);
		if (values.containsKey(key))
			throw new IllegalStateException("Duplicate id " + key + " in " + registryKey.m_135782_());
		if (keys.containsKey(value))
			throw new IllegalStateException(key + " is already registered as " + keys.get(value));
		values.put(key, value);
		keys.put(value, key);
	}

	@Override
	public synchronized V getValue(ResourceLocation key) {
		return values.get(key);
	}

	@Override
	public synchronized ResourceLocation getKey(V value) {
		return keys.get(value);
	}

	@Override
	public synchronized boolean containsKey(ResourceLocation key) {
		return values.containsKey(key);
	}

	@Override
	public synchronized Set<ResourceLocation> getKeys() {
		// Keys come back sorted by namespace and then path, whereas Forge returns its own key set
		// without sorting it.
		Set<ResourceLocation> sorted = new TreeSet<>(Comparator.comparing(ResourceLocation::m_135827_).thenComparing(ResourceLocation::m_135815_));
		sorted.addAll(values.keySet());
		return Collections.unmodifiableSet(sorted);
	}

	@Override
	public synchronized Collection<V> getValues() {
		return Collections.unmodifiableCollection(values.values());
	}

	@Override
	public ResourceKey<Registry<V>> getRegistryKey() {
		return registryKey;
	}

	@Override
	public String toString() {
		return "Registry[" + registryKey.m_135782_() + "]";
	}
}
