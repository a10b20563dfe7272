/*
 * Creates a fluid type whose description key is "block.milezo.refined_essence", with all other
 * properties left at their defaults.
 */
package net.milezo.fluid.types;

import net.minecraftforge.fluids.FluidType;

public class RefinedEssenceFluidType extends FluidType {
	public RefinedEssenceFluidType() {
		super(FluidType.Properties.create().descriptionId("block.milezo.refined_essence"));
	}
}
