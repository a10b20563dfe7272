/*
 * Living entities get m_6469_ with the m_269264_ source and amount 2, item entities get m_146870_,
 * and all other entities are ignored.
 */
package net.milezo.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;

public class SulfuricAcidPlayerCollideProcedure {
	public static void execute(Entity entity) {
		if (entity instanceof LivingEntity)
			entity.m_6469_(entity.m_269291_().m_269264_(), 2);
		else if (entity instanceof ItemEntity)
			entity.m_146870_();
	}
}
