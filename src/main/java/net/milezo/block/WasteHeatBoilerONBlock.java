/*
 * Runs a four-way horizontal machine block that owns a WasteHeatBoilerONBlockEntity and hands its
 * game logic to separate procedure classes. Being added to the world runs an added procedure and
 * starts a one-step repeating schedule, and each scheduled call runs the update procedure and
 * re-arms the schedule. A right click opens a menu for the block's position on the server and then
 * runs the right-click procedure. The block entity is read for container drops when the block is
 * replaced, for forwarded events, and for a numeric output derived from its contents.
 */
package net.milezo.block;

import io.netty.buffer.Unpooled;

import java.util.Collections;
import java.util.List;

import net.milezo.block.entity.WasteHeatBoilerONBlockEntity;
import net.milezo.procedures.WasteHBBlockAddedProcedure;
import net.milezo.procedures.WasteHBONDestroyedByPlayerProcedure;
import net.milezo.procedures.WasteHBONUpdateTickProcedure;
import net.milezo.procedures.WasteHBRightClickProcedure;
import net.milezo.world.inventory.WasteHeatBoilerGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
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
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

public class WasteHeatBoilerONBlock extends Block implements EntityBlock {

	/**
	 * The shared horizontal property is reused, so state can only hold NORTH, EAST, SOUTH or WEST;
	 * it is registered in m_7926_ and read by the shape, rotation and mirror code.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	
	public WasteHeatBoilerONBlock() {
		// The trailing lambda ignores its state, getter and position and returns false for every
		// block.
		super(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76409_).m_60918_(SoundType.f_56743_).m_60913_(1f, 10f).m_60999_().m_60955_().m_60924_((bs, br, bp) -> {
			return false;
		}));
		// The default state faces NORTH until placement picks a direction.
		m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, world, list, flag);
		// The fixed line is appended after the inherited entries, so it always appears last.
		list.add(Component.m_237113_("Processes Sulfur"));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Each case is the NORTH outline turned about the block centre. For example, the NORTH box
		// (3,5,2,32,16,14) becomes (2,5,3,14,16,32) for EAST by swapping x and z,
		// (2,5,-16,14,16,13) for WEST via z = 16 - x, and (-16,5,2,13,16,14) in the default case
		// via x = 16 - x. The range past 0 to 16 lets the outline cover the neighbouring cell on
		// one side.
		return switch (state.m_61143_(FACING)) {
			case NORTH -> Shapes.m_83124_(
					m_49796_(5, 0, 2, 9, 5, 14),
					m_49796_(26, 0, 2, 30, 5, 14),
					m_49796_(3, 5, 2, 32, 16, 14),
					m_49796_(0, 3, 0, 3, 18, 16),
					m_49796_(22, 8, 14, 25, 20, 16),
					m_49796_(22, 8, 0, 25, 20, 2),
					m_49796_(7, 8, 0, 10, 20, 2),
					m_49796_(7, 20, 2, 10, 22, 14),
					m_49796_(22, 20, 2, 25, 22, 14),
					m_49796_(5, 16, 5, 12, 18, 11),
					m_49796_(16, 16, 5, 28, 18, 11),
					m_49796_(15, 9, 14, 18, 14, 15),
					m_49796_(15, 9, 1, 18, 14, 2),
					m_49796_(7, 8, 14, 10, 20, 16));
			case EAST -> Shapes.m_83124_(
					m_49796_(2, 0, 5, 14, 5, 9),
					m_49796_(2, 0, 26, 14, 5, 30),
					m_49796_(2, 5, 3, 14, 16, 32),
					m_49796_(0, 3, 0, 16, 18, 3),
					m_49796_(0, 8, 22, 2, 20, 25),
					m_49796_(14, 8, 22, 16, 20, 25),
					m_49796_(14, 8, 7, 16, 20, 10),
					m_49796_(2, 20, 7, 14, 22, 10),
					m_49796_(2, 20, 22, 14, 22, 25),
					m_49796_(5, 16, 5, 11, 18, 12),
					m_49796_(5, 16, 16, 11, 18, 28),
					m_49796_(1, 9, 15, 2, 14, 18),
					m_49796_(14, 9, 15, 15, 14, 18),
					m_49796_(0, 8, 7, 2, 20, 10));
			case WEST -> Shapes.m_83124_(
					m_49796_(2, 0, 7, 14, 5, 11),
					m_49796_(2, 0, -14, 14, 5, -10),
					m_49796_(2, 5, -16, 14, 16, 13),
					m_49796_(0, 3, 13, 16, 18, 16),
					m_49796_(14, 8, -9, 16, 20, -6),
					m_49796_(0, 8, -9, 2, 20, -6),
					m_49796_(0, 8, 6, 2, 20, 9),
					m_49796_(2, 20, 6, 14, 22, 9),
					m_49796_(2, 20, -9, 14, 22, -6),
					m_49796_(5, 16, 4, 11, 18, 11),
					m_49796_(5, 16, -12, 11, 18, 0),
					m_49796_(14, 9, -2, 15, 14, 1),
					m_49796_(1, 9, -2, 2, 14, 1),
					m_49796_(14, 8, 6, 16, 20, 9));
			// SOUTH is the only FACING value left, so it lands here.
			default -> Shapes.m_83124_(
					m_49796_(7, 0, 2, 11, 5, 14),
					m_49796_(-14, 0, 2, -10, 5, 14),
					m_49796_(-16, 5, 2, 13, 16, 14),
					m_49796_(13, 3, 0, 16, 18, 16),
					m_49796_(-9, 8, 0, -6, 20, 2),
					m_49796_(-9, 8, 14, -6, 20, 16),
					m_49796_(6, 8, 14, 9, 20, 16),
					m_49796_(6, 20, 2, 9, 22, 14),
					m_49796_(-9, 20, 2, -6, 22, 14),
					m_49796_(4, 16, 5, 11, 18, 11),
					m_49796_(-12, 16, 5, 0, 18, 11),
					m_49796_(-2, 9, 1, 1, 14, 2),
					m_49796_(-2, 9, 14, 1, 14, 15),
					m_49796_(6, 8, 0, 9, 20, 2));
		};
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The facing comes from the placement context's direction after the m_122424_ transform,
		// not from a fixed value.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Mirroring is expressed as the rotation that the mirror yields for the current facing.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
		// Only a PickaxeItem qualifies, and only if its tier value is at least 1. A tier value of
		// 0, an empty hand or any other item returns false.
		if (player.m_150109_().m_36056_().m_41720_() instanceof PickaxeItem tieredItem)
			return tieredItem.m_43314_().m_6604_() >= 1;
		return false;
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// Any drops the loot table produces win; only an empty result falls back to one item of
		// this block.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(this, 1));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Arms the first scheduled call, which m_213897_ then keeps alive.
		world.m_186460_(pos, this, 1);
		WasteHBBlockAddedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		WasteHBONUpdateTickProcedure.execute(world, x, y, z);
		// Re-arming after the procedure makes the update run again one step later; without this
		// line the update would run only once after placement.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		boolean retval = super.onDestroyedByPlayer(state, world, pos, entity, willHarvest, fluid);
		// The procedure runs whether or not the inherited removal succeeded, and the inherited
		// result is passed back unchanged.
		WasteHBONDestroyedByPlayerProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return retval;
	}

	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(state, world, pos, entity, hand, hit);
		// The menu is opened only for a server-side player. The position is written into the
		// menu's buffer and also passed to openScreen so the client menu can be built for the same
		// block.
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Waste Heat Boiler");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					return new WasteHeatBoilerGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// This runs for every caller on either side, after any menu is opened, and the method
		// always reports SUCCESS.
		WasteHBRightClickProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		// Returns null when the block entity is missing or is not a MenuProvider.
		return tileEntity instanceof MenuProvider ? (MenuProvider) tileEntity : null;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new WasteHeatBoilerONBlockEntity(pos, state);
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		// The event id and parameter go to the block entity. The result is false when there is
		// none.
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// The whole body is skipped when only the state changes and the block stays the same, so
		// the block entity and its contents survive facing changes.
		if (state.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);
			if (blockEntity instanceof WasteHeatBoilerONBlockEntity be) {
				// The contents are spilled into the world before the inherited removal discards
				// the block entity, and neighbours are then notified of the change.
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
		// The output is computed from the block entity's container through the shared menu helper.
		// It is 0 if the entity at pos is absent or of another type.
		if (tileentity instanceof WasteHeatBoilerONBlockEntity be)
			return AbstractContainerMenu.m_38938_(be);
		return 0;
	}
}
