/*
 * Defines a separator block whose nine-box shape reaches past its own cell in a direction set by
 * FACING, with a tooltip line and a pickaxe requirement for harvesting. Its work runs as a chain:
 * m_6807_ runs IndustrialCentrifugalBlockAddedProcedure after calling world.m_186460_(pos, this,
 * 1). Each m_213897_ runs IndustrialCentrifugalUpdateTickProcedure and then makes that same call
 * again. Right-clicking as a ServerPlayer opens InustrialCentrifugalGUIMenu. The
 * IndustrialCentrifugalSeparatorBlockEntity created for the position receives block events and
 * supplies the m_6782_ value. Its contents are dropped when the block is replaced by a different
 * block.
 */
package net.milezo.block;

import io.netty.buffer.Unpooled;

import java.util.Collections;
import java.util.List;

import net.milezo.block.entity.IndustrialCentrifugalSeparatorBlockEntity;
import net.milezo.procedures.IndustrialCentrifugalBlockAddedProcedure;
import net.milezo.procedures.IndustrialCentrifugalUpdateTickProcedure;
import net.milezo.world.inventory.InustrialCentrifugalGUIMenu;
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
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.network.NetworkHooks;

public class IndustrialCentrifugalSeparatorBlock extends Block implements EntityBlock {
	public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

