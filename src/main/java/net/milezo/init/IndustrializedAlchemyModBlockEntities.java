/*
 * Declares one deferred register for block entity types in the milezo namespace and fills it with
 * fourteen entries. Each entry pairs a block entity constructor with the single block it belongs
 * to. Every entry is built inside a supplier, so its block is read from its RegistryObject only
 * when the register fires, which happens after blocks are registered. Nothing registers until the
 * mod constructor attaches this register to the event bus.
 */
package net.milezo.init;

import net.milezo.block.entity.FPApplesBlockEntity;
import net.milezo.block.entity.FPBeetrootBlockEntity;
import net.milezo.block.entity.FPBioFullBlockEntity;
import net.milezo.block.entity.FPWatermelonBlockEntity;
import net.milezo.block.entity.FluidPRessBlockEntity;
import net.milezo.block.entity.GRBioAshBlockEntity;
import net.milezo.block.entity.GRBioEssenceBlockEntity;
import net.milezo.block.entity.GRWhiteBlockEntity;
import net.milezo.block.entity.IndustrialCentrifugalSeparatorBlockEntity;
import net.milezo.block.entity.IndustrialPlatePressOFFBlockEntity;
import net.milezo.block.entity.IndustrialPlatePressONBlockEntity;
import net.milezo.block.entity.WasteHeatBoilerBlockEntity;
import net.milezo.block.entity.WasteHeatBoilerONBlockEntity;
import net.milezo.block.entity.WaterBathEmptyBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IndustrializedAlchemyModBlockEntities {
	/**
	 * The namespace is the literal "milezo", which equals MODID in the main mod class; changing
	 * one but not the other would split entries across two namespaces.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "milezo");
	/**
	 * Each constructor reference must accept a position and a state, which every class's public
	 * constructor does. The builder gets a single block, so this type is tied to FLUID_P_RESS
	 * alone. Passing null as the build argument is repeated in every entry.
	 */
	public static final RegistryObject<BlockEntityType<?>> FLUID_P_RESS = REGISTRY.register("fluid_p_ress", () -> BlockEntityType.Builder.m_155273_(FluidPRessBlockEntity::new, IndustrializedAlchemyModBlocks.FLUID_P_RESS.get()).m_58966_(null));
	/**
	 * The four fp_ entries use subclasses of FluidPRessBlockEntity, and each subclass passes its
	 * own entry from here to the protected parent constructor. Their slots, saving and chest menu
	 * therefore match the fluid press while each keeps a distinct type bound to its own block.
	 */
	public static final RegistryObject<BlockEntityType<?>> FP_APPLES = REGISTRY.register("fp_apples", () -> BlockEntityType.Builder.m_155273_(FPApplesBlockEntity::new, IndustrializedAlchemyModBlocks.FP_APPLES.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<?>> FP_BEETROOT = REGISTRY.register("fp_beetroot", () -> BlockEntityType.Builder.m_155273_(FPBeetrootBlockEntity::new, IndustrializedAlchemyModBlocks.FP_BEETROOT.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<?>> FP_WATERMELON = REGISTRY.register("fp_watermelon", () -> BlockEntityType.Builder.m_155273_(FPWatermelonBlockEntity::new, IndustrializedAlchemyModBlocks.FP_WATERMELON.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<?>> FP_BIO_FULL = REGISTRY.register("fp_bio_full", () -> BlockEntityType.Builder.m_155273_(FPBioFullBlockEntity::new, IndustrializedAlchemyModBlocks.FP_BIO_FULL.get()).m_58966_(null));
	/**
	 * Base type for the glass retort. The gr_bio_ash and gr_bio_essence entries below construct
	 * GRWhiteBlockEntity subclasses that hand their own entries to its protected constructor, so
	 * all three share the GlassRetortGuiMenu.
	 */
	public static final RegistryObject<BlockEntityType<?>> GR_WHITE = REGISTRY.register("gr_white", () -> BlockEntityType.Builder.m_155273_(GRWhiteBlockEntity::new, IndustrializedAlchemyModBlocks.GR_WHITE.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<?>> GR_BIO_ASH = REGISTRY.register("gr_bio_ash", () -> BlockEntityType.Builder.m_155273_(GRBioAshBlockEntity::new, IndustrializedAlchemyModBlocks.GR_BIO_ASH.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<?>> GR_BIO_ESSENCE = REGISTRY.register("gr_bio_essence", () -> BlockEntityType.Builder.m_155273_(GRBioEssenceBlockEntity::new, IndustrializedAlchemyModBlocks.GR_BIO_ESSENCE.get()).m_58966_(null));
	/**
	 * A standalone type: this class has no type-taking constructor, so nothing else reuses its
	 * code.
	 */
	public static final RegistryObject<BlockEntityType<?>> INDUSTRIAL_CENTRIFUGAL_SEPARATOR = REGISTRY.register("industrial_centrifugal_separator", () -> BlockEntityType.Builder.m_155273_(IndustrialCentrifugalSeparatorBlockEntity::new, IndustrializedAlchemyModBlocks.INDUSTRIAL_CENTRIFUGAL_SEPARATOR.get()).m_58966_(null));
	/**
	 * The on-state entry below builds a subclass that calls this class's protected constructor
	 * with INDUSTRIAL_PLATE_PRESS_ON. A block entity created from it therefore reports the on type
	 * while keeping all off-state slot and menu behaviour.
	 */
	public static final RegistryObject<BlockEntityType<?>> INDUSTRIAL_PLATE_PRESS_OFF = REGISTRY.register("industrial_plate_press_off", () -> BlockEntityType.Builder.m_155273_(IndustrialPlatePressOFFBlockEntity::new, IndustrializedAlchemyModBlocks.INDUSTRIAL_PLATE_PRESS_OFF.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<?>> INDUSTRIAL_PLATE_PRESS_ON = REGISTRY.register("industrial_plate_press_on", () -> BlockEntityType.Builder.m_155273_(IndustrialPlatePressONBlockEntity::new, IndustrializedAlchemyModBlocks.INDUSTRIAL_PLATE_PRESS_ON.get()).m_58966_(null));
	/**
	 * Paired the same way as the plate press: the on entry's class passes WASTE_HEAT_BOILER_ON up
	 * to the boiler's protected constructor and reuses its WasteHeatBoilerGUIMenu.
	 */
	public static final RegistryObject<BlockEntityType<?>> WASTE_HEAT_BOILER = REGISTRY.register("waste_heat_boiler", () -> BlockEntityType.Builder.m_155273_(WasteHeatBoilerBlockEntity::new, IndustrializedAlchemyModBlocks.WASTE_HEAT_BOILER.get()).m_58966_(null));
	public static final RegistryObject<BlockEntityType<?>> WASTE_HEAT_BOILER_ON = REGISTRY.register("waste_heat_boiler_on", () -> BlockEntityType.Builder.m_155273_(WasteHeatBoilerONBlockEntity::new, IndustrializedAlchemyModBlocks.WASTE_HEAT_BOILER_ON.get()).m_58966_(null));
	/**
	 * Standalone like the separator, but it opens a plain one-row chest menu instead of a custom
	 * one.
	 */
	public static final RegistryObject<BlockEntityType<?>> WATER_BATH_EMPTY = REGISTRY.register("water_bath_empty", () -> BlockEntityType.Builder.m_155273_(WaterBathEmptyBlockEntity::new, IndustrializedAlchemyModBlocks.WATER_BATH_EMPTY.get()).m_58966_(null));
}
