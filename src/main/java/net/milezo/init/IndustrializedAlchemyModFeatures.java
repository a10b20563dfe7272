/*
 * Registers seven world-generation feature types in the milezo namespace through a Forge
 * DeferredRegister. Each entry pairs a registry path with a constructor reference, so no feature
 * object is built until the feature registry event runs. That event reaches these entries only
 * after REGISTRY has been attached to the mod event bus.
 */
package net.milezo.init;

import net.milezo.world.features.ores.BoraxBlockFeature;
import net.milezo.world.features.ores.HematiteBlockFeature;
import net.milezo.world.features.ores.LeadOreBlockFeature;
import net.milezo.world.features.ores.NickelOreBlockFeature;
import net.milezo.world.features.ores.SilverOreBlockFeature;
import net.milezo.world.features.ores.SulfurOreBlockFeature;
import net.milezo.world.features.ores.TronaOreFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class IndustrializedAlchemyModFeatures {
	/**
	 * Holds the pending entries. Calling get() on any RegistryObject below works only after this
	 * register has been added to the mod bus and registration has finished.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "milezo");
	/**
	 * The path becomes the registry id, here milezo:nickel_ore_block. Renaming it
	 * changes the id that any data naming this feature must use.
	 */
	public static final RegistryObject<Feature<?>> NICKEL_ORE_BLOCK = REGISTRY.register("nickel_ore_block", NickelOreBlockFeature::new);
	/**
	 * Each ::new reference is a supplier that registration calls once, so each feature class needs
	 * a no-argument constructor.
	 */
	public static final RegistryObject<Feature<?>> LEAD_ORE_BLOCK = REGISTRY.register("lead_ore_block", LeadOreBlockFeature::new);
	public static final RegistryObject<Feature<?>> SILVER_ORE_BLOCK = REGISTRY.register("silver_ore_block", SilverOreBlockFeature::new);
	public static final RegistryObject<Feature<?>> BORAX_BLOCK = REGISTRY.register("borax_block", BoraxBlockFeature::new);
	public static final RegistryObject<Feature<?>> SULFUR_ORE_BLOCK = REGISTRY.register("sulfur_ore_block", SulfurOreBlockFeature::new);
	/**
	 * Unlike most of the other paths here, this one has no _block or _ore_block suffix, so its id
	 * is milezo:trona_ore.
	 */
	public static final RegistryObject<Feature<?>> TRONA_ORE = REGISTRY.register("trona_ore", TronaOreFeature::new);
	public static final RegistryObject<Feature<?>> HEMATITE_BLOCK = REGISTRY.register("hematite_block", HematiteBlockFeature::new);
}
