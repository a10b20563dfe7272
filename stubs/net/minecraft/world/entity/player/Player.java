// Stand-in for Minecraft's Player (stubs/): an inventory whose selected slot is the main hand, and the open menu.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory;
	public AbstractContainerMenu f_36096_;

	protected Player(Level level) {
		super(level);
		this.inventory = new Inventory(this);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	@Override
	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? m_150109_().m_36056_() : super.m_21120_(hand);
	}

	@Override
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND)
			m_150109_().f_35974_.set(m_150109_().f_35977_, stack);
		else
			super.m_21008_(hand, stack);
	}

	public void m_6915_() {
		if (f_36096_ != null)
			f_36096_.m_6877_(this);
		// No menu stays open, while Minecraft falls back to the player's own inventory menu.
		f_36096_ = null;
	}
}
