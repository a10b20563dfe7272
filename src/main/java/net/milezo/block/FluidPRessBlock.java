/*
 * Defines the fluid press block, which faces one of four horizontal directions and owns a
 * FluidPRessBlockEntity for its menu and block events. It shares its properties, FACING handling,
 * harvest rule and procedures with FPWatermelonBlock. It differs in several ways: it adds a
 * tooltip line, its outline has no box above the cell, its repeating call uses 2 instead of 1, and
 * its fallback drop is itself. It also leaves the state-change handling and the m_7278_/m_6782_
 * pair to the superclass, so this class does not hand over block entity contents.
 */
package net.milezo.block;

import java.util.Collections;
import java.util.List;

import net.milezo.block.entity.FluidPRessBlockEntity;
import net.milezo.procedures.FPRightClickProcedure;
import net.milezo.procedures.FPUpdateTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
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

public class FluidPRessBlock extends Block implements EntityBlock {

	/**
	 * FACING is the only registered property. Placement sets it, and the shape switch, rotation
	 * and mirroring read it.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public FluidPRessBlock() {
		// These are the same properties as FPWatermelonBlock, including the lambda that returns
		// false for every state, getter and position.
		super(BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76409_).m_60918_(SoundType.f_56742_).m_60913_(1f, 10f).m_60999_().m_60955_().m_60924_((bs, br, bp) -> false));
		// The default state faces NORTH until placement chooses a facing.
		m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, world, list, flag);
		// The fixed line is added after any lines the superclass adds, so it appears last in the
		// list.
		list.add(Component.m_237113_("Presses Blocks Into Fluid"));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter world, BlockPos pos) {
		// Returns true for every state and position, whatever the facing.
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The same Shapes result is returned for all four facings.
		return Shapes.m_83040_();
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
		// Each case joins eight boxes on a 0–16 grid per side. The highest box, at y 14–16, ends
		// flush with the top of the cell, where FPWatermelonBlock adds a ninth box reaching 17.
		switch (state.m_61143_(FACING)) {
			case NORTH:
				shape = Shapes.m_83124_(m_49796_(0.0, 0.0, 0.0, 3.0, 2.0, 16.0), m_49796_(13.0, 0.0, 0.0, 16.0, 2.0, 16.0), m_49796_(0.0, 2.0, 5.0, 3.0, 14.0, 11.0), m_49796_(13.0, 2.0, 5.0, 16.0, 14.0, 11.0), m_49796_(3.0, 0.0, 3.0, 13.0, 9.0, 13.0), m_49796_(6.0, 9.0, 6.0, 10.0, 11.0, 10.0), m_49796_(3.0, 11.0, 3.0, 13.0, 14.0, 13.0),
						m_49796_(0.0, 14.0, 0.0, 16.0, 16.0, 16.0));
				break;
			case EAST:
				shape = Shapes.m_83124_(m_49796_(0.0, 0.0, 0.0, 16.0, 2.0, 3.0), m_49796_(0.0, 0.0, 13.0, 16.0, 2.0, 16.0), m_49796_(5.0, 2.0, 0.0, 11.0, 14.0, 3.0), m_49796_(5.0, 2.0, 13.0, 11.0, 14.0, 16.0), m_49796_(3.0, 0.0, 3.0, 13.0, 9.0, 13.0), m_49796_(6.0, 9.0, 6.0, 10.0, 11.0, 10.0), m_49796_(3.0, 11.0, 3.0, 13.0, 14.0, 13.0),
						m_49796_(0.0, 14.0, 0.0, 16.0, 16.0, 16.0));
				break;
			case WEST:
				shape = Shapes.m_83124_(m_49796_(0.0, 0.0, 13.0, 16.0, 2.0, 16.0), m_49796_(0.0, 0.0, 0.0, 16.0, 2.0, 3.0), m_49796_(5.0, 2.0, 13.0, 11.0, 14.0, 16.0), m_49796_(5.0, 2.0, 0.0, 11.0, 14.0, 3.0), m_49796_(3.0, 0.0, 3.0, 13.0, 9.0, 13.0), m_49796_(6.0, 9.0, 6.0, 10.0, 11.0, 10.0), m_49796_(3.0, 11.0, 3.0, 13.0, 14.0, 13.0),
						m_49796_(0.0, 14.0, 0.0, 16.0, 16.0, 16.0));
				break;
			// The default case handles SOUTH with the NORTH boxes reordered, so both give the same
			// outline. WEST and EAST match each other in the same way.
			default:
				shape = Shapes.m_83124_(m_49796_(13.0, 0.0, 0.0, 16.0, 2.0, 16.0), m_49796_(0.0, 0.0, 0.0, 3.0, 2.0, 16.0), m_49796_(13.0, 2.0, 5.0, 16.0, 14.0, 11.0), m_49796_(0.0, 2.0, 5.0, 3.0, 14.0, 11.0), m_49796_(3.0, 0.0, 3.0, 13.0, 9.0, 13.0), m_49796_(6.0, 9.0, 6.0, 10.0, 11.0, 10.0), m_49796_(3.0, 11.0, 3.0, 13.0, 14.0, 13.0),
						m_49796_(0.0, 14.0, 0.0, 16.0, 16.0, 16.0));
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
		// Facing comes from the placement context through m_122424_, applied to the default state.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Mirroring goes through m_60717_ with the rotation derived from the current FACING.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	@Override
	public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
		if (player.m_150109_().m_36056_().m_41720_() instanceof PickaxeItem tieredItem) {
			// Only a PickaxeItem whose m_43314_().m_6604_() is 1 or more can harvest; everything
			// else returns false.
			return tieredItem.m_43314_().m_6604_() >= 1;
		}
		return false;
	}

	// Falls back to dropping the block itself when the loot table yields nothing
	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		if (!dropsOriginal.isEmpty()) {
			return dropsOriginal;
		}
		// The fallback is a single stack of this block with a count of 1.
		return Collections.singletonList(new ItemStack(this, 1));
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// The 2 here starts the cycle that the tick-style method continues, so
		// FPUpdateTickProcedure runs at half the rate it does for FPWatermelonBlock, which passes
		// 1.
		world.m_186460_(pos, this, 2);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();

		FPUpdateTickProcedure.execute(world, x, y, z);

		// This call repeats the one made at placement after each run of the procedure, so the
		// cycle never stops on its own.
		world.m_186460_(pos, this, 2);
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();

		FPRightClickProcedure.execute(world, x, y, z, entity);

		// SUCCESS is returned whatever the superclass or the procedure did.
		return InteractionResult.SUCCESS;
	}

	@Override
	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		// A missing block entity, or one that is not a MenuProvider, gives null.
		return tileEntity instanceof MenuProvider menuProvider ? menuProvider : null;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		// A new FluidPRessBlockEntity is created for each position and state passed in.
		return new FluidPRessBlockEntity(pos, state);
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		// The event pair is handed to the block entity. The result is false when no entity is
		// present, and the superclass result is ignored.
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}
}
