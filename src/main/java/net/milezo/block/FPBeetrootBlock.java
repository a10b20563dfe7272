/*
 * Defines a block with a horizontal FACING state that holds a FPBioFullBlockEntity and hands its
 * behaviour to shared procedures. Placement, rotation and mirroring only rewrite FACING, which
 * picks one of four box unions in m_5940_. m_6807_ and m_213897_ make the same m_186460_ call, and
 * every m_213897_ run also calls FPUpdateTickProcedure, while m_6227_ calls FPRightClickProcedure.
 * Menu lookup, events, dropped contents and the m_6782_ value all read the block entity at the
 * same position, falling back to null, false or 0 when it is absent or of another type.
 */
package net.milezo.block;

import java.util.Collections;
import java.util.List;

import net.milezo.block.entity.FPBeetrootBlockEntity;
import net.milezo.init.IndustrializedAlchemyModBlocks;
import net.milezo.procedures.FPRightClickProcedure;
import net.milezo.procedures.FPUpdateTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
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
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FPBeetrootBlock extends Block implements EntityBlock {
	/**
	 * Horizontal direction property, registered in m_7926_ and read by every method below that
	 * depends on orientation.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public FPBeetrootBlock() {
		// The lambda passed to m_60924_ ignores its state, getter and position arguments and
		// yields false for all of them.
		super(BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76409_).m_60918_(SoundType.f_56742_).m_60913_(1f, 10f).m_60999_()
				.m_60955_().m_60924_((bs, br, bp) -> false));
		// The default state has FACING set to NORTH, which is also the branch that m_5940_ uses
		// for its default case.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Constant 0 for every state and position.
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// One shape for every state, since FACING is not read here.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Each branch unions nine boxes. The last five are the same in all four branches, ending
		// with a top box from y 16 to 17. Only the first four side boxes move: NORTH and SOUTH
		// place them along x 0 to 3 and 13 to 16, while EAST and WEST place them along z 0 to 3
		// and 13 to 16.
		switch (state.m_61143_(FACING)) {
		case NORTH:
		// Any FACING value not listed falls through to the NORTH shape.
		default:
			return Shapes.m_83124_(m_49796_(13, 0, 0, 16, 2, 16), m_49796_(0, 0, 0, 3, 2, 16), m_49796_(13, 2, 5, 16, 14, 11), m_49796_(0, 2, 5, 3, 14, 11),
					m_49796_(3, 0, 3, 13, 9, 13), m_49796_(6, 9, 6, 10, 11, 10), m_49796_(3, 11, 3, 13, 14, 13), m_49796_(0, 14, 0, 16, 16, 16), m_49796_(2, 16, 2, 14, 17, 14));
		case EAST:
			return Shapes.m_83124_(m_49796_(0, 0, 0, 16, 2, 3), m_49796_(0, 0, 13, 16, 2, 16), m_49796_(5, 2, 0, 11, 14, 3), m_49796_(5, 2, 13, 11, 14, 16),
					m_49796_(3, 0, 3, 13, 9, 13), m_49796_(6, 9, 6, 10, 11, 10), m_49796_(3, 11, 3, 13, 14, 13), m_49796_(0, 14, 0, 16, 16, 16), m_49796_(2, 16, 2, 14, 17, 14));
		case WEST:
			return Shapes.m_83124_(m_49796_(0, 0, 13, 16, 2, 16), m_49796_(0, 0, 0, 16, 2, 3), m_49796_(5, 2, 13, 11, 14, 16), m_49796_(5, 2, 0, 11, 14, 3),
					m_49796_(3, 0, 3, 13, 9, 13), m_49796_(6, 9, 6, 10, 11, 10), m_49796_(3, 11, 3, 13, 14, 13), m_49796_(0, 14, 0, 16, 16, 16), m_49796_(2, 16, 2, 14, 17, 14));
		case SOUTH:
			return Shapes.m_83124_(m_49796_(0, 0, 0, 3, 2, 16), m_49796_(13, 0, 0, 16, 2, 16), m_49796_(0, 2, 5, 3, 14, 11), m_49796_(13, 2, 5, 16, 14, 11),
					m_49796_(3, 0, 3, 13, 9, 13), m_49796_(6, 9, 6, 10, 11, 10), m_49796_(3, 11, 3, 13, 14, 13), m_49796_(0, 14, 0, 16, 16, 16), m_49796_(2, 16, 2, 14, 17, 14));
		}
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// FACING is taken from the placement context through m_8125_ and m_122424_, and every
		// other part of the state stays at its default.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// Only FACING changes, and its new value is rot applied to the current one.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
		// Only a pickaxe counts, and its tier's m_6604_ value must be at least 1. A tier returning
		// 0, or any item that is not a PickaxeItem, gives false.
		if (player.m_150109_().m_36056_().m_41720_() instanceof PickaxeItem tieredItem)
			return tieredItem.m_43314_().m_6604_() >= 1;
		return false;
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// A non-empty list from super is kept as it is. Only an empty list is replaced by a single
		// FLUID_P_RESS item.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(IndustrializedAlchemyModBlocks.FLUID_P_RESS.get()));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Same call and arguments as at the end of m_213897_, made once here after super.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// The procedure gets plain int coordinates rather than the BlockPos. Afterwards the
		// m_186460_ call from m_6807_ is repeated for this position.
		FPUpdateTickProcedure.execute(world, x, y, z);
		world.m_186460_(pos, this, 1);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The super result is discarded. SUCCESS is returned whatever FPRightClickProcedure does.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// The coordinates are unpacked because FPRightClickProcedure takes separate ints plus the
		// player.
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		FPRightClickProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		// Returns the block entity only when it implements MenuProvider, and null when there is no
		// entity or it is of any other type.
		return tileEntity instanceof MenuProvider menuProvider ? menuProvider : null;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Builds a new entity on each call, using the given position and state.
		return new FPBeetrootBlockEntity(pos, state);
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		// The super result is ignored. The event goes to the block entity's m_7531_, and with no
		// entity the answer is false.
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// When the new state belongs to this same block, for example after a FACING change,
		// everything including super is skipped, so the entity and its contents stay.
		if (state.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);
			// Contents are dropped and m_46717_ is called only for a FPBeetrootBlockEntity. Any
			// other entity type goes straight to super.
			if (blockEntity instanceof FPBeetrootBlockEntity be) {
				Containers.m_19002_(world, pos, be);
				world.m_46717_(pos, this);
			}
			super.m_6810_(state, world, pos, newState, isMoving);
		}
	}

	@Override
	public boolean m_7278_(BlockState state) {
		// Always true, and m_6782_ below supplies the value.
		return true;
	}

	@Override
	public int m_6782_(BlockState blockState, Level world, BlockPos pos) {
		BlockEntity tileentity = world.m_7702_(pos);
		// Passes the entity as the container to AbstractContainerMenu.m_38938_, and returns 0 when
		// the entity is missing or of another type.
		if (tileentity instanceof FPBeetrootBlockEntity be)
			return AbstractContainerMenu.m_38938_(be);
		else
			return 0;
	}
}
