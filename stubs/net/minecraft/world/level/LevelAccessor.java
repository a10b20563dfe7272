// Stand-in for Minecraft's LevelAccessor (stubs/): what procedures may do to a level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor extends BlockGetter {
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	boolean m_5776_();

	boolean m_7967_(Entity entity);

	void m_186460_(BlockPos pos, Block block, int delay);

	boolean m_7471_(BlockPos pos, boolean moving);
}
