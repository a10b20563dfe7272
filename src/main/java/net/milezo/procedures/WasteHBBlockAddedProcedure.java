/*
 * Writes 0 for "progress" and "fuel" in the block entity's persistent data, but only for keys that
 * are not already present.
 */
package net.milezo.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class WasteHBBlockAddedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockEntity _be = world.m_7702_(BlockPos.m_274561_(x, y, z));
		if (world.m_5776_() || _be == null)
			return;
		CompoundTag _data = _be.getPersistentData();
		// Existing values are kept. For example, a stored fuel of 1000 stays 1000, and only an
		// absent key gets 0.
		if (!_data.m_128441_("progress"))
			_data.m_128347_("progress", 0);
		if (!_data.m_128441_("fuel"))
			_data.m_128347_("fuel", 0);
		_be.m_6596_();
	}
}
