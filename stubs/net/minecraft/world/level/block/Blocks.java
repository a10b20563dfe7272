// Stand-in for Minecraft's Blocks (stubs/): only the vanilla blocks the mod names, with their block items,
// registered under minecraft: ids.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	/**
	 * Air here is a plain Block, so its shapes are full cubes; Minecraft's air has empty ones.
	 */
	public static final Block f_50016_ = register("air", new Block(Properties.m_60939_(Material.f_76296_).m_60910_()), false);
	public static final Block f_50069_ = register("stone", new Block(Properties.m_60939_(Material.f_76278_)), true);
	public static final Block f_49992_ = register("sand", new Block(Properties.m_60939_(Material.f_76278_)), true);
	public static final Block f_49994_ = register("gravel", new Block(Properties.m_60939_(Material.f_76278_)), true);
	public static final Block f_50129_ = register("clay", new Block(Properties.m_60939_(Material.f_76278_)), true);
	public static final Block f_50186_ = register("melon", new Block(Properties.m_60939_(Material.f_76278_)), true);
	public static final Block f_50322_ = register("anvil", new Block(Properties.m_60939_(Material.f_76279_)), true);
	public static final Block f_49991_ = register("lava", new LiquidBlock(() -> Fluids.f_76195_, Properties.m_60939_(Material.f_76307_).m_60910_()), false);

	private static Block register(String id, Block block, boolean withItem) {
		ResourceLocation key = new ResourceLocation("minecraft", id);
		ForgeRegistries.BLOCKS.register(key, block);
		if (withItem)
			ForgeRegistries.ITEMS.register(key, new BlockItem(block, new Item.Properties()));
		return block;
	}
}
