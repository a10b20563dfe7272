/*
 * Creates a fluid type whose description key is "block.milezo.distilled_water_fluid", with every
 * other property left at its default value.
 */
package net.milezo.fluid.types;

import net.minecraftforge.fluids.FluidType;

public class DistilledWaterFluidFluidType extends FluidType {
	public DistilledWaterFluidFluidType() {
		super(FluidType.Properties.create().descriptionId("block.milezo.distilled_water_fluid"));
	}
}
