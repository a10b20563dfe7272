/*
 * Registers the mod's blocks with Forge under the "milezo" namespace and keeps one RegistryObject
 * handle per block: a LiquidBlock for the biofluid, eighteen blocks from their own classes, and
 * seven blocks built by ore(). Only suppliers are stored here, so no Block exists until Forge
 * fires the block registry event for REGISTRY, and other code reaches each block through get() on
 * its handle. IndustrializedAlchemyModItems builds block items from twenty-one of these handles.
 * The first five entries, which have matching entries in IndustrializedAlchemyModFluids, get
 * bucket items there instead.
 */
package net.milezo.init;

import net.milezo.block.BioEssenceBlock;
import net.milezo.block.DistilledWaterFluidBlock;
import net.milezo.block.FPApplesBlock;
import net.milezo.block.FPBeetrootBlock;
import net.milezo.block.FPBioFullBlock;
import net.milezo.block.FPWatermelonBlock;
import net.milezo.block.FluidPRessBlock;
import net.milezo.block.GRBioAshBlock;
import net.milezo.block.GRBioEssenceBlock;
import net.milezo.block.GRWhiteBlock;
import net.milezo.block.IndustrialCentrifugalSeparatorBlock;
import net.milezo.block.IndustrialPlatePressOFFBlock;
import net.milezo.block.IndustrialPlatePressONBlock;
import net.milezo.block.RefinedEssenceBlock;
import net.milezo.block.SulfuricAcidFluidBlock;
import net.milezo.block.WasteHeatBoilerBlock;
import net.milezo.block.WasteHeatBoilerONBlock;
import net.milezo.block.WaterBathEmptyBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IndustrializedAlchemyModBlocks {
	/**
	 * Collects every entry below until registration; a DeferredRegister only registers once it is
	 * attached to the mod event bus, so until then none of these handles resolve.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "milezo");
	/**
	 * Built inline rather than through its own block class. The fluid goes in as a supplier, so
	 * IndustrializedAlchemyModFluids.BIOFLUID.get() runs only when the LiquidBlock asks for it,
	 * not while this static field initializes and the fluid handle is still empty.
	 */
	public static final RegistryObject<Block> BIOFLUID = REGISTRY.register("biofluid", () -> new LiquidBlock(() -> IndustrializedAlchemyModFluids.BIOFLUID.get(), BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60978_(100f).m_60910_().m_222994_()));
	/**
	 * Each supplier returns a fresh instance when Forge calls it during registration. The id
	 * strings must stay lowercase, and renaming one changes the id that saved worlds refer to.
	 */
	public static final RegistryObject<Block> BIO_ESSENCE = REGISTRY.register("bio_essence", () -> new BioEssenceBlock());
	public static final RegistryObject<Block> REFINED_ESSENCE = REGISTRY.register("refined_essence", () -> new RefinedEssenceBlock());
	public static final RegistryObject<Block> SULFURIC_ACID_FLUID = REGISTRY.register("sulfuric_acid_fluid", () -> new SulfuricAcidFluidBlock());
	public static final RegistryObject<Block> DISTILLED_WATER_FLUID = REGISTRY.register("distilled_water_fluid", () -> new DistilledWaterFluidBlock());
	public static final RegistryObject<Block> FLUID_P_RESS = REGISTRY.register("fluid_p_ress", () -> new FluidPRessBlock());
	public static final RegistryObject<Block> FP_APPLES = REGISTRY.register("fp_apples", () -> new FPApplesBlock());
	public static final RegistryObject<Block> FP_BEETROOT = REGISTRY.register("fp_beetroot", () -> new FPBeetrootBlock());
	public static final RegistryObject<Block> FP_WATERMELON = REGISTRY.register("fp_watermelon", () -> new FPWatermelonBlock());
	public static final RegistryObject<Block> FP_BIO_FULL = REGISTRY.register("fp_bio_full", () -> new FPBioFullBlock());
	public static final RegistryObject<Block> GR_WHITE = REGISTRY.register("gr_white", () -> new GRWhiteBlock());
	public static final RegistryObject<Block> GR_BIO_ASH = REGISTRY.register("gr_bio_ash", () -> new GRBioAshBlock());
	public static final RegistryObject<Block> GR_BIO_ESSENCE = REGISTRY.register("gr_bio_essence", () -> new GRBioEssenceBlock());
	public static final RegistryObject<Block> INDUSTRIAL_CENTRIFUGAL_SEPARATOR = REGISTRY.register("industrial_centrifugal_separator", () -> new IndustrialCentrifugalSeparatorBlock());
	/**
	 * The OFF and ON forms of the plate press, like the two boiler entries below, are separate
	 * registry entries with separate ids and separate block classes.
	 */
	public static final RegistryObject<Block> INDUSTRIAL_PLATE_PRESS_OFF = REGISTRY.register("industrial_plate_press_off", () -> new IndustrialPlatePressOFFBlock());
	public static final RegistryObject<Block> INDUSTRIAL_PLATE_PRESS_ON = REGISTRY.register("industrial_plate_press_on", () -> new IndustrialPlatePressONBlock());
	public static final RegistryObject<Block> WASTE_HEAT_BOILER = REGISTRY.register("waste_heat_boiler", () -> new WasteHeatBoilerBlock());
	public static final RegistryObject<Block> WASTE_HEAT_BOILER_ON = REGISTRY.register("waste_heat_boiler_on", () -> new WasteHeatBoilerONBlock());
	public static final RegistryObject<Block> WATER_BATH_EMPTY = REGISTRY.register("water_bath_empty", () -> new WaterBathEmptyBlock());
	/**
	 * The method reference calls ore() once for each registration, so each of the seven ids below
	 * gets its own Block object with identical properties; a single shared instance could not be
	 * registered under several names.
	 */
	public static final RegistryObject<Block> NICKEL_ORE_BLOCK = REGISTRY.register("nickel_ore_block", IndustrializedAlchemyModBlocks::ore);
	public static final RegistryObject<Block> LEAD_ORE_BLOCK = REGISTRY.register("lead_ore_block", IndustrializedAlchemyModBlocks::ore);
	public static final RegistryObject<Block> SILVER_ORE_BLOCK = REGISTRY.register("silver_ore_block", IndustrializedAlchemyModBlocks::ore);
	public static final RegistryObject<Block> BORAX_BLOCK = REGISTRY.register("borax_block", IndustrializedAlchemyModBlocks::ore);
	public static final RegistryObject<Block> SULFUR_ORE_BLOCK = REGISTRY.register("sulfur_ore_block", IndustrializedAlchemyModBlocks::ore);
	public static final RegistryObject<Block> TRONA_ORE = REGISTRY.register("trona_ore", IndustrializedAlchemyModBlocks::ore);
	public static final RegistryObject<Block> HEMATITE_BLOCK = REGISTRY.register("hematite_block", IndustrializedAlchemyModBlocks::ore);

	/**
	 * Builds a plain Block from one fixed property chain. Every call returns a new object, which
	 * the seven registrations above depend on.
	 */
	private static Block ore() {
		return new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60918_(SoundType.f_56742_).m_60913_(3f, 3f).m_60999_());
	}
}
