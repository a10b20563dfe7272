/*
 * A liquid block for the refined essence fluid, with strength 100, a light level of 5 in every
 * state, no collision and no loot table. It reports a flammability of 1 on every face and always
 * lets skylight pass down through it.
 */
package net.milezo.block;

import net.milezo.init.IndustrializedAlchemyModFluids;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;

public class RefinedEssenceBlock extends LiquidBlock {
	public RefinedEssenceBlock() {
		// The supplier delays the registry lookup until the fluid is needed.
		super(() -> IndustrializedAlchemyModFluids.REFINED_ESSENCE.get(), BlockBehaviour.Properties.m_60939_(Material.f_76305_).m_60978_(100f).m_60953_(s -> 5).m_60910_().m_222994_());
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// The same value of 1 is returned for every state, position and face.
		return 1;
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}
}
