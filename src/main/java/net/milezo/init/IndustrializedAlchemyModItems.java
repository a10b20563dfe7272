/*
 * Registers the mod's items under "milezo": two plain items, a BlockItem for twenty-one of the
 * blocks in IndustrializedAlchemyModBlocks, and a bucket for each of five fluids. The helpers
 * block() and bucket() wrap REGISTRY.register so that each field is a single call. These static
 * fields initialize before Forge fills the block and fluid handles, so only the handle objects and
 * their ids are used right away. Any lookup of the registered block or fluid waits inside a
 * supplier.
 */
package net.milezo.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IndustrializedAlchemyModItems {
	/**
	 * Uses the same namespace as the block register, so each block item and its block end up with
	 * the same full id.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "milezo");
	/**
	 * Plain items built with default properties and no block behind them.
	 */
	public static final RegistryObject<Item> BIO_ASH = REGISTRY.register("bio_ash", () -> new Item(new Item.Properties()));
	public static final RegistryObject<Item> BIO_MINERALS = REGISTRY.register("bio_minerals", () -> new Item(new Item.Properties()));
	/**
	 * The five blocks registered first in IndustrializedAlchemyModBlocks get no BlockItem here;
	 * the bucket items at the end cover their fluids instead.
	 */
	public static final RegistryObject<Item> FLUID_P_RESS = block(IndustrializedAlchemyModBlocks.FLUID_P_RESS);
	public static final RegistryObject<Item> FP_APPLES = block(IndustrializedAlchemyModBlocks.FP_APPLES);
	public static final RegistryObject<Item> FP_BEETROOT = block(IndustrializedAlchemyModBlocks.FP_BEETROOT);
	public static final RegistryObject<Item> FP_WATERMELON = block(IndustrializedAlchemyModBlocks.FP_WATERMELON);
	public static final RegistryObject<Item> FP_BIO_FULL = block(IndustrializedAlchemyModBlocks.FP_BIO_FULL);
	public static final RegistryObject<Item> GR_WHITE = block(IndustrializedAlchemyModBlocks.GR_WHITE);
	public static final RegistryObject<Item> GR_BIO_ASH = block(IndustrializedAlchemyModBlocks.GR_BIO_ASH);
	public static final RegistryObject<Item> GR_BIO_ESSENCE = block(IndustrializedAlchemyModBlocks.GR_BIO_ESSENCE);
	public static final RegistryObject<Item> INDUSTRIAL_CENTRIFUGAL_SEPARATOR = block(IndustrializedAlchemyModBlocks.INDUSTRIAL_CENTRIFUGAL_SEPARATOR);
	public static final RegistryObject<Item> INDUSTRIAL_PLATE_PRESS_OFF = block(IndustrializedAlchemyModBlocks.INDUSTRIAL_PLATE_PRESS_OFF);
	public static final RegistryObject<Item> INDUSTRIAL_PLATE_PRESS_ON = block(IndustrializedAlchemyModBlocks.INDUSTRIAL_PLATE_PRESS_ON);
	public static final RegistryObject<Item> WASTE_HEAT_BOILER = block(IndustrializedAlchemyModBlocks.WASTE_HEAT_BOILER);
	public static final RegistryObject<Item> WASTE_HEAT_BOILER_ON = block(IndustrializedAlchemyModBlocks.WASTE_HEAT_BOILER_ON);
	public static final RegistryObject<Item> WATER_BATH_EMPTY = block(IndustrializedAlchemyModBlocks.WATER_BATH_EMPTY);
	public static final RegistryObject<Item> NICKEL_ORE_BLOCK = block(IndustrializedAlchemyModBlocks.NICKEL_ORE_BLOCK);
	public static final RegistryObject<Item> LEAD_ORE_BLOCK = block(IndustrializedAlchemyModBlocks.LEAD_ORE_BLOCK);
	public static final RegistryObject<Item> SILVER_ORE_BLOCK = block(IndustrializedAlchemyModBlocks.SILVER_ORE_BLOCK);
	public static final RegistryObject<Item> BORAX_BLOCK = block(IndustrializedAlchemyModBlocks.BORAX_BLOCK);
	public static final RegistryObject<Item> SULFUR_ORE_BLOCK = block(IndustrializedAlchemyModBlocks.SULFUR_ORE_BLOCK);
	public static final RegistryObject<Item> TRONA_ORE = block(IndustrializedAlchemyModBlocks.TRONA_ORE);
	public static final RegistryObject<Item> HEMATITE_BLOCK = block(IndustrializedAlchemyModBlocks.HEMATITE_BLOCK);
	/**
	 * Bucket ids are written out by hand because bucket(), unlike block(), does not take a name
	 * from the handle it is given.
	 */
	public static final RegistryObject<Item> BIOFLUID_BUCKET = bucket("biofluid_bucket", IndustrializedAlchemyModFluids.BIOFLUID);
	public static final RegistryObject<Item> BIO_ESSENCE_BUCKET = bucket("bio_essence_bucket", IndustrializedAlchemyModFluids.BIO_ESSENCE);
	public static final RegistryObject<Item> REFINED_ESSENCE_BUCKET = bucket("refined_essence_bucket", IndustrializedAlchemyModFluids.REFINED_ESSENCE);
	public static final RegistryObject<Item> SULFURIC_ACID_FLUID_BUCKET = bucket("sulfuric_acid_fluid_bucket", IndustrializedAlchemyModFluids.SULFURIC_ACID_FLUID);
	public static final RegistryObject<Item> DISTILLED_WATER_FLUID_BUCKET = bucket("distilled_water_fluid_bucket", IndustrializedAlchemyModFluids.DISTILLED_WATER_FLUID);

	/**
	 * Takes the item's registry name from the block handle's id, which a RegistryObject knows from
	 * creation, so it works before the block is registered. block.get() stays inside the supplier,
	 * because a RegistryObject throws on get() before its entry is registered.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Hands the fluid handle itself to BucketItem as its fluid supplier, so the fluid is resolved
	 * later rather than while this class loads. Every bucket gets the same property chain.
	 */
	private static RegistryObject<Item> bucket(String id, RegistryObject<? extends Fluid> fluid) {
		return REGISTRY.register(id, () -> new BucketItem(fluid, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1)));
	}
}
