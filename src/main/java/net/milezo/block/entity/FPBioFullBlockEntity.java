/*
 * A fluid press block entity under the fp_bio_full type that keeps FluidPRessBlockEntity's nine
 * slots, saving and chest menu, and only changes its name to the literal "fp_bio_full".
 */
package net.milezo.block.entity;

import net.milezo.init.IndustrializedAlchemyModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

public class FPBioFullBlockEntity extends FluidPRessBlockEntity {
	public FPBioFullBlockEntity(BlockPos position, BlockState state) {
		super(IndustrializedAlchemyModBlockEntities.FP_BIO_FULL.get(), position, state);
	}

	@Override
	public Component m_6820_() {
		return Component.m_237113_("fp_bio_full");
	}
}
