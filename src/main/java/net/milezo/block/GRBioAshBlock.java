/*
 * Defines a horizontally facing block that has a GRBioAshBlockEntity and opens a "Glass Retort"
 * screen backed by GlassRetortGuiMenu. Placement, rotation and mirroring all set the single FACING
 * property, and FACING alone picks which set of boxes forms the shape. On the server, using the
 * block opens the menu with the block position written into a buffer. Replacing it with a
 * different block spills the entity's items, and an int signal is read from the same entity. Loot
 * falls back to one BIO_ASH stack when the loot table gives nothing.
 */
package net.milezo.block;

import io.netty.buffer.Unpooled;

import java.util.Collections;
import java.util.List;

import net.milezo.block.entity.GRBioAshBlockEntity;
import net.milezo.init.IndustrializedAlchemyModItems;
import net.milezo.world.inventory.GlassRetortGuiMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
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
import net.minecraftforge.network.NetworkHooks;

public class GRBioAshBlock extends Block implements EntityBlock {
	/**
	 * FACING is reused from HorizontalDirectionalBlock and is the only property this block adds to
	 * its state definition.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public GRBioAshBlock() {
		super(BlockBehaviour.Properties.m_60944_(Material.f_76275_, MaterialColor.f_76398_).m_60918_(SoundType.f_56744_).m_60913_(1, 10).m_60953_(s -> 5).m_60955_().m_60924_((bs, br, bp) -> false));
		// The default state is NORTH, so NORTH is the starting value before placement sets FACING
		// from the context.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, world, list, flag);
		// The fixed line "Ashed" goes after whatever lines the superclass added, so it is always
		// the last entry this method contributes.
		list.add(Component.m_237113_("Ashed"));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 0 for every state and position.
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Unlike m_5940_ below, this shape ignores FACING and is the same for every state.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
		// Each case joins five boxes in 0–16 pixel units. The body (3..13 wide, 0..14 high), the
		// top box and the low inner box are the same in every case; only the two small side boxes
		// move. For example, NORTH puts them at x 13..16, while EAST puts the same boxes at z
		// 13..16.
		switch (state.m_61143_(FACING)) {
		case NORTH:
			shape =  Shapes.m_83124_(m_49796_(3, 0, 3, 13, 14, 13), m_49796_(14, 8, 7, 16, 10, 9), m_49796_(13, 9, 7, 15, 11, 9), m_49796_(6, 13, 6, 10, 15, 10), m_49796_(4, 1, 4, 12, 4, 12));
			break;
		case EAST:
			shape =  Shapes.m_83124_(m_49796_(3, 0, 3, 13, 14, 13), m_49796_(7, 8, 14, 9, 10, 16), m_49796_(7, 9, 13, 9, 11, 15), m_49796_(6, 13, 6, 10, 15, 10), m_49796_(4, 1, 4, 12, 4, 12));
			break;
		case WEST:
			shape =  Shapes.m_83124_(m_49796_(3, 0, 3, 13, 14, 13), m_49796_(7, 8, 0, 9, 10, 2), m_49796_(7, 9, 1, 9, 11, 3), m_49796_(6, 13, 6, 10, 15, 10), m_49796_(4, 1, 4, 12, 4, 12));
			break;
		// The default branch covers SOUTH, and any value not matched above.
		default:
			shape =  Shapes.m_83124_(m_49796_(3, 0, 3, 13, 14, 13), m_49796_(0, 8, 7, 2, 10, 9), m_49796_(1, 9, 7, 3, 11, 9), m_49796_(6, 13, 6, 10, 15, 10), m_49796_(4, 1, 4, 12, 4, 12));
			break;
		}
		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// FACING comes from the context's direction passed through m_122424_, applied to the
		// default state so every other property keeps its default.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Rotation maps only the current FACING, so a rotated structure keeps the block's shape
		// turned with it.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// The new state comes from mirrorIn's mapping of the current FACING, applied through the
		// state rather than by setting FACING directly.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}
	
	// Drops bio ash when the loot table yields nothing
	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// A non-empty loot result is returned unchanged, so BIO_ASH is never added alongside table
		// drops.
		if(!dropsOriginal.isEmpty())
			return dropsOriginal;
		// The fallback list is immutable and holds one BIO_ASH stack of count one.
		return Collections.singletonList(new ItemStack(IndustrializedAlchemyModItems.BIO_ASH.get()));
	}
	
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The superclass result is ignored, so both sides return SUCCESS.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Only a ServerPlayer opens the screen; on the client the method skips straight to
		// SUCCESS.
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new MenuProvider() {
				public Component m_5446_() {
					return Component.m_237113_("Glass Retort");
				}

				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The menu gets a new buffer holding only pos, the same value given to
					// openScreen as extra data, so the menus on both sides are built from the same
					// position.
					return new GlassRetortGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		// Gives null when there is no entity at pos or it is not a MenuProvider; the use handler
		// above builds its own provider and does not call this.
		return tileEntity instanceof MenuProvider menuProvider ? menuProvider : null;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new GRBioAshBlockEntity(pos, state);
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		// With no entity at pos the event is reported as not handled.
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Contents drop only when the block itself changes, so a FACING-only change keeps them.
		if (state.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);
			if (blockEntity instanceof GRBioAshBlockEntity be) {
				// Items are spilled before the superclass call so the entity still exists and
				// still holds its stacks.
				Containers.m_19002_(world, pos, be);
				world.m_46717_(pos, this);
			}
			// The superclass is called only inside this branch, so a FACING-only change skips its
			// removal logic entirely.
			super.m_6810_(state, world, pos, newState, isMoving);
		}
	}

	@Override
	public boolean m_7278_(BlockState state) {
		// Returns true for every state, so m_6782_ below is always consulted.
		return true;
	}

	@Override
	public int m_6782_(BlockState blockState, Level world, BlockPos pos) {
		BlockEntity tileentity = world.m_7702_(pos);
		// Any other entity type, or none, gives 0.
		if (tileentity instanceof GRBioAshBlockEntity be)
			return AbstractContainerMenu.m_38938_(be);
		else
			return 0;
	}
}
