// Stand-in for Minecraft's Inventory (stubs/): 36 slots, the first 9 the hotbar with one selected.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final Player f_35978_;
	public final NonNullList<ItemStack> f_35974_;
	public int f_35977_;

	public Inventory(Player player) {
		this(player, NonNullList.m_122780_(36, ItemStack.f_41583_));
	}

	// HOST: the client player's inventory holds the same stacks as the server player's.
	public Inventory(Player player, NonNullList<ItemStack> items) {
		this.f_35978_ = player;
		this.f_35974_ = items;
	}

	public ItemStack m_36056_() {
		return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
	}

	// Fills stacks of the same item first (the selected one before the others), then empty slots.
	public boolean m_36054_(ItemStack stack) {
		// Only the item is matched, not its tags, and the offhand is never filled, unlike
		// Minecraft.
		if (stack.m_41619_())
			return false;
		for (int pass = 0; pass < 2; pass++) {
			for (int i = pass == 0 ? -1 : 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
				int slot = i < 0 ? f_35977_ : i;
				ItemStack here = f_35974_.get(slot);
				if (pass == 0 ? here.m_41619_() || !here.m_150930_(stack.m_41720_()) : !here.m_41619_())
					continue;
				int n = Math.min(stack.m_41613_(), Math.min(stack.m_41741_(), m_6893_()) - here.m_41613_());
				if (n <= 0)
					continue;
				if (here.m_41619_()) {
					here = stack.m_41777_();
					here.m_41764_(0);
					f_35974_.set(slot, here);
				}
				here.m_41769_(n);
				stack.m_41774_(n);
			}
		}
		return stack.m_41619_();
	}

	/**
	 * Counts only the 36 main slots, while Minecraft's inventory also counts armour and the
	 * offhand.
	 */
	public int m_6643_() {
		return f_35974_.size();
	}

	public boolean m_7983_() {
		return f_35974_.stream().allMatch(ItemStack::m_41619_);
	}

	public ItemStack m_8020_(int slot) {
		return f_35974_.get(slot);
	}

	public ItemStack m_7407_(int slot, int amount) {
		return ContainerHelper.m_18969_(f_35974_, slot, amount);
	}

	public ItemStack m_8016_(int slot) {
		return ContainerHelper.m_18966_(f_35974_, slot);
	}

	public void m_6836_(int slot, ItemStack stack) {
		f_35974_.set(slot, stack);
	}

	public void m_6596_() {
	}

	/**
	 * Always true here, while Minecraft refuses a removed or distant player.
	 */
	public boolean m_6542_(Player player) {
		return true;
	}

	public void m_6211_() {
		f_35974_.clear();
	}
}
