/*
 * Returns true when a block entity exists at the given coordinates and its persistent "progress"
 * value is at least 50; otherwise returns false.
 */
package net.milezo.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class GlassRetortProgress2Procedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity _be = world.m_7702_(BlockPos.m_274561_(x, y, z));
		return _be != null && _be.getPersistentData().m_128459_("progress") >= 50;
	}
}
