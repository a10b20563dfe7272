// Stand-in for Minecraft's Entity (stubs/): a position and yaw in a level; HOST: built from its level alone.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;

public class Entity {
	/**
	 * One set is shared by all entities, while Minecraft takes damage sources from the entity's
	 * level.
	 */
	private static final DamageSources DAMAGE_SOURCES = new DamageSources();
	public Level f_19853_;
	private double x, y, z;
	private float yRot;
	private boolean removed;

	public Entity(Level level) {
		this.f_19853_ = level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public float m_146908_() {
		return yRot;
	}

	public Direction m_6350_() {
		return Direction.m_122364_(yRot);
	}

	public void m_146870_() {
		removed = true;
	}

	public boolean m_213877_() {
		return removed;
	}

	public DamageSources m_269291_() {
		return DAMAGE_SOURCES;
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}
}
