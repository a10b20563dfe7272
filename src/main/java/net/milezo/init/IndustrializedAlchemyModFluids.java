/*
 * Registers five fluids, each as a source entry and a flowing entry, for ten RegistryObjects in
 * all. On the client only, the nested handler waits for setup and then gives every one of the ten
 * fluids the same render type. That setup comes after registration, so the get() calls there
 * return the registered instances.
 */
package net.milezo.init;

import net.milezo.fluid.BioEssenceFluid;
import net.milezo.fluid.BiofluidFluid;
import net.milezo.fluid.DistilledWaterFluidFluid;
import net.milezo.fluid.RefinedEssenceFluid;
import net.milezo.fluid.SulfuricAcidFluidFluid;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class IndustrializedAlchemyModFluids {
	/**
	 * Paths become ids such as milezo:biofluid, which is the same path as the matching fluid type
	 * but in the fluid registry.
	 */
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "milezo");
	/**
	 * Each fluid is registered in a pair: the Source variant under the plain path and the Flowing
	 * variant under the same path with a flowing_ prefix.
	 */
	public static final RegistryObject<FlowingFluid> BIOFLUID = REGISTRY.register("biofluid", () -> new BiofluidFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_BIOFLUID = REGISTRY.register("flowing_biofluid", () -> new BiofluidFluid.Flowing());
	public static final RegistryObject<FlowingFluid> BIO_ESSENCE = REGISTRY.register("bio_essence", () -> new BioEssenceFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_BIO_ESSENCE = REGISTRY.register("flowing_bio_essence", () -> new BioEssenceFluid.Flowing());
	public static final RegistryObject<FlowingFluid> REFINED_ESSENCE = REGISTRY.register("refined_essence", () -> new RefinedEssenceFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_REFINED_ESSENCE = REGISTRY.register("flowing_refined_essence", () -> new RefinedEssenceFluid.Flowing());
	public static final RegistryObject<FlowingFluid> SULFURIC_ACID_FLUID = REGISTRY.register("sulfuric_acid_fluid", () -> new SulfuricAcidFluidFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_SULFURIC_ACID_FLUID = REGISTRY.register("flowing_sulfuric_acid_fluid", () -> new SulfuricAcidFluidFluid.Flowing());
	public static final RegistryObject<FlowingFluid> DISTILLED_WATER_FLUID = REGISTRY.register("distilled_water_fluid", () -> new DistilledWaterFluidFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_DISTILLED_WATER_FLUID = REGISTRY.register("flowing_distilled_water_fluid", () -> new DistilledWaterFluidFluid.Flowing());

	/**
	 * The subscriber is limited to Dist.CLIENT, so the client rendering classes used below are
	 * never reached on a dedicated server.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
	public static class ClientSideHandler {
		// Runs on the mod bus during client setup, once every RegistryObject in this class is
		// filled.
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Source and flowing variants are set one by one, so any new fluid pair added above
			// needs two matching lines here to render with this same type.
			ItemBlockRenderTypes.setRenderLayer(BIOFLUID.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_BIOFLUID.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(BIO_ESSENCE.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_BIO_ESSENCE.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(REFINED_ESSENCE.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_REFINED_ESSENCE.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(SULFURIC_ACID_FLUID.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_SULFURIC_ACID_FLUID.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(DISTILLED_WATER_FLUID.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_DISTILLED_WATER_FLUID.get(), RenderType.m_110466_());
		}
	}
}
