/*
 * Builds the world each test runs in and acts in it as a player would. Loading the mod happens
 * once per JVM in the static block, while each Host instance gets a fresh server level and one
 * server player in it. place, use, hold and tick let tests set a block with a facing, right-click
 * it with the main hand, put an item in that hand, and advance the level.
 */
package net.milezo;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** The host's part for the tests: the mod loaded once as a client, a fresh world and its one user. */
public final class Host {
	static {
		// The static block runs on first use of Host, so every instance and every test class
		// shares one loaded mod.
		ModLoader.load(IndustrializedAlchemyMod.class, Dist.CLIENT);
	}

	public final ServerLevel level;
	public final ServerPlayer player;

	public Host() {
		this(Level.f_46428_);
	}

	public Host(net.minecraft.resources.ResourceKey<Level> dimension) {
		level = new ServerLevel(dimension);
		player = new ServerPlayer(level);
	}

	/** Places the block as the player would, with the player looking towards {@code looking}. */
	public BlockState place(BlockPos pos, Block block, Direction looking) {
		// The yaw is the direction's horizontal index times 90 degrees, set before the placement
		// context is built so the block's chosen state sees the player looking that way.
		player.m_146922_(looking.m_122416_() * 90f);
		BlockState state = block.m_5573_(new BlockPlaceContext(player, InteractionHand.MAIN_HAND, new ItemStack(block), hit(pos)));
		// The state is written to the level and then read back, so the caller gets whatever the
		// level actually holds at the position.
		level.m_7731_(pos, state, 3);
		return level.m_8055_(pos);
	}

	public InteractionResult use(BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		return state.m_60734_().m_6227_(state, level, pos, player, InteractionHand.MAIN_HAND, hit(pos));
	}

	public void hold(ItemStack stack) {
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
	}

	/**
	 * Each iteration advances the level once; the supplier returning true is passed to every one
	 * of those calls.
	 */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			level.m_8793_(() -> true);
	}

	public static BlockHitResult hit(BlockPos pos) {
		// The hit is the centre of the block's top face with UP as the side, for example (0,64,0)
		// gives (0.5,65,0.5); use and place both aim at it.
		return new BlockHitResult(new Vec3(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5), Direction.UP, pos, false);
	}
}
