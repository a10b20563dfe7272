/*
 * Creates a fluid type whose description key is "block.milezo.sulfuric_acid_fluid", with all other
 * properties at their defaults.
 */
package net.milezo.fluid.types;

import net.minecraftforge.fluids.FluidType;

public class SulfuricAcidFluidFluidType extends FluidType {
	public SulfuricAcidFluidFluidType() {
		super(FluidType.Properties.create().descriptionId("block.milezo.sulfuric_acid_fluid"));
	}
}
