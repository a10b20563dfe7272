// Stand-in for Minecraft's SoundType (stubs/): the stand-in plays no sounds, so these are only names.
package net.minecraft.world.level.block;

public final class SoundType {
	public static final SoundType f_56742_ = new SoundType();
	public static final SoundType f_56743_ = new SoundType();
	public static final SoundType f_56744_ = new SoundType();

	private SoundType() {
	}
}
