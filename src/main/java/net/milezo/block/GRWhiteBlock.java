/*
 * Defines a retort block that stores a FACING value, builds its shape from five boxes arranged to
 * match that facing, and keeps its inventory in a GRWhiteBlockEntity created for each position. A
 * right-click from a ServerPlayer opens a menu titled "Glass Retort" backed by GlassRetortGuiMenu.
 * Every right-click then runs GRWhiteOnBlockRightClickedProcedure at the clicked coordinates.
 * Block events, the menu provider lookup, the m_6782_ value and the contents dropped on
 * replacement all go through the block entity at pos. Each falls back to false, null, 0 or no drop
 * when that entity is missing or of another type.
 */
package net.milezo.block;

import io.netty.buffer.Unpooled;

import java.util.Collections;
import java.util.List;

import net.milezo.block.entity.GRWhiteBlockEntity;
import net.milezo.init.IndustrializedAlchemyModItems;
import net.milezo.procedures.GRWhiteOnBlockRightClickedProcedure;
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

public class GRWhiteBlock extends Block implements EntityBlock {
	/**
	 * FACING is taken from HorizontalDirectionalBlock, so the state definition, the shape switch,
	 * placement, rotation and mirroring all read and write one shared property.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public GRWhiteBlock() {
		super(BlockBehaviour.Properties.m_60944_(Material.f_76275_, MaterialColor.f_76398_).m_60918_(SoundType.f_56744_).m_60913_(1f, 10f).m_60953_(s -> 5).m_60955_().m_60924_((bs, br, bp) -> false));
		// NORTH is only the registered default; placement replaces it with a direction taken from
		// the context.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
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
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Three boxes stay the same for every facing: the 3..13 body of height 0..14, the 6..10
		// top piece and the thin 4..12 layer at height 1..2. Only the two spout boxes move: x
		// 14..16 and 13..15 for NORTH, z 14..16 for EAST, z 0..2 for WEST. The default case places
		// them at x 0..2 and 1..3, which mirrors NORTH across x (16 - 14 = 2, 16 - 13 = 3).
		VoxelShape shape = switch (state.m_61143_(FACING)) {
		case NORTH -> 
			Shapes.m_83124_(m_49796_(3, 0, 3, 13, 14, 13),
					m_49796_(14, 8, 7, 16, 10, 9),
					m_49796_(13, 9, 7, 15, 11, 9),
					m_49796_(6, 13, 6, 10, 15, 10),
					m_49796_(4, 1, 4, 12, 2, 12));
		case EAST ->
			Shapes.m_83124_(m_49796_(3, 0, 3, 13, 14, 13),
					m_49796_(7, 8, 14, 9, 10, 16),
					m_49796_(7, 9, 13, 9, 11, 15),
					m_49796_(6, 13, 6, 10, 15, 10),
					m_49796_(4, 1, 4, 12, 2, 12));
		case WEST ->
			Shapes.m_83124_(m_49796_(3, 0, 3, 13, 14, 13),
					m_49796_(7, 8, 0, 9, 10, 2),
					m_49796_(7, 9, 1, 9, 11, 3),
					m_49796_(6, 13, 6, 10, 15, 10),
					m_49796_(4, 1, 4, 12, 2, 12));
		default ->
			Shapes.m_83124_(m_49796_(3, 0, 3, 13, 14, 13),
					m_49796_(0, 8, 7, 2, 10, 9),
					m_49796_(1, 9, 7, 3, 11, 9),
					m_49796_(6, 13, 6, 10, 15, 10),
					m_49796_(4, 1, 4, 12, 2, 12));
		};
		
		return shape;
	}
	
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The stored facing is context.m_8125_() passed through m_122424_, not the raw context
		// direction.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Mirroring is applied as the Rotation that the Mirror gives for the current FACING, which
		// keeps it consistent with m_6843_.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		// A non-empty list from super is returned unchanged; only an empty one is replaced by a
		// single BIO_MINERALS stack rather than the block itself.
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections
				.singletonList(new ItemStack(IndustrializedAlchemyModItems.BIO_MINERALS.get()));
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity,
								 InteractionHand hand, BlockHitResult hit) {
		// The result of super is discarded; this method always returns SUCCESS.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Glass Retort");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// Each menu created here receives a fresh buffer built from pos, and the same
					// pos is also handed to openScreen.
					return new GlassRetortGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		     int x = pos.m_123341_();
		     int y = pos.m_123342_();
		     int z = pos.m_123343_();
		// The procedure sits outside the ServerPlayer check, so it runs for every Player and on
		// whichever side this method is called, after any screen request.
		GRWhiteOnBlockRightClickedProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}
	
	@Override
	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		// The right-click path builds its own anonymous provider, so this lookup only matters to
		// callers that ask the block for one.
		return tileEntity instanceof MenuProvider ? (MenuProvider) tileEntity : null;
	}
	
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new GRWhiteBlockEntity(pos, state);
	}
	
	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		// The event is forwarded to the block entity and reports false when there is none.
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}
	
	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Contents drop only when the block itself changes, so a FACING-only change keeps them.
		if (state.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);
			if (blockEntity instanceof GRWhiteBlockEntity be) {
				Containers.m_19002_(world, pos, be);
				world.m_46717_(pos, this);
			}
			// Super is called only inside this branch, so a change that keeps the same block skips
			// it as well as the drop.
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
		if (tileentity instanceof GRWhiteBlockEntity) {
			// The value is computed by AbstractContainerMenu.m_38938_ from the block entity's
			// contents.
			return AbstractContainerMenu.m_38938_((GRWhiteBlockEntity) tileentity);
		} else {
			return 0;
		}
	}
}
