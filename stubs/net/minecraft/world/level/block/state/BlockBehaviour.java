// Stand-in for Minecraft's BlockBehaviour (stubs/): the base of Block, with the block Properties.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;

public abstract class BlockBehaviour {
	/**
	 * The properties are dropped here, unlike Minecraft, whose constructor keeps them and reads
	 * collision, sound and strength from them.
	 */
	protected BlockBehaviour(BlockBehaviour.Properties properties) {
	}

	// Nothing in the stand-in reads these (no rendering, light, mining or loot), so the setters only keep the chain.
	public static class Properties {
		/**
		 * Material and colour are ignored in this stub, while Minecraft keeps both in the
		 * properties it returns.
		 */
		public static Properties m_60944_(Material material, MaterialColor color) {
			return new Properties();
		}

		public static Properties m_60939_(Material material) {
			return new Properties();
		}

		public Properties m_60918_(SoundType sound) {
			return this;
		}

		public Properties m_60913_(float destroyTime, float explosionResistance) {
			return this;
		}

		public Properties m_60978_(float strength) {
			return this;
		}

		public Properties m_60999_() {
			return this;
		}

		public Properties m_60955_() {
			return this;
		}

		public Properties m_60924_(StatePredicate redstoneConductor) {
			return this;
		}

		public Properties m_60982_(StatePredicate hasPostProcess) {
			return this;
		}

		public Properties m_60991_(StatePredicate emissiveRendering) {
			return this;
		}

		public Properties m_60953_(ToIntFunction<BlockState> lightLevel) {
			return this;
		}

		public Properties m_60910_() {
			return this;
		}

		public Properties m_222994_() {
			return this;
		}
	}

	public interface StatePredicate {
		boolean test(BlockState state, BlockGetter level, BlockPos pos);
	}
}
