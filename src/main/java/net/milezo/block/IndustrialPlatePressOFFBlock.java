/*
 * Defines a machine block that faces one of the FACING directions and is backed by an
 * IndustrialPlatePressOFFBlockEntity, whose contents it passes to Containers.m_19002_ when the
 * block is swapped for a different one. Its outline is a union of boxes chosen by FACING, while
 * the second shape method returns one constant shape for every state. Using the block opens
 * IndustrialPlatePressGUIMenu for a server player, with the block position sent along. Neighbour
 * updates run IndustrialPRedstonONProcedureProcedure at this position whenever m_46755_ reports a
 * positive value there.
 */
package net.milezo.block;

import io.netty.buffer.Unpooled;

import java.util.Collections;
import java.util.List;

import net.milezo.block.entity.IndustrialPlatePressOFFBlockEntity;
import net.milezo.procedures.IndustrialPRedstonONProcedureProcedure;
import net.milezo.world.inventory.IndustrialPlatePressGUIMenu;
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
import net.minecraftforge.network.NetworkHooks;

public class IndustrialPlatePressOFFBlock extends Block implements EntityBlock {
	/**
	 * Reuses the horizontal-facing property; it only works on this block's states because m_7926_
	 * adds it to the state definition.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public IndustrialPlatePressOFFBlock() {
		// The last property takes a lambda that answers false for every state, getter and
		// position.
		super(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76409_).m_60918_(SoundType.f_56743_).m_60913_(1f, 10f).m_60999_().m_60955_().m_60924_((bs, br, bp) -> false));
		// The default state starts facing NORTH, so any state built from it carries a FACING
		// value.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, world, list, flag);
		// Appended after whatever the superclass added, so this fixed line always comes last in
		// the tooltip.
		list.add(Component.m_237113_("Presses Metals Into Plates"));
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
		VoxelShape shape;
		// NORTH and the default branch list the same nine boxes with the left and right posts
		// swapped in order, so their unions match. EAST and WEST also match each other, and they
		// come from the NORTH boxes with the first and third coordinates exchanged. For example,
		// NORTH's (0,2,6)-(3,16,10) becomes EAST's (6,2,0)-(10,16,3).
		switch (state.m_61143_(FACING)) {
		case NORTH:
			shape = Shapes.m_83124_(Block.m_49796_(0.0D, 2.0D, 6.0D, 3.0D, 16.0D, 10.0D),
						Block.m_49796_(13.0D, 2.0D, 6.0D, 16.0D, 16.0D, 10.0D),
						Block.m_49796_(0.0D, 16.0D, 6.0D, 3.0D, 30.0D, 10.0D),
						Block.m_49796_(13.0D, 16.0D, 6.0D, 16.0D, 30.0D, 10.0D),
						Block.m_49796_(3.0D, 12.0D, 5.0D, 13.0D, 16.0D, 11.0D),
						Block.m_49796_(3.0D, 0.0D, 6.0D, 13.0D, 2.0D, 10.0D),
						Block.m_49796_(0.0D, 30.0D, 4.0D, 16.0D, 32.0D, 12.0D),
						Block.m_49796_(0.0D, 0.0D, 0.0D, 3.0D, 2.0D, 16.0D),
						Block.m_49796_(13.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D));
			break;
		case EAST:
			shape = Shapes.m_83124_(Block.m_49796_(6.0D, 2.0D, 0.0D, 10.0D, 16.0D, 3.0D),
						Block.m_49796_(6.0D, 2.0D, 13.0D, 10.0D, 16.0D, 16.0D),
						Block.m_49796_(6.0D, 16.0D, 0.0D, 10.0D, 30.0D, 3.0D),
						Block.m_49796_(6.0D, 16.0D, 13.0D, 10.0D, 30.0D, 16.0D),
						Block.m_49796_(5.0D, 12.0D, 3.0D, 11.0D, 16.0D, 13.0D),
						Block.m_49796_(6.0D, 0.0D, 3.0D, 10.0D, 2.0D, 13.0D),
						Block.m_49796_(4.0D, 30.0D, 0.0D, 12.0D, 32.0D, 16.0D),
						Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 3.0D),
						Block.m_49796_(0.0D, 0.0D, 13.0D, 16.0D, 2.0D, 16.0D));
			break;
		case WEST:
			shape = Shapes.m_83124_(Block.m_49796_(6.0D, 2.0D, 13.0D, 10.0D, 16.0D, 16.0D),
						Block.m_49796_(6.0D, 2.0D, 0.0D, 10.0D, 16.0D, 3.0D),
						Block.m_49796_(6.0D, 16.0D, 13.0D, 10.0D, 30.0D, 16.0D),
						Block.m_49796_(6.0D, 16.0D, 0.0D, 10.0D, 30.0D, 3.0D),
						Block.m_49796_(5.0D, 12.0D, 3.0D, 11.0D, 16.0D, 13.0D),
						Block.m_49796_(6.0D, 0.0D, 3.0D, 10.0D, 2.0D, 13.0D),
						Block.m_49796_(4.0D, 30.0D, 0.0D, 12.0D, 32.0D, 16.0D),
						Block.m_49796_(0.0D, 0.0D, 13.0D, 16.0D, 2.0D, 16.0D),
						Block.m_49796_(0.0D, 0.0D, 0.0D, 16.0D, 2.0D, 3.0D));
			break;
		// Every FACING value other than NORTH, EAST and WEST lands here, and it gets the NORTH
		// outline.
		default:
			shape = Shapes.m_83124_(Block.m_49796_(13.0D, 2.0D, 6.0D, 16.0D, 16.0D, 10.0D),
						Block.m_49796_(0.0D, 2.0D, 6.0D, 3.0D, 16.0D, 10.0D),
						Block.m_49796_(13.0D, 16.0D, 6.0D, 16.0D, 30.0D, 10.0D),
						Block.m_49796_(0.0D, 16.0D, 6.0D, 3.0D, 30.0D, 10.0D),
						Block.m_49796_(3.0D, 12.0D, 5.0D, 13.0D, 16.0D, 11.0D),
						Block.m_49796_(3.0D, 0.0D, 6.0D, 13.0D, 2.0D, 10.0D),
						Block.m_49796_(0.0D, 30.0D, 4.0D, 16.0D, 32.0D, 12.0D),
						Block.m_49796_(13.0D, 0.0D, 0.0D, 16.0D, 2.0D, 16.0D),
						Block.m_49796_(0.0D, 0.0D, 0.0D, 3.0D, 2.0D, 16.0D));
			break;
		}
		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// The constructor, placement, rotation and mirroring all set or read FACING, so it has to
		// be registered here.
		builder.m_61104_(FACING);
	}

	public BlockState m_5573_(BlockPlaceContext context) {
		// FACING comes from the placement context through m_8125_ and then m_122424_; any state
		// features other than FACING keep their default values.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only FACING changes under rotation, because no other property is declared.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
		// Harvesting needs a PickaxeItem in the slot returned by m_36056_ whose
		// m_43314_().m_6604_() value is at least 1. Any other item, or an empty hand, gives false.
		return player.m_150109_().m_36056_().m_41720_() instanceof PickaxeItem tieredItem ? tieredItem.m_43314_().m_6604_() >= 1 : false;
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// The superclass's drops win whenever there are any. Only an empty list falls back to a
		// single item of this block.
		if (!dropsOriginal.isEmpty()) {
			return dropsOriginal;
		}
		// Collections.singletonList is immutable, so callers cannot add to or remove from this
		// fallback list.
		return Collections.singletonList(new ItemStack(this, 1));
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		// The procedure runs on every neighbour update while the value stays positive, not just
		// when it first turns positive, so repeated updates trigger it again each time.
		if (world.m_46755_(pos) > 0) {
			IndustrialPRedstonONProcedureProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		}
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The superclass result is thrown away. The method returns SUCCESS on both client and
		// server, but only a ServerPlayer gets a screen.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Industrial Plate Press");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The menu is built from a fresh buffer holding only the block position. The
					// pos passed to openScreen also gives the client-side menu the same position.
					return new IndustrialPlatePressGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		// This returns null when there is no block entity or it does not implement MenuProvider.
		return tileEntity instanceof MenuProvider menuProvider ? menuProvider : null;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new IndustrialPlatePressOFFBlockEntity(pos, state);
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		// The event goes to the block entity, whose answer becomes the result. With no block
		// entity the result is false, and the superclass's answer is ignored.
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// A state change that only alters FACING keeps the same block and skips this whole body,
		// including the superclass call.
		if (state.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);
			if (blockEntity instanceof IndustrialPlatePressOFFBlockEntity be) {
				// The block entity is passed to Containers.m_19002_ as a container before the
				// superclass call, while it can still be looked up at this position.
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
		// The output comes from AbstractContainerMenu.m_38938_ applied to the block entity, and it
		// is 0 if no IndustrialPlatePressOFFBlockEntity is present.
		if (tileentity instanceof IndustrialPlatePressOFFBlockEntity be)
			return AbstractContainerMenu.m_38938_(be);
		else
			return 0;
	}
}
