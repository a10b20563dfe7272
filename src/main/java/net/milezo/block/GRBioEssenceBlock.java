/*
 * Defines a horizontally facing block with a GRBioEssenceBlockEntity that opens the same "Glass
 * Retort" GlassRetortGuiMenu on use. FACING is set at placement, remapped by rotation and
 * mirroring, and selects the set of boxes for the shape. Harvesting needs a pickaxe of tier level
 * 1 or higher. Replacing it with a different block spills the entity's items, and the same entity
 * supplies an int signal. The property chain also calls m_60999_ and m_222994_.
 */
package net.milezo.block;

import io.netty.buffer.Unpooled;

import net.milezo.block.entity.GRBioEssenceBlockEntity;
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
import net.minecraft.world.item.PickaxeItem;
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

public class GRBioEssenceBlock extends Block implements EntityBlock {
	/**
	 * The only state property added, taken from HorizontalDirectionalBlock.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public GRBioEssenceBlock() {
		super(BlockBehaviour.Properties.m_60944_(Material.f_76275_, MaterialColor.f_76398_).m_60918_(SoundType.f_56744_).m_60913_(1, 10).m_60953_(s -> 5).m_60999_().m_60955_().m_60924_((bs, br, bp) -> false).m_222994_());
		// NORTH is the starting value until placement sets FACING from the context.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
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
		// Ignores FACING; the same shape is returned for every state.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
		// Four of the five boxes are the same as in the ash block, with the side boxes placed by
		// FACING. The fifth box (0..7 high) also shifts one pixel per facing: NORTH uses x 3..12
		// and z 3..12, while EAST moves it to x 4..13.
		switch (state.m_61143_(FACING)) {
		case NORTH:
			shape =  Shapes.m_83124_(m_49796_(3, 0, 3, 13, 14, 13), m_49796_(14, 8, 7, 16, 10, 9), m_49796_(13, 9, 7, 15, 11, 9), m_49796_(6, 13, 6, 10, 15, 10), m_49796_(3, 0, 3, 12, 7, 12));
			break;
		case EAST:
			shape =  Shapes.m_83124_(m_49796_(3, 0, 3, 13, 14, 13), m_49796_(7, 8, 14, 9, 10, 16), m_49796_(7, 9, 13, 9, 11, 15), m_49796_(6, 13, 6, 10, 15, 10), m_49796_(4, 0, 3, 13, 7, 12));
			break;
		case WEST:
			shape =  Shapes.m_83124_(m_49796_(3, 0, 3, 13, 14, 13), m_49796_(7, 8, 0, 9, 10, 2), m_49796_(7, 9, 1, 9, 11, 3), m_49796_(6, 13, 6, 10, 15, 10), m_49796_(3, 0, 4, 12, 7, 13));
			break;
		// Handles SOUTH and any value not matched above.
		default:
			shape =  Shapes.m_83124_(m_49796_(3, 0, 3, 13, 14, 13), m_49796_(0, 8, 7, 2, 10, 9), m_49796_(1, 9, 7, 3, 11, 9), m_49796_(6, 13, 6, 10, 15, 10), m_49796_(4, 0, 4, 13, 7, 13));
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
		// FACING comes from the context's direction passed through m_122424_; the other properties
		// keep their defaults.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Maps only FACING through rot.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Applies mirrorIn's mapping of FACING through the state rather than setting FACING
		// directly.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	// Only a held pickaxe of tier level 1 or above can harvest this block
	@Override
	public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
		// Only the stack from the inventory's m_36056_ is checked, not the hand used. Any item
		// that is not a PickaxeItem, including an empty stack, falls to false.
		if (player.m_150109_().m_36056_().m_41720_() instanceof PickaxeItem tieredItem) {
			// Example: a pickaxe whose tier level is 0 gives 0 >= 1, which is false; level 1 or
			// more passes.
			return tieredItem.m_43314_().m_6604_() >= 1;
		}
		return false;
	}
	
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The superclass result is ignored; SUCCESS is returned on both sides.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Only a ServerPlayer opens the screen; on the client nothing else happens.
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new MenuProvider() {
				public Component m_5446_() {
					return Component.m_237113_("Glass Retort");
				}

				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The buffer holds only pos, the same value openScreen receives, so both sides
					// build the menu from the same position.
					return new GlassRetortGuiMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		// Gives null when the entity is missing or is not a MenuProvider.
		return tileEntity instanceof MenuProvider menuProvider ? menuProvider : null;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new GRBioEssenceBlockEntity(pos, state);
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		// Gives false when no entity exists at pos.
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Contents drop only when the block itself changes, so a FACING-only change keeps them.
		if (state.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);
			if (blockEntity instanceof GRBioEssenceBlockEntity be) {
				// Items are spilled while the entity still exists, before the superclass call.
				Containers.m_19002_(world, pos, be);
				world.m_46717_(pos, this);
			}
			// Reached only when the block changes, so a FACING-only change skips the superclass
			// removal logic.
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
		// Any other entity type, or none, yields 0.
		if (tileentity instanceof GRBioEssenceBlockEntity be)
			return AbstractContainerMenu.m_38938_(be);
		else
			return 0;
	}
}
