/*
 * Handles a right click on this block. When the living entity's m_21205_ stack matches
 * Items.f_42447_ and the block entity's "water" value is below 1, it sets "water" to 1 and puts a
 * new Items.f_42446_ stack into the main hand.
 */
package net.milezo.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;

public class WBEnptyRightClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (world.m_5776_() || !(entity instanceof LivingEntity _living) || !_living.m_21205_().m_150930_(Items.f_42447_))
			return;
		BlockEntity _be = world.m_7702_(BlockPos.m_274561_(x, y, z));
		// This guard makes a click on a block whose "water" is already 1 or more do nothing, so
		// the held stack is not replaced.
		if (_be == null || _be.getPersistentData().m_128459_("water") >= 1)
			return;
		_be.getPersistentData().m_128347_("water", 1);
		_be.m_6596_();
		_living.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42446_));
	}
}
