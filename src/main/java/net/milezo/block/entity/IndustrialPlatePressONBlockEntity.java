/*
 * The plate press in its on state, registered under industrial_plate_press_on. It inherits every
 * slot, save and menu behaviour from the off-state class and only changes its name to the literal
 * "industrial_plate_press_on".
 */
package net.milezo.block.entity;

import net.milezo.init.IndustrializedAlchemyModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

public class IndustrialPlatePressONBlockEntity extends IndustrialPlatePressOFFBlockEntity {
	public IndustrialPlatePressONBlockEntity(BlockPos position, BlockState state) {
		super(IndustrializedAlchemyModBlockEntities.INDUSTRIAL_PLATE_PRESS_ON.get(), position, state);
	}

	@Override
	public Component m_6820_() {
		return Component.m_237113_("industrial_plate_press_on");
	}
}
