/*
 * Defines a block with a horizontal FACING property that is set on placement, rotation and
 * mirroring, and that drives the choice of outline shape. Each placed block gets a
 * WaterBathEmptyBlockEntity. Several methods look that entity up by position: to supply a menu, to
 * forward block events, to compute a value from its container, and to drop its contents when a
 * different block replaces this one. A use interaction passes the world, the integer coordinates
 * and the player to WBEnptyRightClickProcedure and always reports SUCCESS. Harvesting needs a
 * pickaxe whose tier reports at least 1, and drops fall back to one item of the block itself.
 */
package net.milezo.block;

import java.util.Collections;
import java.util.List;

import net.milezo.block.entity.WaterBathEmptyBlockEntity;
import net.milezo.procedures.WBEnptyRightClickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WaterBathEmptyBlock extends Block implements EntityBlock {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public WaterBathEmptyBlock() {
		// The final predicate lambda ignores its three arguments and always returns false.
		super(BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76404_).m_60918_(SoundType.f_56743_).m_60913_(1f, 10f)
				.m_60999_().m_60955_().m_60924_((bs, br, bp) -> false));
		// Registers NORTH as the default FACING, so a state that is not given another facing
		// starts as NORTH.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}
	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, world, list, flag);
		// Appended after the super call, so this fixed line follows any lines the parent adds.
		list.add((Component.m_237113_("Heats Water At Controlled Temperatures")));
	}
	public boolean m_7420_(BlockState state, BlockGetter world, BlockPos pos) {
		return true;
	}
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}
	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Each case unions ten boxes in 0 to 16 units. The box from 0,0,0 to 16,15,16 appears in
		// every case and contains every other box, so the combined volume is that 16 by 15 by 16
		// block whatever the facing. The default branch serves every value other than NORTH, EAST
		// and WEST.
		switch (state.m_61143_(FACING)) {
		case NORTH:
			return Shapes.m_83124_(m_49796_(0, 14, 0, 16, 15, 2), m_49796_(0, 0, 0, 16, 15, 16), m_49796_(3, 2, 3, 13, 4, 13),
					m_49796_(3, 4, 13, 13, 14, 15), m_49796_(3, 4, 1, 13, 14, 3), m_49796_(13, 4, 1, 15, 14, 15),
					m_49796_(1, 4, 1, 3, 14, 15), m_49796_(0, 14, 14, 16, 15, 16), m_49796_(14, 14, 2, 16, 15, 14),
					m_49796_(0, 14, 2, 2, 15, 14));
		case EAST:
			return Shapes.m_83124_(m_49796_(14, 14, 0, 16, 15, 16), m_49796_(0, 0, 0, 16, 15, 16), m_49796_(3, 2, 3, 13, 4, 13),
					m_49796_(1, 4, 3, 3, 14, 13), m_49796_(13, 4, 3, 15, 14, 13), m_49796_(1, 4, 13, 15, 14, 15),
					m_49796_(1, 4, 1, 15, 14, 3), m_49796_(0, 14, 0, 2, 15, 16), m_49796_(2, 14, 14, 14, 15, 16),
					m_49796_(2, 14, 0, 14, 15, 2));
		case WEST:
			return Shapes.m_83124_(m_49796_(0, 14, 0, 2, 15, 16), m_49796_(0, 0, 0, 16, 15, 16), m_49796_(3, 2, 3, 13, 4, 13),
					m_49796_(13, 4, 3, 15, 14, 13), m_49796_(1, 4, 3, 3, 14, 13), m_49796_(1, 4, 1, 15, 14, 3),
					m_49796_(1, 4, 13, 15, 14, 15), m_49796_(14, 14, 0, 16, 15, 16), m_49796_(2, 14, 0, 14, 15, 2),
					m_49796_(2, 14, 14, 14, 15, 16));
		default:
			return Shapes.m_83124_(m_49796_(0, 14, 14, 16, 15, 16), m_49796_(0, 0, 0, 16, 15, 16), m_49796_(3, 2, 3, 13, 4, 13),
					m_49796_(3, 4, 1, 13, 14, 3), m_49796_(3, 4, 13, 13, 14, 15), m_49796_(1, 4, 1, 3, 14, 15),
					m_49796_(13, 4, 1, 15, 14, 15), m_49796_(0, 14, 0, 16, 15, 2), m_49796_(0, 14, 2, 2, 15, 14),
					m_49796_(14, 14, 2, 16, 15, 14));
		}
	}
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}
	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}
	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}
	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}
	@Override
	public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
		// Only the item that m_36056_ returns from the player's inventory is checked. If it is a
		// PickaxeItem, its tier's m_6604_ value must be at least 1: a value of 0 fails and 1 or
		// more passes. Any other item returns false.
		if (player.m_150109_().m_36056_().m_41720_() instanceof PickaxeItem tieredItem)
			return tieredItem.m_43314_().m_6604_() >= 1;
		return false;
	}
	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// A non-empty loot result is returned untouched. Only an empty one is replaced by a single
		// item of this block, so the block still yields itself when the loot gives nothing.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The super result is discarded. The procedure runs on every interaction on whichever side
		// calls this, and SUCCESS is returned whatever it did.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		WBEnptyRightClickProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
	@Override
	@SuppressWarnings("deprecation")
	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		return tileEntity instanceof MenuProvider menuProvider ? menuProvider : null;
	}
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new WaterBathEmptyBlockEntity(pos, state);
	}
	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		// The super result is ignored. The event is answered by the block entity at pos, or by
		// false when there is none.
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}
	@Override
	@SuppressWarnings("deprecation")
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Comparing block types rather than whole states means a change of FACING alone skips this
		// branch and keeps the block entity and its contents. Only replacement by a different
		// block drops them.
		if (state.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);
			if (blockEntity instanceof WaterBathEmptyBlockEntity be) {
				// Contents are scattered and neighbours notified before super runs, while the
				// block entity can still be found at pos.
				Containers.m_19002_(world, pos, be);
				world.m_46717_(pos, this);
			}
			super.m_6810_(state, world, pos, newState, isMoving);
		}
	}
	@Override
	public boolean m_7278_(BlockState state) {
		return true;
	}
	@Override
	public int m_6782_(BlockState blockState, Level world, BlockPos pos) {
		BlockEntity tileentity = world.m_7702_(pos);
		// The value is derived from the entity's container by AbstractContainerMenu.m_38938_. Any
		// other entity, or none, yields 0.
		if (tileentity instanceof WaterBathEmptyBlockEntity be)
			return AbstractContainerMenu.m_38938_(be);
		return 0;
	}
}
