// Stand-in for Minecraft's OreFeature (stubs/): grows a random connected blob of up to size blocks from the origin
// and turns each block a target matches into that target's state.
package net.minecraft.world.level.levelgen.feature;

import java.util.ArrayList;
import java.util.List;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

/**
 * Grows a random blob of neighbouring blocks, unlike Minecraft, whose veins fill spheres along a
 * random line and may skip blocks exposed to air.
 */
public class OreFeature extends Feature<OreConfiguration> {
	public OreFeature(Codec<OreConfiguration> codec) {
		super(codec);
	}

	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		OreConfiguration config = context.m_159778_();
		RandomSource random = context.m_225041_();
		WorldGenLevel level = context.m_159774_();
		List<BlockPos> blob = new ArrayList<>();
		for (int tries = 0; blob.size() < config.f_67839_ && tries < config.f_67839_ * 16; tries++) {
			BlockPos pos = blob.isEmpty() ? context.m_159777_() : blob.get(random.m_188503_(blob.size())).m_121945_(Direction.values()[random.m_188503_(6)]);
			if (!blob.contains(pos))
				blob.add(pos);
		}
		boolean placed = false;
		for (BlockPos pos : blob) {
			BlockState state = level.m_8055_(pos);
			for (OreConfiguration.TargetBlockState target : config.f_161005_) {
				if (target.f_161032_.m_213865_(state, random)) {
					placed |= level.m_7731_(pos, target.f_161033_, 2);
					break;
				}
			}
		}
		return placed;
	}
}
