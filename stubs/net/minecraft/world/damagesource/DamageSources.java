// Stand-in for Minecraft's DamageSources (stubs/): only the generic source.
package net.minecraft.world.damagesource;

public class DamageSources {
	private final DamageSource generic = new DamageSource("generic");

	public DamageSource m_269264_() {
		return generic;
	}
}
