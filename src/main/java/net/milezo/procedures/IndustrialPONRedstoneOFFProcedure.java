/*
 * Switches the plate press to INDUSTRIAL_PLATE_PRESS_OFF, keeping the old state's f_54117_ value
 * and reloading the old block entity's saved tag into the block entity present after the swap.
 */
package net.milezo.procedures;

import net.milezo.init.IndustrializedAlchemyModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class IndustrialPONRedstoneOFFProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos _bp = BlockPos.m_274561_(x, y, z);
		BlockState _bso = world.m_8055_(_bp);
		// Returns early when world.m_5776_() is true or the block is already
		// INDUSTRIAL_PLATE_PRESS_OFF, so repeated calls do not replace the block or reload its
		// data again.
		if (world.m_5776_() || _bso.m_60713_(IndustrializedAlchemyModBlocks.INDUSTRIAL_PLATE_PRESS_OFF.get()))
			return;
		BlockEntity _be = world.m_7702_(_bp);
		CompoundTag _bnbt = null;
		if (_be != null) {
			_bnbt = _be.m_187480_();
			_be.m_7651_();
		}
		// Example: a press facing one way stays facing that way, because only the block changes
		// and the f_54117_ value is copied across.
		world.m_7731_(_bp, IndustrializedAlchemyModBlocks.INDUSTRIAL_PLATE_PRESS_OFF.get().m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, _bso.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
		_be = world.m_7702_(_bp);
		if (_be != null && _bnbt != null)
			_be.m_142466_(_bnbt);
	}
}
