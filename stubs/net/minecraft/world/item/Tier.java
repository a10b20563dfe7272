// Stand-in for Minecraft's Tier (stubs/): only the mining level.
package net.minecraft.world.item;

public interface Tier {
	int m_6604_();
}
