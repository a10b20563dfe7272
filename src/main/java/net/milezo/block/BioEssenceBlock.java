/*
 * A liquid block for the BIO_ESSENCE fluid that emits light and always reports a flammability of
 * 2.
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
import net.minecraft.world.level.material.MaterialColor;

public class BioEssenceBlock extends LiquidBlock {
	/**
	 * The function s -> 5 gives every state a light level of 5, and the two always-true lambdas
	 * apply to every state and position.
	 */
	public BioEssenceBlock() {
		// A supplier defers the BIO_ESSENCE lookup until after construction.
		super(() -> IndustrializedAlchemyModFluids.BIO_ESSENCE.get(), BlockBehaviour.Properties.m_60944_(Material.f_76305_, MaterialColor.f_76398_).m_60978_(100f).m_60982_((bs, br, bp) -> true).m_60991_((bs, br, bp) -> true).m_60953_(s -> 5).m_60910_().m_222994_());
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// The result is constant: face, position and state are ignored.
		return 2;
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		// Returns true for every state and position.
		return true;
	}
}
