/*
 * Advances the centrifuge's "progress" by 1 per call while it is powered and slot 0 holds
 * Blocks.f_49992_ or Blocks.f_49994_. When progress reaches 100, it takes one input item and adds
 * one Items.f_42749_ to slot 1.
 */
package net.milezo.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;

public class IndustrialCentrifugalUpdateTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		BlockPos _bp = BlockPos.m_274561_(x, y, z);
		BlockEntity _be = world.m_7702_(_bp);
		if (world.m_5776_() || !(_be instanceof Container _inv))
			return;
		CompoundTag _data = _be.getPersistentData();
		ItemStack _in = _inv.m_8020_(0);
		// Power requires the world to be a Level whose m_46755_ value at the position is above 0.
		boolean _powered = world instanceof Level _level && _level.m_46755_(_bp) > 0;
		// Progress falls back to 0 whenever power or a valid input is missing, because this
		// default is written back below.
		double _progress = 0;
		if (_powered && (_in.m_150930_(Blocks.f_49992_.m_5456_()) || _in.m_150930_(Blocks.f_49994_.m_5456_()))) {
			_progress = _data.m_128459_("progress") + 1;
			// Example: a stored 99 becomes 100, so one input is removed, output is attempted, and
			// progress resets to 0.
			if (_progress >= 100) {
				_inv.m_7407_(0, 1);
				ItemStack _out = _inv.m_8020_(1);
				// If slot 1 holds a different item or a full stack, the input is still consumed
				// but nothing is added.
				if (_out.m_41619_())
					_inv.m_6836_(1, new ItemStack(Items.f_42749_));
				else if (_out.m_150930_(Items.f_42749_) && _out.m_41613_() < _out.m_41741_())
					_inv.m_6836_(1, new ItemStack(Items.f_42749_, _out.m_41613_() + 1));
				_progress = 0;
			}
		}
		_data.m_128347_("progress", _progress);
		_be.m_6596_();
	}
}
