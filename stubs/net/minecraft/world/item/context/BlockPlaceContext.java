// Stand-in for Minecraft's BlockPlaceContext (stubs/): where and facing which way a player places a block.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext {
	private final Player player;
	private final BlockHitResult hit;

	public BlockPlaceContext(Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
		this.player = player;
		this.hit = hit;
	}

	public Direction m_8125_() {
		return player == null ? Direction.NORTH : player.m_6350_();
	}

	// The clicked block itself when it is air (it gets replaced), else the block beside the clicked face.
	public BlockPos m_8083_() {
		BlockPos clicked = hit.m_82425_();
		return m_43725_().m_8055_(clicked).m_60713_(Blocks.f_50016_) ? clicked : clicked.m_121945_(hit.m_82434_());
	}

	public Level m_43725_() {
		return player.f_19853_;
	}
}
