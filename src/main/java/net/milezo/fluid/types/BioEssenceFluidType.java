/*
 * Creates a fluid type whose description key is "block.milezo.bio_essence", with every other
 * property at its default.
 */
package net.milezo.fluid.types;

import net.minecraftforge.fluids.FluidType;

public class BioEssenceFluidType extends FluidType {
	public BioEssenceFluidType() {
		super(FluidType.Properties.create().descriptionId("block.milezo.bio_essence"));
	}
}
