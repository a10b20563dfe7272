/*
 * A four-way block with a block entity. Placement turns it to face the player, its outline is made
 * of nine boxes chosen by facing, and its visual shape is empty. Once placed, it reschedules a
 * tick for itself every game tick and passes each tick to FPUpdateTickProcedure, while right
 * clicks go to FPRightClickProcedure. The FPApplesBlockEntity created here acts as menu provider,
 * block-event receiver, container emptied on removal and comparator signal source.
 */
package net.milezo.block;

import java.util.Collections;
import java.util.List;

import net.milezo.block.entity.FPApplesBlockEntity;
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

public class FPApplesBlock extends Block implements EntityBlock {
	/**
	 * Reuses the shared horizontal facing property, so FACING only ever holds NORTH, EAST, SOUTH
	 * or WEST.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public FPApplesBlock() {
		// Hardness 1 and resistance 10. The always-false lambda applies to every state and
		// position, and whether the block drops is decided by canHarvestBlock below.
		super(BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76409_).m_60918_(SoundType.f_56742_).m_60913_(1f, 10f).m_60999_().m_60955_().m_60924_((bs, br, bp) -> false));
		// NORTH is the default facing until placement sets one.
		m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Zero for every state, so the block never dims light passing through it.
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Empty in every state, while the outline below keeps the full model shape.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Boxes are in sixteenths of a block, and the top box reaches y 17, one pixel above the
		// block. The base rails and side posts run along z for NORTH and SOUTH but along x for
		// EAST and WEST. The two halves of each pair mirror each other, so EAST and WEST give the
		// same union, as do NORTH and the default.
		VoxelShape shape;
		switch (state.m_61143_(FACING)) {
			case NORTH -> shape = Shapes.m_83124_(m_49796_(0, 0, 0, 3, 2, 16), m_49796_(13, 0, 0, 16, 2, 16), m_49796_(0, 2, 5, 3, 14, 11), m_49796_(13, 2, 5, 16, 14, 11), m_49796_(3, 0, 3, 13, 9, 13), m_49796_(6, 9, 6, 10, 11, 10), m_49796_(3, 11, 3, 13, 14, 13), m_49796_(0, 14, 0, 16, 16, 16),
					m_49796_(2, 16, 2, 14, 17, 14));
			case EAST -> shape = Shapes.m_83124_(m_49796_(0, 0, 0, 16, 2, 3), m_49796_(0, 0, 13, 16, 2, 16), m_49796_(5, 2, 0, 11, 14, 3), m_49796_(5, 2, 13, 11, 14, 16), m_49796_(3, 0, 3, 13, 9, 13), m_49796_(6, 9, 6, 10, 11, 10), m_49796_(3, 11, 3, 13, 14, 13), m_49796_(0, 14, 0, 16, 16, 16),
					m_49796_(2, 16, 2, 14, 17, 14));
			case WEST -> shape = Shapes.m_83124_(m_49796_(0, 0, 13, 16, 2, 16), m_49796_(0, 0, 0, 16, 2, 3), m_49796_(5, 2, 13, 11, 14, 16), m_49796_(5, 2, 0, 11, 14, 3), m_49796_(3, 0, 3, 13, 9, 13), m_49796_(6, 9, 6, 10, 11, 10), m_49796_(3, 11, 3, 13, 14, 13), m_49796_(0, 14, 0, 16, 16, 16),
					m_49796_(2, 16, 2, 14, 17, 14));
			// The default covers SOUTH, the only facing left after the three cases above.
			default -> shape = Shapes.m_83124_(m_49796_(13, 0, 0, 16, 2, 16), m_49796_(0, 0, 0, 3, 2, 16), m_49796_(13, 2, 5, 16, 14, 11), m_49796_(0, 2, 5, 3, 14, 11), m_49796_(3, 0, 3, 13, 9, 13), m_49796_(6, 9, 6, 10, 11, 10), m_49796_(3, 11, 3, 13, 14, 13), m_49796_(0, 14, 0, 16, 16, 16),
					m_49796_(2, 16, 2, 14, 17, 14));
		}
		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Uses the opposite of the placer's horizontal facing: a player looking north places a
		// block facing SOUTH, with its front toward them.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Mirroring is done by the rotation the mirror implies for the current facing, so FACING
		// stays horizontal.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
		// Only a pickaxe held in the selected slot with tier level 1 or more counts. A wooden
		// pickaxe (level 0) fails, a stone one (level 1) passes, and any other item fails.
		if (player.m_150109_().m_36056_().m_41720_() instanceof PickaxeItem tieredItem)
			return tieredItem.m_43314_().m_6604_() >= 1;
		return false;
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// Whatever the loot table yields is kept; the FLUID_P_RESS item is only a fallback when it
		// yields nothing.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(IndustrializedAlchemyModBlocks.FLUID_P_RESS.get()));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Starts the tick chain one tick after placement; the tick handler below keeps it going.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		{
			FPUpdateTickProcedure.execute(world, x, y, z);
		}
		// Rescheduling after every run keeps the procedure running each tick for as long as the
		// block exists.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// The superclass result is ignored. Every right click is handed to the procedure and
		// reported as SUCCESS.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		{
			FPRightClickProcedure.execute(world, x, y, z, entity);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		// Yields null when no block entity is present or it is not a MenuProvider.
		return tileEntity instanceof MenuProvider menuProvider ? menuProvider : null;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new FPApplesBlockEntity(pos, state);
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		// Block events go to the block entity and report false when none is present.
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Runs only when the block itself changes, so a state change such as a new FACING keeps
		// the block entity and its items.
		if (state.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);
			if (blockEntity instanceof FPApplesBlockEntity be) {
				// The contents are dropped into the world before the block entity goes, then
				// neighbours are told so comparators update.
				Containers.m_19002_(world, pos, be);
				world.m_46717_(pos, this);
			}
			super.m_6810_(state, world, pos, newState, isMoving);
		}
	}

	@Override
	public boolean m_7278_(BlockState state) {
		// Enables the comparator reading computed below.
		return true;
	}

	@Override
	public int m_6782_(BlockState blockState, Level world, BlockPos pos) {
		// The level scales with how full the container is. An empty container gives 0, and one
		// that is half full gives floor(0.5 × 14) + 1 = 8. A missing or different block entity
		// also gives 0.
		BlockEntity tileentity = world.m_7702_(pos);
		if (tileentity instanceof FPApplesBlockEntity be)
			return AbstractContainerMenu.m_38938_(be);
		else
			return 0;
	}
}
