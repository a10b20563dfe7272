// Stand-in for Forge's Dist (stubs/): the physical side the mod is loaded on.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT,
	DEDICATED_SERVER
}
