/*
 * Places ore with the inherited OreFeature logic, but only in the dimensions listed in
 * generate_dimensions. In any other dimension, placement returns false and nothing is placed.
 */
package net.milezo.world.features.ores;

import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.OreFeature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

public class NickelOreBlockFeature extends OreFeature {
	/**
	 * This set holds the single key Level.f_46428_.
	 */
	private final Set<ResourceKey<Level>> generate_dimensions = Set.of(Level.f_46428_);

	public NickelOreBlockFeature() {
		super(OreConfiguration.f_67837_);
	}

	@Override
	public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
		// The dimension check runs first, so the parent placement is skipped entirely when the
		// check fails.
		return generate_dimensions.contains(context.m_159774_().m_6018_().m_46472_()) && super.m_142674_(context);
	}
}
