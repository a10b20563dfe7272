/*
 * The active press block is a horizontal, two-block-tall machine that owns an
 * IndustrialPlatePressONBlockEntity created in m_142194_. Most of the other overrides look that
 * entity up by position and act only when it has the expected type: they forward block events,
 * spill its contents on removal and derive the comparator level. Using the block opens
 * IndustrialPlatePressGUIMenu at this position. A neighbour update that reads a level of zero or
 * less runs IndustrialPONRedstoneOFFProcedure. FACING is set when the block is placed and is kept
 * through rotation and mirroring.
 */
package net.milezo.block;

import io.netty.buffer.Unpooled;

import java.util.Collections;
import java.util.List;

import net.milezo.block.entity.IndustrialPlatePressONBlockEntity;
import net.milezo.init.IndustrializedAlchemyModBlocks;
import net.milezo.procedures.IndustrialPONRedstoneOFFProcedure;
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

public class IndustrialPlatePressONBlock extends Block implements EntityBlock {
	/**
	 * Reuses the shared horizontal facing property, so FACING only ever takes NORTH, SOUTH, EAST
	 * or WEST.
	 */
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
	public IndustrialPlatePressONBlock() {
		// Hardness 1 and resistance 10. The lambda returns false for every position.
		super(
				BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76409_).m_60918_(SoundType.f_56743_).m_60913_(1f, 10f)
						.m_60999_().m_60955_()
						.m_60924_((bs, br, bp) -> false)

		);
		// The default state faces NORTH until m_5573_ picks a facing at placement.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, world, list, flag);
		list.add(Component.m_237113_("Presses Metals Into Plates"));
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 0 for every state, so the block never reduces the light passing through it.
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The visual shape is empty, while the outline comes from m_5940_.
		return Shapes.m_83040_();
	}

	/**
	 * Box coordinates are in sixteenths of a block, and the tallest part reaches y=32, so the
	 * outline covers the space of the block above as well. NORTH and the default case mirror each
	 * other along x. EAST and WEST mirror each other along z.
	 */
	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		VoxelShape shape;
		switch (state.m_61143_(FACING)) {
			case NORTH -> shape = Shapes.m_83124_(m_49796_(0, 2, 6, 3, 16, 10),
					new VoxelShape[] { m_49796_(13, 2, 6, 16, 16, 10), m_49796_(0, 16, 6, 3, 30, 10),
							m_49796_(13, 16, 6, 16, 30, 10), m_49796_(3, 12, 5, 13, 16, 11), m_49796_(3, 0, 6, 13, 2, 10),
							m_49796_(0, 30, 4, 16, 32, 12), m_49796_(0, 0, 0, 3, 2, 16), m_49796_(13, 0, 0, 16, 2, 16),
							m_49796_(6, 16, 6, 10, 18, 10), m_49796_(7, 18, 7, 9, 20, 9), m_49796_(4, 20, 6, 12, 24, 10) });

			case EAST -> shape = Shapes.m_83124_(m_49796_(6, 2, 0, 10, 16, 3),
					new VoxelShape[] { m_49796_(6, 2, 13, 10, 16, 16), m_49796_(6, 16, 0, 10, 30, 3),
							m_49796_(6, 16, 13, 10, 30, 16), m_49796_(5, 12, 3, 11, 16, 13), m_49796_(6, 0, 3, 10, 2, 13),
							m_49796_(4, 30, 0, 12, 32, 16), m_49796_(0, 0, 0, 16, 2, 3), m_49796_(0, 0, 13, 16, 2, 16),
							m_49796_(6, 16, 6, 10, 18, 10), m_49796_(7, 18, 7, 9, 20, 9), m_49796_(6, 20, 4, 10, 24, 12) });

			case WEST -> shape = Shapes.m_83124_(m_49796_(6, 2, 13, 10, 16, 16),
					new VoxelShape[] { m_49796_(6, 2, 0, 10, 16, 3), m_49796_(6, 16, 13, 10, 30, 16),
							m_49796_(6, 16, 0, 10, 30, 3), m_49796_(5, 12, 3, 11, 16, 13), m_49796_(6, 0, 3, 10, 2, 13),
							m_49796_(4, 30, 0, 12, 32, 16), m_49796_(0, 0, 13, 16, 2, 16), m_49796_(0, 0, 0, 16, 2, 3),
							m_49796_(6, 16, 6, 10, 18, 10), m_49796_(7, 18, 7, 9, 20, 9), m_49796_(6, 20, 4, 10, 24, 12) });

			// Because FACING is horizontal, this branch handles only SOUTH.
			default -> shape = Shapes.m_83124_(m_49796_(13, 2, 6, 16, 16, 10),
					new VoxelShape[] { m_49796_(0, 2, 6, 3, 16, 10), m_49796_(13, 16, 6, 16, 30, 10),
							m_49796_(0, 16, 6, 3, 30, 10), m_49796_(3, 12, 5, 13, 16, 11), m_49796_(3, 0, 6, 13, 2, 10),
							m_49796_(0, 30, 4, 16, 32, 12), m_49796_(13, 0, 0, 16, 2, 16), m_49796_(0, 0, 0, 3, 2, 16),
							m_49796_(6, 16, 6, 10, 18, 10), m_49796_(7, 18, 7, 9, 20, 9), m_49796_(4, 20, 6, 12, 24, 10) });
		}

		return shape;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The press faces back toward the player who places it. A player looking north places it
		// facing SOUTH.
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
		// Only the selected hotbar item counts. A pickaxe of tier level 1 or higher passes, and
		// any other item, including an empty hand, fails.
		if (player.m_150109_().m_36056_().m_41720_() instanceof PickaxeItem tieredItem)
			return tieredItem.m_43314_().m_6604_() >= 1;
		return false;
	}

	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		// Whatever the loot table yields takes precedence. An empty result falls back to one OFF
		// press item, so breaking the active press gives back the inactive block.
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		return Collections.singletonList(new ItemStack(IndustrializedAlchemyModBlocks.INDUSTRIAL_PLATE_PRESS_OFF.get()));
	}

	@Override
	public void m_6861_(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos,
			boolean moving) {
		super.m_6861_(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Runs on every neighbour update whose read level is zero or less, even if the level was
		// already zero.
		if (world.m_46755_(pos) <= 0) {
			IndustrialPONRedstoneOFFProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		}
	}

	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity,
			InteractionHand hand, BlockHitResult hit) {
		// The result of the super call is ignored. Non-server players get no screen but still
		// receive SUCCESS.
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Industrial Plate Press OFF");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The position is written into a fresh buffer so the server-side menu can find
					// this block the same way the client copy does.
					return new IndustrialPlatePressGUIMenu(id, inventory,
							new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}

	@Override
	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		// Returns null when the position holds no block entity or one that is not a MenuProvider.
		return tileEntity instanceof MenuProvider menuProvider ? menuProvider : null;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new IndustrialPlatePressONBlockEntity(pos, state);
	}

	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		// Returns false when no block entity exists here, otherwise the block entity's answer for
		// the event.
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}

	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// State changes that keep the same block, such as a new facing, skip this branch, so the
		// inventory is not spilled by rotation.
		if (state.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);
			if (blockEntity instanceof IndustrialPlatePressONBlockEntity be) {
				// Drops the stored items into the world before super removes the block entity,
				// then notifies neighbours so attached comparators re-read their input.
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
		if (tileentity instanceof IndustrialPlatePressONBlockEntity be)
			return AbstractContainerMenu.m_38938_(be);
		return 0;
	}
}
