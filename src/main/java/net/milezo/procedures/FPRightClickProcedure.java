/*
 * Handles using a held item on the fluid press. An accepted ingredient used on FLUID_P_RESS turns
 * it into FP_APPLES, FP_BEETROOT or FP_WATERMELON and uses up one item. Items.f_42446_ used on
 * FP_BIO_FULL turns it back into FLUID_P_RESS and gives a BIOFLUID_BUCKET. Whenever a swap
 * happens, the old block entity's tag is saved and loaded into the new one, and the state's
 * HorizontalDirectionalBlock.f_54117_ value is kept.
 */
package net.milezo.procedures;

import net.milezo.init.IndustrializedAlchemyModBlocks;
import net.milezo.init.IndustrializedAlchemyModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class FPRightClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// Only LivingEntity callers are handled, because the held stack is read from them; the
		// method also returns when world.m_5776_() is true.
		if (world.m_5776_() || !(entity instanceof LivingEntity _living))
			return;
		BlockPos _bp = BlockPos.m_274561_(x, y, z);
		BlockState _bso = world.m_8055_(_bp);
		ItemStack _held = _living.m_21205_();
		Block _to = null;
		if (_bso.m_60713_(IndustrializedAlchemyModBlocks.FLUID_P_RESS.get())) {
			if (_held.m_150930_(Items.f_42410_))
				_to = IndustrializedAlchemyModBlocks.FP_APPLES.get();
			else if (_held.m_150930_(Items.f_42732_))
				_to = IndustrializedAlchemyModBlocks.FP_BEETROOT.get();
			else if (_held.m_150930_(Blocks.f_50186_.m_5456_()))
				_to = IndustrializedAlchemyModBlocks.FP_WATERMELON.get();
			// The ingredient is used up only when one of the three items matched. Any other held
			// item leaves _to null, and the check further down ends the method.
			if (_to != null)
				_held.m_41774_(1);
		} else if (_bso.m_60713_(IndustrializedAlchemyModBlocks.FP_BIO_FULL.get()) && _held.m_150930_(Items.f_42446_)) {
			_to = IndustrializedAlchemyModBlocks.FLUID_P_RESS.get();
			ItemStack _bucket = new ItemStack(IndustrializedAlchemyModItems.BIOFLUID_BUCKET.get());
			_held.m_41774_(1);
			// If shrinking the stack emptied it, the bucket goes into the main hand. Otherwise a
			// Player receives it through their inventory, and a living entity that is not a Player
			// gets no bucket.
			if (_held.m_41619_())
				_living.m_21008_(InteractionHand.MAIN_HAND, _bucket);
			else if (_living instanceof Player _player)
				_player.m_150109_().m_36054_(_bucket);
		}
		if (_to == null)
			return;
		BlockEntity _be = world.m_7702_(_bp);
		// The tag is taken before the state change and reloaded afterwards, so stored block entity
		// data such as progress survives the block swap.
		CompoundTag _bnbt = null;
		if (_be != null) {
			_bnbt = _be.m_187480_();
			_be.m_7651_();
		}
		world.m_7731_(_bp, _to.m_49966_().m_61124_(HorizontalDirectionalBlock.f_54117_, _bso.m_61143_(HorizontalDirectionalBlock.f_54117_)), 3);
		// The block entity is looked up again because the one present after the swap may be a
		// different object; the saved tag is loaded only if both a tag and a block entity exist.
		_be = world.m_7702_(_bp);
		if (_be != null && _bnbt != null)
			_be.m_142466_(_bnbt);
	}
}
