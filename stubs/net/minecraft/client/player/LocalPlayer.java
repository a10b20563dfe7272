// Stand-in for Minecraft's LocalPlayer (stubs/): the client side of the one user, sharing the server player's world and the stacks of its inventory.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class LocalPlayer extends Player {
	private final ServerPlayer server;
	private final Inventory inventory;

	public LocalPlayer(ServerPlayer server) {
		super(server.f_19853_);
		this.server = server;
		this.inventory = new Inventory(this, server.m_150109_().f_35974_);
	}

	public ServerPlayer server() {
		return server;
	}

	@Override
	public Inventory m_150109_() {
		inventory.f_35977_ = server.m_150109_().f_35977_;
		return inventory;
	}

	@Override
	public void m_6915_() {
		Minecraft minecraft = Minecraft.m_91087_();
		AbstractContainerMenu menu = f_36096_;
		f_36096_ = null;
		Screen shown = minecraft.f_91074_ == this ? minecraft.f_91080_ : null;
		if (shown != null)
			minecraft.m_91152_(null);
		// A menu screen's removal already closed the menu it showed.
		if (menu != null && !(shown instanceof MenuAccess<?> access && access.m_6262_() == menu))
			menu.m_6877_(this);
		if (server.f_36096_ != null)
			server.m_6915_();
	}
}
