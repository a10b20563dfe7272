/*
 * Converts a press holding FP_APPLES, FP_BEETROOT or FP_WATERMELON into FP_BIO_FULL when the block
 * at _bp.m_7494_() is Blocks.f_50322_. The f_54117_ value and the old block entity's saved tag are
 * carried over to the new block.
 */
package net.milezo.procedures;

import net.milezo.init.IndustrializedAlchemyModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FPUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos _bp = BlockPos.m_274561_(x, y, z);
		BlockState _bso = world.m_8055_(_bp);
		boolean _filled = _bso.m_60713_(IndustrializedAlchemyModBlocks.FP_APPLES.get()) || _bso.m_60713_(IndustrializedAlchemyModBlocks.FP_BEETROOT.get())
				|| _bso.m_60713_(IndustrializedAlchemyModBlocks.FP_WATERMELON.get());
		// Nothing changes when world.m_5776_() is true, when the press is not in one of the three
		// filled states, or when the block at m_7494_ is not Blocks.f_50322_.
		if (world.m_5776_() || !_filled || !world.m_8055_(_bp.m_7494_()).m_60713_(Blocks.f_50322_))
			return;
		BlockEntity _be = world.m_7702_(_bp);
		// The tag is captured before the replacement and loaded into whichever block entity exists
		// afterwards, so the press keeps its stored data.
		CompoundTag _bnbt = null;
		if (_be != null) {
			_bnbt = _be.m_187480_();
			_be.m_7651_();
		}
		world.m_7731_(_bp, IndustrializedAlchemyModBlocks.FP_BIO_FULL.get().m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, _bso.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
		_be = world.m_7702_(_bp);
		if (_be != null && _bnbt != null)
			_be.m_142466_(_bnbt);
	}
}
