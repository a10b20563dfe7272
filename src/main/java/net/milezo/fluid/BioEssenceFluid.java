/*
 * Defines the bio essence fluid as two ForgeFlowingFluid subclasses that share one Properties
 * object. Source always reports amount 8 and answers true to the source check. Flowing adds
 * f_75948_ to its state definition and reads its amount from it. The properties link the fluid
 * type, both variants, the bucket and the liquid block through suppliers. The private constructor
 * limits subclasses to these two nested classes.
 */
package net.milezo.fluid;

import net.milezo.init.IndustrializedAlchemyModBlocks;
import net.milezo.init.IndustrializedAlchemyModFluidTypes;
import net.milezo.init.IndustrializedAlchemyModFluids;
import net.milezo.init.IndustrializedAlchemyModItems;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public abstract class BioEssenceFluid extends ForgeFlowingFluid {
	/**
	 * Every link is a supplier, so no registry entry is read until it is needed. The block
	 * supplier casts to LiquidBlock, so the block registered as BIO_ESSENCE must be one or the
	 * cast fails.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> IndustrializedAlchemyModFluidTypes.BIO_ESSENCE_TYPE.get(), () -> IndustrializedAlchemyModFluids.BIO_ESSENCE.get(), () -> IndustrializedAlchemyModFluids.FLOWING_BIO_ESSENCE.get())
			.explosionResistance(100f).bucket(() -> IndustrializedAlchemyModItems.BIO_ESSENCE_BUCKET.get()).block(() -> (LiquidBlock) IndustrializedAlchemyModBlocks.BIO_ESSENCE.get());

	private BioEssenceFluid() {
		super(PROPERTIES);
	}

	public static class Source extends BioEssenceFluid {
		@Override
		public int m_7430_(FluidState state) {
			return 8;
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends BioEssenceFluid {
		@Override
		protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.m_7180_(builder);
			// Adds f_75948_ only to flowing states, so the amount method below can read it; the
			// source variant never declares it.
			builder.m_61104_(f_75948_);
		}

		@Override
		public int m_7430_(FluidState state) {
			// The amount depends on each state's f_75948_ value, not on a fixed number like the
			// source's 8.
			return state.m_61143_(f_75948_);
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
