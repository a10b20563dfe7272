/*
 * Starts the mod on the client side. It then prints, for each registry, only the ids whose
 * namespace equals the mod id, so entries from other namespaces are skipped. Menu types also note
 * whether a screen exists for them, and the network channel's message classes are listed by their
 * simple names.
 */
package net.milezo.example;

import net.milezo.IndustrializedAlchemyMod;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

/** Loads the mod through the stand-in as a client and lists what it registered. */
public final class LoadExample {
	private LoadExample() {
	}

	public static void main(String[] args) {
		// Loading runs first so that the registries read below already hold the mod's entries.
		ModLoader.load(IndustrializedAlchemyMod.class, Dist.CLIENT);
		print("blocks", ForgeRegistries.BLOCKS);
		print("items", ForgeRegistries.ITEMS);
		print("block entity types", ForgeRegistries.BLOCK_ENTITY_TYPES);
		print("fluids", ForgeRegistries.FLUIDS);
		// FLUID_TYPES is reached through get(), unlike the other registries, before it goes to the
		// same printer.
		print("fluid types", ForgeRegistries.FLUID_TYPES.get());
		print("features", ForgeRegistries.FEATURES);
		System.out.println("menu types:");
		// A menu id is tagged "(screen)" only when MenuScreens reports a screen for the menu type
		// looked up under that id.
		for (ResourceLocation id : ForgeRegistries.MENU_TYPES.getKeys())
			if (id.m_135827_().equals(IndustrializedAlchemyMod.MODID))
				System.out.println("  " + id + (MenuScreens.has(ForgeRegistries.MENU_TYPES.getValue(id)) ? " (screen)" : " (no screen)"));
		System.out.println("messages:");
		// Each class comes from the shared channel that addNetworkMessage fills.
		for (Class<?> type : IndustrializedAlchemyMod.PACKET_HANDLER.messageTypes())
			System.out.println("  " + type.getSimpleName());
	}

	/**
	 * Prints the title, then every key whose namespace matches the mod id; a registry holding none
	 * of the mod's entries prints only the title line.
	 */
	private static void print(String title, IForgeRegistry<?> registry) {
		System.out.println(title + ":");
		for (ResourceLocation id : registry.getKeys())
			if (id.m_135827_().equals(IndustrializedAlchemyMod.MODID))
				System.out.println("  " + id);
	}
}
