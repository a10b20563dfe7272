// Stand-in for Minecraft's MenuType (stubs/): makes the client side menu from the opening data.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistries;

public class MenuType<T extends AbstractContainerMenu> implements IForgeMenuType<T> {
	public static final MenuType<ChestMenu> f_39957_ = new MenuType<>(
			(id, inventory, data) -> new ChestMenu(MenuType.f_39957_, id, inventory, new ClientSlots(9), 1));

	static {
		ForgeRegistries.MENU_TYPES.register("generic_9x1", f_39957_);
	}

	private final IContainerFactory<T> factory;

	public MenuType(IContainerFactory<T> factory) {
		this.factory = factory;
	}

	@Override
	public T create(int windowId, Inventory inventory, FriendlyByteBuf data) {
		return factory.create(windowId, inventory, data);
	}

	// The client's copy of a container it only shows.
	private static final class ClientSlots implements Container {
		private final NonNullList<ItemStack> items;

		ClientSlots(int size) {
			items = NonNullList.m_122780_(size, ItemStack.f_41583_);
		}

		@Override
		public int m_6643_() {
			return items.size();
		}

		@Override
		public boolean m_7983_() {
			return items.stream().allMatch(ItemStack::m_41619_);
		}

		@Override
		public ItemStack m_8020_(int slot) {
			return items.get(slot);
		}

		@Override
		public ItemStack m_7407_(int slot, int count) {
			ItemStack stack = items.get(slot);
			if (stack.m_41619_() || count <= 0)
				return ItemStack.f_41583_;
			ItemStack taken = stack.m_41777_();
			taken.m_41764_(Math.min(count, stack.m_41613_()));
			stack.m_41774_(taken.m_41613_());
			if (stack.m_41619_())
				items.set(slot, ItemStack.f_41583_);
			return taken;
		}

		@Override
		public ItemStack m_8016_(int slot) {
			return items.set(slot, ItemStack.f_41583_);
		}

		@Override
		public void m_6836_(int slot, ItemStack stack) {
			items.set(slot, stack);
		}

		/**
		 * Does nothing here, while Minecraft's SimpleContainer tells its listeners of the change.
		 */
		@Override
		public void m_6596_() {
		}

		@Override
		public boolean m_6542_(Player player) {
			return true;
		}

		@Override
		public void m_6211_() {
			for (int i = 0; i < items.size(); i++)
				items.set(i, ItemStack.f_41583_);
		}
	}
}
