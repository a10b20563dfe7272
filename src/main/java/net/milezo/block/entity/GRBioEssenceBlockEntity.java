/*
 * A retort block entity under the gr_bio_essence type that keeps GRWhiteBlockEntity's nine slots,
 * saving and GlassRetortGuiMenu, and only changes its name to the literal "gr_bio_essence".
 */
package net.milezo.block.entity;

import net.milezo.init.IndustrializedAlchemyModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

public class GRBioEssenceBlockEntity extends GRWhiteBlockEntity {
	public GRBioEssenceBlockEntity(BlockPos position, BlockState state) {
		super(IndustrializedAlchemyModBlockEntities.GR_BIO_ESSENCE.get(), position, state);
	}

	@Override
	public Component m_6820_() {
		return Component.m_237113_("gr_bio_essence");
	}
}
