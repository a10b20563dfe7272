/*
 * Defines biofluid as two ForgeFlowingFluid subclasses sharing one Properties object. Source
 * always gives amount 8 and answers true to the source check. Flowing declares f_75948_ in its
 * states and reads the amount from it. Suppliers link the type, both variants, the bucket item and
 * the liquid block, and the private constructor keeps subclasses to these two.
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

public abstract class BiofluidFluid extends ForgeFlowingFluid {
	/**
	 * The suppliers delay each registry read until it is needed. The cast means the block
	 * registered as BIOFLUID has to be a LiquidBlock.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> IndustrializedAlchemyModFluidTypes.BIOFLUID_TYPE.get(), () -> IndustrializedAlchemyModFluids.BIOFLUID.get(), () -> IndustrializedAlchemyModFluids.FLOWING_BIOFLUID.get())
			.explosionResistance(100f).bucket(() -> IndustrializedAlchemyModItems.BIOFLUID_BUCKET.get()).block(() -> (LiquidBlock) IndustrializedAlchemyModBlocks.BIOFLUID.get());

	private BiofluidFluid() {
		super(PROPERTIES);
	}

	public static class Source extends BiofluidFluid {
		@Override
		public int m_7430_(FluidState state) {
			return 8;
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends BiofluidFluid {
		@Override
		protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.m_7180_(builder);
			// Only flowing states get f_75948_; the amount method below depends on it being
			// present.
			builder.m_61104_(f_75948_);
		}

		@Override
		public int m_7430_(FluidState state) {
			// Reads the amount from each state's f_75948_ value, where the source returns a fixed
			// 8.
			return state.m_61143_(f_75948_);
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
