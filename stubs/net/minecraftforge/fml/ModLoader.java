// Stand-in for Forge's mod loading (stubs/): HOST entry that loads one @Mod class as Forge would, once per JVM.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
	private static final String SUBSCRIBER = "L" + Mod.EventBusSubscriber.class.getName().replace('.', '/') + ";";
	private static boolean loaded;

	private ModLoader() {
	}

	public static synchronized void load(Class<?> modClass, Dist dist) {
		// A second call returns at once, even for another mod class or side, so one JVM loads at
		// most one mod; Forge loads every mod found.
		if (loaded)
			return;
		loaded = true;
		Mod mod = modClass.getAnnotation(Mod.class);
		if (mod == null)
			throw new IllegalArgumentException(modClass + " is not annotated @Mod");
		try {
			modClass.getDeclaredConstructor().newInstance();
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException("Failed to construct mod " + mod.value(), e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to construct mod " + mod.value(), e);
		}
		for (Class<?> subscriber : subscribers(modClass)) {
			Mod.EventBusSubscriber sub = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
			if ((sub.modid().isEmpty() || sub.modid().equals(mod.value())) && Arrays.asList(sub.value()).contains(dist))
				sub.bus().bus().get().register(subscriber);
		}
		// Only these seven registries get a RegisterEvent, in this order, unlike Forge, which
		// posts one for every registry.
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		modBus.post(new RegisterEvent(ForgeRegistries.Keys.FLUID_TYPES, ForgeRegistries.FLUID_TYPES.get()));
		modBus.post(new RegisterEvent(ForgeRegistries.Keys.FLUIDS, ForgeRegistries.FLUIDS));
		modBus.post(new RegisterEvent(ForgeRegistries.Keys.BLOCKS, ForgeRegistries.BLOCKS));
		modBus.post(new RegisterEvent(ForgeRegistries.Keys.ITEMS, ForgeRegistries.ITEMS));
		modBus.post(new RegisterEvent(ForgeRegistries.Keys.BLOCK_ENTITY_TYPES, ForgeRegistries.BLOCK_ENTITY_TYPES));
		modBus.post(new RegisterEvent(ForgeRegistries.Keys.MENU_TYPES, ForgeRegistries.MENU_TYPES));
		modBus.post(new RegisterEvent(ForgeRegistries.Keys.FEATURES, ForgeRegistries.FEATURES));
		List<Runnable> work = new ArrayList<>();
		postThenWork(modBus, new FMLCommonSetupEvent(work), work);
		if (dist == Dist.CLIENT)
			postThenWork(modBus, new FMLClientSetupEvent(work), work);
	}

	/**
	 * Listeners run one after another on this thread, then the queued work runs; Forge dispatches
	 * setup events to mods in parallel before running enqueued work on the main thread.
	 */
	private static void postThenWork(IEventBus bus, Event event, List<Runnable> work) {
		bus.post(event);
		List<Runnable> queued = new ArrayList<>(work);
		work.clear();
		queued.forEach(Runnable::run);
	}

	// The classes under the mod class's package, in the directory or jar it was loaded from, that carry @EventBusSubscriber.
	private static List<Class<?>> subscribers(Class<?> modClass) {
		// Searches raw class bytes under the mod's package only, unlike Forge, which reads
		// annotations from its scan of the whole mod file.
		String prefix = modClass.getPackageName().replace('.', '/') + "/";
		List<String> names = new ArrayList<>();
		try {
			Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
			if (Files.isDirectory(root)) {
				Path dir = root.resolve(prefix);
				try (Stream<Path> files = Files.walk(dir)) {
					for (Path file : files.filter(p -> p.toString().endsWith(".class")).sorted().toList())
						if (marked(Files.newInputStream(file)))
							names.add(root.relativize(file).toString().replace(root.getFileSystem().getSeparator(), "/"));
				}
			} else {
				try (JarFile jar = new JarFile(root.toFile())) {
					for (var entry : Collections.list(jar.entries()))
						if (entry.getName().startsWith(prefix) && entry.getName().endsWith(".class") && marked(jar.getInputStream(entry)))
							names.add(entry.getName());
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String name : names) {
			try {
				Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, modClass.getClassLoader());
				if (c.isAnnotationPresent(Mod.EventBusSubscriber.class))
					classes.add(c);
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
		return classes;
	}

	private static boolean marked(InputStream in) throws IOException {
		try (in) {
			return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1).contains(SUBSCRIBER);
		}
	}
}
