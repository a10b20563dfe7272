/*
 * A horizontally facing boiler block whose tooltip says it processes sulfur, with a
 * WasteHeatBoilerBlockEntity holding its contents. Placing it runs WasteHBBlockAddedProcedure and
 * schedules a tick one tick later. Each tick runs WasteHBOFFUpdateTickProcedure and schedules the
 * next, so that procedure repeats every tick while the block stays. Right-clicking opens
 * WasteHeatBoilerGUIMenu for a server player, with the block position written into a buffer, and
 * then runs WasteHBRightClickProcedure. On removal the block entity's contents are dropped, and
 * the comparator reading is taken from that same block entity.
 */
package net.milezo.block;

import io.netty.buffer.Unpooled;

import java.util.Collections;
import java.util.List;

import net.milezo.block.entity.WasteHeatBoilerBlockEntity;
import net.milezo.procedures.WasteHBBlockAddedProcedure;
import net.milezo.procedures.WasteHBOFFUpdateTickProcedure;
import net.milezo.procedures.WasteHBRightClickProcedure;
import net.milezo.world.inventory.WasteHeatBoilerGUIMenu;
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

public class WasteHeatBoilerBlock extends Block implements EntityBlock {
   /**
    * FACING is the only state property this block registers; it selects the collision shape and is
    * rewritten by placement, rotation and mirroring.
    */
   public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;

