/*
 * The waste heat boiler in its on state, under the waste_heat_boiler_on type. It inherits every
 * slot, save and menu behaviour from WasteHeatBoilerBlockEntity and only changes its name to the
 * literal "waste_heat_boiler_on".
 */
package net.milezo.block.entity;

import net.milezo.init.IndustrializedAlchemyModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

public class WasteHeatBoilerONBlockEntity extends WasteHeatBoilerBlockEntity {
	public WasteHeatBoilerONBlockEntity(BlockPos position, BlockState state) {
		super(IndustrializedAlchemyModBlockEntities.WASTE_HEAT_BOILER_ON.get(), position, state);
	}

	@Override
	public Component m_6820_() {
		return Component.m_237113_("waste_heat_boiler_on");
	}
}
