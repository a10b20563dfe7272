/*
 * Creates a fluid type whose description key is "block.milezo.biofluid", leaving all other
 * properties at default.
 */
package net.milezo.fluid.types;

import net.minecraftforge.fluids.FluidType;

public class BiofluidFluidType extends FluidType {
	public BiofluidFluidType() {
		super(FluidType.Properties.create().descriptionId("block.milezo.biofluid"));
	}
}
