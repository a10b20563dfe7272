/*
 * Writes "progress" = 0 into the block entity's persistent data only if no such key exists yet, so
 * an existing count is kept, and then calls m_6596_.
 */
package net.milezo.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class IndustrialCentrifugalBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity _be = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (world.m_5776_() || _be == null || _be.getPersistentData().m_128441_("progress"))
			return;
		_be.getPersistentData().m_128347_("progress", 0);
		_be.m_6596_();
	}
}
