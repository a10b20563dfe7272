// Stand-in for Minecraft's Fluids (stubs/): no fluid, and still lava, registered under minecraft: ids.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
	public static final Fluid f_76191_ = register("empty", new Fluid() {
		private final FluidType type = new FluidType(FluidType.Properties.create().descriptionId("block.minecraft.air"));

		public int m_7430_(FluidState state) {
			return 0;
		}

		public boolean m_7444_(FluidState state) {
			return false;
		}

		public Item m_6859_() {
			return Items.f_41852_;
		}

		protected BlockState m_5804_(FluidState state) {
			return Blocks.f_50016_.m_49966_();
		}

		public FluidType getFluidType() {
			return type;
		}
	});
	/**
	 * Both form getters return this one lava, and every state is a source of amount 8. Minecraft
	 * also has a separate flowing lava whose states carry levels.
	 */
	public static final FlowingFluid f_76195_ = register("lava", new FlowingFluid() {
		private final FluidType type = new FluidType(FluidType.Properties.create().descriptionId("block.minecraft.lava"));

		public Fluid m_5615_() {
			return this;
		}

		public Fluid m_5613_() {
			return this;
		}

		public int m_7430_(FluidState state) {
			return 8;
		}

		public boolean m_7444_(FluidState state) {
			return true;
		}

		public Item m_6859_() {
			return Items.f_42448_;
		}

		protected BlockState m_5804_(FluidState state) {
			return Blocks.f_49991_.m_49966_();
		}

		public FluidType getFluidType() {
			return type;
		}
	});

	private static <F extends Fluid> F register(String id, F fluid) {
		ForgeRegistries.FLUIDS.register(new ResourceLocation("minecraft", id), fluid);
		return fluid;
	}
}
