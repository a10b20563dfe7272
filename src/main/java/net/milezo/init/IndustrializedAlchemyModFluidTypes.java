/*
 * Registers five Forge FluidType entries under milezo, and each lambda builds its type only when
 * the fluid type registry event fires. Each path here is the same as the path of the matching
 * source fluid in IndustrializedAlchemyModFluids, for example biofluid and bio_essence.
 */
package net.milezo.init;

import net.milezo.fluid.types.BioEssenceFluidType;
import net.milezo.fluid.types.BiofluidFluidType;
import net.milezo.fluid.types.DistilledWaterFluidFluidType;
import net.milezo.fluid.types.RefinedEssenceFluidType;
import net.milezo.fluid.types.SulfuricAcidFluidFluidType;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IndustrializedAlchemyModFluidTypes {
	/**
	 * This register is built from a registry key rather than a registry object, and its entries
	 * only exist once it is attached to the mod event bus.
	 */
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "milezo");
	/**
	 * The supplier creates a new BiofluidFluidType at registration time, not when this class
	 * loads.
	 */
	public static final RegistryObject<FluidType> BIOFLUID_TYPE = REGISTRY.register("biofluid",
			() -> new BiofluidFluidType());
	public static final RegistryObject<FluidType> BIO_ESSENCE_TYPE = REGISTRY.register("bio_essence",
			() -> new BioEssenceFluidType());
	public static final RegistryObject<FluidType> REFINED_ESSENCE_TYPE = REGISTRY.register("refined_essence",
			() -> new RefinedEssenceFluidType());
	public static final RegistryObject<FluidType> SULFURIC_ACID_FLUID_TYPE = REGISTRY.register("sulfuric_acid_fluid",
			() -> new SulfuricAcidFluidFluidType());
	public static final RegistryObject<FluidType> DISTILLED_WATER_FLUID_TYPE = REGISTRY.register("distilled_water_fluid",
			() -> new DistilledWaterFluidFluidType());

}
