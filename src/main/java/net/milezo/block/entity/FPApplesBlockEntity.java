/*
 * A fluid press block entity under the fp_apples type that keeps FluidPRessBlockEntity's nine
 * slots, saving and chest menu, and swaps only its name for the literal "fp_apples".
 */
package net.milezo.block.entity;

import net.milezo.init.IndustrializedAlchemyModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

public class FPApplesBlockEntity extends FluidPRessBlockEntity {
	public FPApplesBlockEntity(BlockPos position, BlockState state) {
		super(IndustrializedAlchemyModBlockEntities.FP_APPLES.get(), position, state);
	}

	@Override
	public Component m_6820_() {
		return Component.m_237113_("fp_apples");
	}
}
