// Stand-in for Forge's RegistryObject (stubs/): a registry entry that is filled when its registry fires.
package net.minecraftforge.registries;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation id;
	private volatile T value;

	RegistryObject(ResourceLocation id) {
		this.id = id;
	}

	void fill(T value) {
		this.value = value;
	}

	@Override
	public T get() {
		T current = value;
		if (current == null)
			throw new NullPointerException("Registry Object not present: " + id);
		return current;
	}

	public ResourceLocation getId() {
		return id;
	}

	public boolean isPresent() {
		return value != null;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof RegistryObject<?> r && r.id.equals(id);
	}

	@Override
	public int hashCode() {
		return id.hashCode();
	}
}
