/*
 * A liquid block for the DISTILLED_WATER_FLUID fluid, built only from block properties and adding
 * no overrides.
 */
package net.milezo.block;

import net.milezo.init.IndustrializedAlchemyModFluids;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;

public class DistilledWaterFluidBlock extends LiquidBlock {
	/**
	 * The fluid is fetched lazily through the supplier rather than at construction.
	 */
	public DistilledWaterFluidBlock() {
		super(() -> IndustrializedAlchemyModFluids.DISTILLED_WATER_FLUID.get(), BlockBehaviour.Properties.m_60944_(Material.f_76305_, MaterialColor.f_76410_).m_60978_(100f).m_60910_().m_222994_());
	}
}
