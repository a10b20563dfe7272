/*
 * A retort block entity under the gr_bio_ash type that keeps GRWhiteBlockEntity's nine slots,
 * saving and GlassRetortGuiMenu, and only changes its name to the literal "gr_bio_ash".
 */
package net.milezo.block.entity;

import net.milezo.init.IndustrializedAlchemyModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

public class GRBioAshBlockEntity extends GRWhiteBlockEntity {
	public GRBioAshBlockEntity(BlockPos position, BlockState state) {
		super(IndustrializedAlchemyModBlockEntities.GR_BIO_ASH.get(), position, state);
	}

	@Override
	public Component m_6820_() {
		return Component.m_237113_("gr_bio_ash");
	}
}
