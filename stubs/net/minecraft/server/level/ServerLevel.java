// Stand-in for Minecraft's ServerLevel (stubs/): the world itself: block states, block entities, entities,
// scheduled ticks and redstone signals set by the host.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class ServerLevel extends Level implements WorldGenLevel {
	private record Tick(BlockPos pos, Block block) {
	}

	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	private final Map<BlockPos, Integer> signals = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final Map<Tick, Long> ticks = new LinkedHashMap<>();
	private final RandomSource random = RandomSource.m_216327_();
	private long time;

	public ServerLevel(ResourceKey<Level> dimension) {
		super(dimension, false);
	}

	public BlockState m_8055_(BlockPos pos) {
		return states.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	public BlockEntity m_7702_(BlockPos pos) {
		BlockEntity be = blockEntities.get(pos);
		if (be == null || !be.m_58901_())
			return be;
		blockEntities.remove(pos);
		return null;
	}

	public FluidState m_6425_(BlockPos pos) {
		// Each liquid block gives its fluid's default source state whatever its level, and a
		// waterlogged block gives empty fluid, unlike Minecraft, which reads the fluid from the
		// block state.
		return (m_8055_(pos).m_60734_() instanceof LiquidBlock liquid ? liquid.getFluid() : Fluids.f_76191_).m_76145_();
	}

	/**
	 * Flags are ignored, so neighbours get no update and clients no packet, unlike Minecraft. Only
	 * the old block's removal hook and the new block's placement hook run.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		BlockState old = m_8055_(pos);
		if (old == state)
			return false;
		states.put(pos, state);
		old.m_60734_().m_6810_(old, this, pos, state, false);
		if (state.m_60734_() instanceof EntityBlock entityBlock) {
			BlockEntity be = m_7702_(pos);
			if (be != null) {
				be.m_155250_(state);
			} else if ((be = entityBlock.m_142194_(pos, state)) != null) {
				be.m_142339_(this);
				blockEntities.put(pos, be);
			}
		}
		state.m_60734_().m_6807_(state, this, pos, old, false);
		return true;
	}

	public void m_46747_(BlockPos pos) {
		BlockEntity be = blockEntities.remove(pos);
		if (be != null)
			be.m_7651_();
	}

	public boolean m_7967_(Entity entity) {
		return entities.add(entity);
	}

	public Iterable<Entity> m_8583_() {
		entities.removeIf(Entity::m_213877_);
		return List.copyOf(entities);
	}

	public void m_186460_(BlockPos pos, Block block, int delay) {
		ticks.putIfAbsent(new Tick(pos, block), time + delay);
	}

	// One game tick: runs the due scheduled ticks, in the order they fall due, whose block is still there.
	public void m_8793_(BooleanSupplier hasTimeLeft) {
		time++;
		List<Tick> due = ticks.entrySet().stream().filter(e -> e.getValue() <= time).sorted(Map.Entry.comparingByValue()).map(Map.Entry::getKey).toList();
		ticks.keySet().removeAll(due);
		for (Tick tick : due) {
			BlockState state = m_8055_(tick.pos());
			if (state.m_60734_() == tick.block())
				tick.block().m_213897_(state, this, tick.pos(), random);
		}
	}

	/**
	 * Gives only the value the host set, or 0, where Minecraft works out the strongest signal from
	 * the neighbouring blocks.
	 */
	public int m_46755_(BlockPos pos) {
		return signals.getOrDefault(pos, 0);
	}

	// HOST: the redstone signal reaching pos, then a neighbour change for the block there.
	public void setSignal(BlockPos pos, int signal) {
		signals.put(pos, signal);
		BlockState state = m_8055_(pos);
		state.m_60734_().m_6861_(state, this, pos, Blocks.f_50016_, pos, false);
	}

	public ServerLevel m_6018_() {
		return this;
	}
}