   public WasteHeatBoilerBlock() {
      // The two floats 1.0 and 10.0 are passed to one property call; the final lambda returns
      // false whatever state, level or position it is given.
      super(
         BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76409_)
            .m_60918_(SoundType.f_56743_)
            .m_60913_(1.0F, 10.0F)
            .m_60999_()
            .m_60955_()
            .m_60924_((bs, br, bp) -> false)
      );
      // Sets the default state to face north, so any state not set through placement starts from
      // NORTH.
      this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH));
   }

   /**
    * Adds one fixed literal line after whatever lines the superclass adds.
    */
   public void m_5871_(ItemStack itemstack, BlockGetter world, List<Component> list, TooltipFlag flag) {
      super.m_5871_(itemstack, world, list, flag);
      list.add(Component.m_237113_("Processes Sulfur"));
   }

   /**
    * Returns the same answer for every state and position.
    */
   public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
      return true;
   }

   /**
    * Returns 0 for every state and position.
    */
   public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
      return 0;
   }

   /**
    * Returns the same shape for every facing, unlike the facing-dependent shape below.
    */
   public VoxelShape m_5909_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      return Shapes.m_83040_();
   }

   /**
    * Builds the shape as a union of boxes in sixteenths of a block, chosen by facing. Coordinates
    * outside 0 to 16 make the shape reach into neighbouring block spaces. Each case is the NORTH
    * case turned. For example, the NORTH body box x 3..32, z 2..14 becomes x 2..14, z 3..32 for
    * EAST, where x is 16 minus z and z is x. It becomes x 2..14, z -16..13 for WEST, where z is 16
    * minus x. For SOUTH it becomes x -16..13 with z unchanged, since x is 16 minus x.
    */
   public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      VoxelShape shape;
     switch(state.m_61143_(FACING)) {
         case NORTH:
            shape = Shapes
               .m_83124_(
                  this.m_49796_(5.0, 0.0, 2.0, 9.0, 5.0, 14.0),
                  new VoxelShape[]{
                     this.m_49796_(26.0, 0.0, 2.0, 30.0, 5.0, 14.0),
                     this.m_49796_(3.0, 5.0, 2.0, 32.0, 16.0, 14.0),
                     this.m_49796_(0.0, 3.0, 0.0, 3.0, 18.0, 16.0),
                     this.m_49796_(22.0, 8.0, 14.0, 25.0, 20.0, 16.0),
                     this.m_49796_(22.0, 8.0, 0.0, 25.0, 20.0, 2.0),
                     this.m_49796_(7.0, 8.0, 0.0, 10.0, 20.0, 2.0),
                     this.m_49796_(7.0, 20.0, 2.0, 10.0, 22.0, 14.0),
                     this.m_49796_(22.0, 20.0, 2.0, 25.0, 22.0, 14.0),
                     this.m_49796_(5.0, 16.0, 5.0, 12.0, 18.0, 11.0),
                     this.m_49796_(16.0, 16.0, 5.0, 28.0, 18.0, 11.0),
                     this.m_49796_(15.0, 9.0, 14.0, 18.0, 14.0, 15.0),
                     this.m_49796_(15.0, 9.0, 1.0, 18.0, 14.0, 2.0),
                     this.m_49796_(7.0, 8.0, 14.0, 10.0, 20.0, 16.0)
                  }
               );
            break;
         case EAST:
            shape = Shapes
               .m_83124_(
                  this.m_49796_(2.0, 0.0, 5.0, 14.0, 5.0, 9.0),
                  new VoxelShape[]{
                     this.m_49796_(2.0, 0.0, 26.0, 14.0, 5.0, 30.0),
                     this.m_49796_(2.0, 5.0, 3.0, 14.0, 16.0, 32.0),
                     this.m_49796_(0.0, 3.0, 0.0, 16.0, 18.0, 3.0),
                     this.m_49796_(0.0, 8.0, 22.0, 2.0, 20.0, 25.0),
                     this.m_49796_(14.0, 8.0, 22.0, 16.0, 20.0, 25.0),
                     this.m_49796_(14.0, 8.0, 7.0, 16.0, 20.0, 10.0),
                     this.m_49796_(2.0, 20.0, 7.0, 14.0, 22.0, 10.0),
                     this.m_49796_(2.0, 20.0, 22.0, 14.0, 22.0, 25.0),
                     this.m_49796_(5.0, 16.0, 5.0, 11.0, 18.0, 12.0),
                     this.m_49796_(5.0, 16.0, 16.0, 11.0, 18.0, 28.0),
                     this.m_49796_(1.0, 9.0, 15.0, 2.0, 14.0, 18.0),
                     this.m_49796_(14.0, 9.0, 15.0, 15.0, 14.0, 18.0),
                     this.m_49796_(0.0, 8.0, 7.0, 2.0, 20.0, 10.0)
                  }
               );
            break;
         case WEST:
            shape = Shapes
               .m_83124_(
                  this.m_49796_(2.0, 0.0, 7.0, 14.0, 5.0, 11.0),
                  new VoxelShape[]{
                     this.m_49796_(2.0, 0.0, -14.0, 14.0, 5.0, -10.0),
                     this.m_49796_(2.0, 5.0, -16.0, 14.0, 16.0, 13.0),
                     this.m_49796_(0.0, 3.0, 13.0, 16.0, 18.0, 16.0),
                     this.m_49796_(14.0, 8.0, -9.0, 16.0, 20.0, -6.0),
                     this.m_49796_(0.0, 8.0, -9.0, 2.0, 20.0, -6.0),
                     this.m_49796_(0.0, 8.0, 6.0, 2.0, 20.0, 9.0),
                     this.m_49796_(2.0, 20.0, 6.0, 14.0, 22.0, 9.0),
                     this.m_49796_(2.0, 20.0, -9.0, 14.0, 22.0, -6.0),
                     this.m_49796_(5.0, 16.0, 4.0, 11.0, 18.0, 11.0),
                     this.m_49796_(5.0, 16.0, -12.0, 11.0, 18.0, 0.0),
                     this.m_49796_(14.0, 9.0, -2.0, 15.0, 14.0, 1.0),
                     this.m_49796_(1.0, 9.0, -2.0, 2.0, 14.0, 1.0),
                     this.m_49796_(14.0, 8.0, 6.0, 16.0, 20.0, 9.0)
                  }
               );
            break;
         // FACING is horizontal, so this branch handles SOUTH, the only value the cases above do
         // not name.
         default:
            shape = Shapes
               .m_83124_(
                  this.m_49796_(7.0, 0.0, 2.0, 11.0, 5.0, 14.0),
                  new VoxelShape[]{
                     this.m_49796_(-14.0, 0.0, 2.0, -10.0, 5.0, 14.0),
                     this.m_49796_(-16.0, 5.0, 2.0, 13.0, 16.0, 14.0),
                     this.m_49796_(13.0, 3.0, 0.0, 16.0, 18.0, 16.0),
                     this.m_49796_(-9.0, 8.0, 0.0, -6.0, 20.0, 2.0),
                     this.m_49796_(-9.0, 8.0, 14.0, -6.0, 20.0, 16.0),
                     this.m_49796_(6.0, 8.0, 14.0, 9.0, 20.0, 16.0),
                     this.m_49796_(6.0, 20.0, 2.0, 9.0, 22.0, 14.0),
                     this.m_49796_(-9.0, 20.0, 2.0, -6.0, 22.0, 14.0),
                     this.m_49796_(4.0, 16.0, 5.0, 11.0, 18.0, 11.0),
                     this.m_49796_(-12.0, 16.0, 5.0, 0.0, 18.0, 11.0),
                     this.m_49796_(-2.0, 9.0, 1.0, 1.0, 14.0, 2.0),
                     this.m_49796_(-2.0, 9.0, 14.0, 1.0, 14.0, 15.0),
                     this.m_49796_(6.0, 8.0, 0.0, 9.0, 20.0, 2.0)
                  }
               );
      }

      return shape;
   }

   /**
    * Registering FACING here is what allows the constructor and placement to set it on a state.
    */
   protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
      builder.m_61104_(FACING);
   }

   /**
    * Faces the block opposite to the horizontal direction reported by the placement context. For
    * example, a context reporting north yields a block facing south.
    */
   public BlockState m_5573_(BlockPlaceContext context) {
      return this.m_49966_().m_61124_(FACING, context.m_8125_().m_122424_());
   }

   /**
    * Maps the current facing through the rotation and writes the result back, so structure
    * rotation keeps the shape aligned.
    */
   public BlockState m_6843_(BlockState state, Rotation rot) {
      return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
   }

   /**
    * Converts the mirror into a rotation for the current facing and applies that rotation to the
    * whole state.
    */
   public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
      return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
   }

   /**
    * Harvesting needs the player's selected item to be a PickaxeItem whose tier value is at least
    * 1. A tier value of 0, any other item, or an empty hand returns false.
    */
   public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
      if (player.m_150109_().m_36056_().m_41720_() instanceof PickaxeItem tieredItem) {
         return tieredItem.m_43314_().m_6604_() >= 1;
      } else {
         return false;
      }
   }

   /**
    * If the superclass drops come back empty, a single item of this block is dropped instead, so
    * breaking it with a valid tool never yields nothing.
    */
   public List<ItemStack> m_7381_(BlockState state, LootContext.Builder builder) {
      List<ItemStack> dropsOriginal = super.m_7381_(state, builder);
      return !dropsOriginal.isEmpty() ? dropsOriginal : Collections.singletonList(new ItemStack(this, 1));
   }

   /**
    * The superclass runs first. The one-tick schedule then starts the self-repeating tick loop in
    * m_213897_, and the added procedure receives the integer coordinates.
    */
   public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
      super.m_6807_(blockstate, world, pos, oldState, moving);
      world.m_186460_(pos, this, 1);
      WasteHBBlockAddedProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
   }

   /**
    * Runs the tick procedure and then schedules the next tick one tick ahead. Without this
    * rescheduling the procedure would run only once after placement.
    */
   public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
      super.m_213897_(blockstate, world, pos, random);
      int x = pos.m_123341_();
      int y = pos.m_123342_();
      int z = pos.m_123343_();
      WasteHBOFFUpdateTickProcedure.execute(world, x, y, z);
      world.m_186460_(pos, this, 1);
   }

   /**
    * The superclass result is discarded. The menu opens only for a ServerPlayer, so a client-side
    * call skips it. The right-click procedure runs in both cases, and SUCCESS is returned every
    * time.
    */
   public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
      super.m_6227_(blockstate, world, pos, entity, hand, hit);
      if (entity instanceof ServerPlayer player) {
         // Passing pos to openScreen sends the position to the client. The server-side menu built
         // below receives its own fresh buffer with the same position written in.
         NetworkHooks.openScreen(player, new MenuProvider() {
            public Component m_5446_() {
               return Component.m_237113_("Waste Heat Boiler");
            }

            public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
               return new WasteHeatBoilerGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
            }
         }, pos);
      }

      int x = pos.m_123341_();
      int y = pos.m_123342_();
      int z = pos.m_123343_();
      WasteHBRightClickProcedure.execute(world, x, y, z, entity);
      return InteractionResult.SUCCESS;
   }

   /**
    * Only a block entity that is a MenuProvider is returned; otherwise null is returned.
    */
   public MenuProvider m_7246_(BlockState state, Level worldIn, BlockPos pos) {
      BlockEntity tileEntity = worldIn.m_7702_(pos);
      return tileEntity instanceof MenuProvider ? (MenuProvider)tileEntity : null;
   }

   /**
    * Each placed instance gets a new block entity bound to its position and state.
    */
   public BlockEntity m_142194_(BlockPos pos, BlockState state) {
      return new WasteHeatBoilerBlockEntity(pos, state);
   }

   /**
    * Forwards the event id and parameter to the block entity and returns its answer. If no block
    * entity exists, it returns false.
    */
   public boolean m_8133_(BlockState state, Level world, BlockPos pos, int eventID, int eventParam) {
      super.m_8133_(state, world, pos, eventID, eventParam);
      BlockEntity blockEntity = world.m_7702_(pos);
      return blockEntity == null ? false : blockEntity.m_7531_(eventID, eventParam);
   }

   /**
    * The work runs only when the block type changes, so a state change such as a new facing keeps
    * the contents. The contents are dropped and neighbours are told about the output change before
    * the superclass handles removal.
    */
   public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
      if (state.m_60734_() != newState.m_60734_()) {
         BlockEntity blockEntity = world.m_7702_(pos);
         if (blockEntity instanceof WasteHeatBoilerBlockEntity be) {
            Containers.m_19002_(world, pos, be);
            world.m_46717_(pos, this);
         }

         super.m_6810_(state, world, pos, newState, isMoving);
      }
   }

   /**
    * Returns true for every state, which enables the comparator value computed below.
    */
   public boolean m_7278_(BlockState state) {
      return true;
   }

   /**
    * The comparator level comes from how full the block entity's container is. It is 0 when the
    * block entity is missing or of another type.
    */
   public int m_6782_(BlockState blockState, Level world, BlockPos pos) {
      BlockEntity tileentity = world.m_7702_(pos);
      return tileentity instanceof WasteHeatBoilerBlockEntity be ? AbstractContainerMenu.m_38938_(be) : 0;
   }
}
