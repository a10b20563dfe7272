/*
 * Defines a block with a horizontal FACING state that holds a FPBioFullBlockEntity and routes its
 * work through FPUpdateTickProcedure and FPRightClickProcedure. FACING is set at placement and
 * changed by rotation or mirroring, and m_5940_ turns it into one of four nine-box unions. m_6807_
 * makes an m_186460_ call that m_213897_ repeats after each FPUpdateTickProcedure run. The menu
 * provider, event handling, content dropping and the m_6782_ value all depend on the block entity
 * at the same position, with null, false or 0 when it is missing or another type.
 */
package net.milezo.block;

import java.util.Collections;
import java.util.List;

import net.milezo.block.entity.FPBioFullBlockEntity;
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

public class FPBioFullBlock extends Block implements EntityBlock {
	/**
	 * Horizontal direction property, added to the state in m_7926_ and the only property the
	 * methods below change.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public FPBioFullBlock() {
		// The m_60924_ lambda returns false whatever state, getter and position it is given.
		super(BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76409_).m_60918_(SoundType.f_56742_).m_60913_(1f, 10f).m_60999_()
				.m_60955_().m_60924_((bs, br, bp) -> false));
		// NORTH is the starting FACING value, the same one m_5940_ uses in its default branch.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Fixed at 0, independent of state and position.
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Identical for all states, with no FACING lookup.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Each case unions nine boxes. The last five never change, ending with a box from 4,1,4 to
		// 12,8,12. The first four side boxes lie along x 0 to 3 and 13 to 16 for NORTH and SOUTH,
		// and along z 0 to 3 and 13 to 16 for EAST and WEST.
		switch (state.m_61143_(FACING)) {
		case NORTH:
		// Unlisted FACING values share the NORTH shape.
		default:
			return Shapes.m_83124_(m_49796_(13, 0, 0, 16, 2, 16), m_49796_(0, 0, 0, 3, 2, 16), m_49796_(13, 2, 5, 16, 14, 11), m_49796_(0, 2, 5, 3, 14, 11),
					m_49796_(3, 0, 3, 13, 9, 13), m_49796_(6, 9, 6, 10, 11, 10), m_49796_(3, 11, 3, 13, 14, 13), m_49796_(0, 14, 0, 16, 16, 16), m_49796_(4, 1, 4, 12, 8, 12));
		case EAST:
			return Shapes.m_83124_(m_49796_(0, 0, 0, 16, 2, 3), m_49796_(0, 0, 13, 16, 2, 16), m_49796_(5, 2, 0, 11, 14, 3), m_49796_(5, 2, 13, 11, 14, 16),
					m_49796_(3, 0, 3, 13, 9, 13), m_49796_(6, 9, 6, 10, 11, 10), m_49796_(3, 11, 3, 13, 14, 13), m_49796_(0, 14, 0, 16, 16, 16), m_49796_(4, 1, 4, 12, 8, 12));
		case WEST:
			return Shapes.m_83124_(m_49796_(0, 0, 13, 16, 2, 16), m_49796_(0, 0, 0, 16, 2, 3), m_49796_(5, 2, 13, 11, 14, 16), m_49796_(5, 2, 0, 11, 14, 3),
					m_49796_(3, 0, 3, 13, 9, 13), m_49796_(6, 9, 6, 10, 11, 10), m_49796_(3, 11, 3, 13, 14, 13), m_49796_(0, 14, 0, 16, 16, 16), m_49796_(4, 1, 4, 12, 8, 12));
		case SOUTH:
			return Shapes.m_83124_(m_49796_(0, 0, 0, 3, 2, 16), m_49796_(13, 0, 0, 16, 2, 16), m_49796_(0, 2, 5, 3, 14, 11), m_49796_(13, 2, 5, 16, 14, 11),
					m_49796_(3, 0, 3, 13, 9, 13), m_49796_(6, 9, 6, 10, 11, 10), m_49796_(3, 11, 3, 13, 14, 13), m_49796_(0, 14, 0, 16, 16, 16), m_49796_(4, 1, 4, 12, 8, 12));
		}
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Only FACING is written, using the direction derived from the context through m_8125_ and
		// m_122424_.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		// The rotation is applied to the current FACING, and no other property changes.
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
		// Requires a PickaxeItem whose tier's m_6604_ value is 1 or more. A tier value of 0, or
		// any other kind of item, gives false.
		if (player.m_150109_().m_36056_().m_41720_() instanceof PickaxeItem tieredItem)
			return tieredItem.m_43314_().m_6604_() >= 1;
		return false;
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// The drops from super pass through unchanged unless the list is empty, in which case one
		// FLUID_P_RESS item is dropped.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(IndustrializedAlchemyModBlocks.FLUID_P_RESS.get()));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Matches the m_186460_ call that m_213897_ ends with, so both use this block and 1.
		world.m_186460_(pos, this, 1);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// Coordinates reach the procedure as three ints, and then the m_186460_ request is made
		// again for the same position.
		FPUpdateTickProcedure.execute(world, x, y, z);
		world.m_186460_(pos, this, 1);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		// Whatever super answers is dropped, so the outcome of this method is fixed at SUCCESS.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		// The procedure takes the level, the three int coordinates and the player.
		FPRightClickProcedure.execute(world, x, y, z, entity);
		return InteractionResult.SUCCESS;
	}

	@Override
	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		// The block entity is returned only when it is a MenuProvider. Otherwise, including when
		// the position has no entity, the result is null.
		return tileEntity instanceof MenuProvider menuProvider ? menuProvider : null;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// Creates a fresh entity for the given position and state.
		return new FPBioFullBlockEntity(pos, state);
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		// Super's answer is ignored, and the result comes from the block entity's m_7531_, or
		// false when there is none.
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Runs only when the block itself changes. A new state of this same block skips dropping,
		// m_46717_ and super alike.
		if (state.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);
			// Only a FPBioFullBlockEntity has its contents dropped and m_46717_ called. Other
			// entities go directly to super.
			if (blockEntity instanceof FPBioFullBlockEntity be) {
				Containers.m_19002_(world, pos, be);
				world.m_46717_(pos, this);
			}
			super.m_6810_(state, world, pos, newState, isMoving);
		}
	}

	@Override
	public boolean m_7278_(BlockState state) {
		// Returns true for every state, and the value comes from m_6782_.
		return true;
	}

	@Override
	public int m_6782_(BlockState blockState, Level world, BlockPos pos) {
		BlockEntity tileentity = world.m_7702_(pos);
		// The entity is handed to AbstractContainerMenu.m_38938_ as a container, and 0 is returned
		// when it is absent or of another type.
		if (tileentity instanceof FPBioFullBlockEntity be)
			return AbstractContainerMenu.m_38938_(be);
		else
			return 0;
	}
}