	public IndustrialCentrifugalSeparatorBlock() {
		super(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76404_).m_60918_(SoundType.f_56743_).m_60913_(2f, 10f)
				.m_60999_().m_60955_().m_60924_((bs, br, bp) -> false));
		// NORTH is only the default; placement stores a direction derived from the placing
		// context.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
	}

	@Override
	public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
		super.m_5871_(itemstack, world, list, flag);
		// The fixed line is appended after whatever super adds, so it always comes last in the
		// tooltip.
		list.add(Component.m_237113_("Automated High Speed Separation Device"));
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
		// Several boxes lie outside the 0..16 range. For NORTH the second body spans z 18..32 and
		// its foot z 28..30, while the 14..18 box bridges the gap from the main body, which ends
		// at z 14. EAST sends these parts to negative x (-16..-2), WEST to x 18..32, and the
		// default case to negative z (-16..-2). So the shape always extends one cell beyond the
		// block in the direction paired with its facing.
		VoxelShape shape = switch (state.m_61143_(FACING)) {
		case NORTH -> 
			Shapes.m_83124_(m_49796_(0, 5, 2, 14, 17, 14),
					m_49796_(0, 5, 18, 12, 17, 32),
					m_49796_(2, 0, 2, 4, 5, 14),
					m_49796_(10, 0, 2, 12, 5, 14),
					m_49796_(14, 9, 6, 16, 13, 10),
					m_49796_(2, 17, 6, 6, 19, 10),
					m_49796_(4, 17, 25, 8, 19, 29),
					m_49796_(5, 9, 14, 9, 13, 18),
					m_49796_(0, 0, 28, 12, 5, 30));
		case EAST ->
			Shapes.m_83124_(m_49796_(2, 5, 0, 14, 17, 14),
					m_49796_(-16, 5, 0, -2, 17, 12),
					m_49796_(2, 0, 2, 14, 5, 4),
					m_49796_(2, 0, 10, 14, 5, 12),
					m_49796_(6, 9, 14, 10, 13, 16),
					m_49796_(6, 17, 2, 10, 19, 6),
					m_49796_(-13, 17, 4, -9, 19, 8),
					m_49796_(-2, 9, 5, 2, 13, 9),
					m_49796_(-14, 0, 0, -12, 5, 12));
		case WEST ->
			Shapes.m_83124_(m_49796_(2, 5, 2, 14, 17, 16),
					m_49796_(18, 5, 4, 32, 17, 16),
					m_49796_(2, 0, 12, 14, 5, 14),
					m_49796_(2, 0, 4, 14, 5, 6),
					m_49796_(6, 9, 0, 10, 13, 2),
					m_49796_(6, 17, 10, 10, 19, 14),
					m_49796_(25, 17, 8, 29, 19, 12),
					m_49796_(14, 9, 7, 18, 13, 11),
					m_49796_(28, 0, 4, 30, 5, 16));
		default ->
			Shapes.m_83124_(m_49796_(2, 5, 2, 16, 17, 14),
					m_49796_(4, 5, -16, 16, 17, -2),
					m_49796_(12, 0, 2, 14, 5, 14),
					m_49796_(4, 0, 2, 6, 5, 14),
					m_49796_(0, 9, 6, 2, 13, 10),
					m_49796_(10, 17, 6, 14, 19, 10),
					m_49796_(8, 17, -13, 12, 19, -9),
					m_49796_(7, 9, -2, 11, 13, 2),
					m_49796_(4, 0, -14, 16, 5, -12));
		};
		
		return shape;
	}
	
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACING);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// The stored facing is context.m_8125_() passed through m_122424_.
		return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
	}

	@Override
	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	@Override
	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		// Mirroring uses the Rotation the Mirror yields for the current FACING, matching how
		// m_6843_ rotates.
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}
	
	@Override
	public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
		// Only a held PickaxeItem reaches the tier check, which needs m_6604_ to be at least 1;
		// any other item, including an empty hand, returns false.
		if (player.m_150109_().m_36056_().m_41720_() instanceof PickaxeItem tieredItem)
			return tieredItem.m_43314_().m_6604_() >= 1;

		return false;
	}
	
	@Override
	public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
		List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
		if (!dropsOriginal.isEmpty())
			return dropsOriginal;
		// An empty result from super is replaced by one item of this block; a non-empty result is
		// kept unchanged.
		return Collections.singletonList(new ItemStack(this, 1));
	}
	
	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// Super runs first, then the chain is started, then the placement procedure, so the first
		// m_213897_ can only follow this call.
		world.m_186460_(pos, this, 1);
		IndustrialCentrifugalBlockAddedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	
	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
			int x = pos.m_123341_();
			int y = pos.m_123342_();
			int z = pos.m_123343_();
			IndustrialCentrifugalUpdateTickProcedure.execute(world, x, y, z);
			// Repeating the call from m_6807_ after the procedure renews the chain on every run;
			// without it the procedure would run once after placement.
			world.m_186460_(pos, this, 1);
	}
	
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity,
								 InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		// Only a ServerPlayer gets a screen; other players still get SUCCESS, with nothing run.
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Industrial Centrifugal Separator");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// Each menu gets a fresh buffer built from pos, the same pos passed to
					// openScreen.
					return new InustrialCentrifugalGUIMenu(id, inventory,
							new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		// The super result is ignored, and every click reports SUCCESS.
		return InteractionResult.SUCCESS;
	}

	@Override
	public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
		BlockEntity tileEntity = worldIn.m_7702_(pos);
		// Returns the block entity only if it is itself a MenuProvider, else null; the right-click
		// path uses its own anonymous provider instead.
		return tileEntity instanceof MenuProvider ? (MenuProvider) tileEntity : null;
	}

	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new IndustrialCentrifugalSeparatorBlockEntity(pos, state);
	}
	
	@Override
	public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
		super.m_8133_(state, world, pos, eventID, eventParam);
		BlockEntity blockEntity = world.m_7702_(pos);
		// Events go to the block entity, with false when none exists at pos.
		return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
	}
	
	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		// Contents are dropped, and super is called, only when the block itself changes; a
		// FACING-only change keeps both the inventory and the entity untouched.
		if (state.m_60734_() != newState.m_60734_()) {
			BlockEntity blockEntity = world.m_7702_(pos);
			if (blockEntity instanceof IndustrialCentrifugalSeparatorBlockEntity) {
				Containers.m_19002_(world, pos, (IndustrialCentrifugalSeparatorBlockEntity) blockEntity);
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
		if (tileentity instanceof IndustrialCentrifugalSeparatorBlockEntity) {
			// The value comes from AbstractContainerMenu.m_38938_ over the block entity's
			// contents, and is 0 when another entity or none is present.
			return AbstractContainerMenu.m_38938_((IndustrialCentrifugalSeparatorBlockEntity) tileentity);
		} else {
			return 0;
		}
	}
}
