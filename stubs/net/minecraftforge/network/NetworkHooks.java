// Stand-in for Forge's NetworkHooks (stubs/): opens a menu on the server and, for the client user, its menu and screen.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public final class NetworkHooks {
	private static int containerCounter;

	private NetworkHooks() {
	}

	public static void openScreen(ServerPlayer player, MenuProvider provider) {
		openScreen(player, provider, buf -> {
		});
	}

	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		openScreen(player, provider, buf -> buf.m_130064_(pos));
	}

	public static void openScreen(ServerPlayer player, MenuProvider provider, Consumer<FriendlyByteBuf> extraDataWriter) {
		Minecraft minecraft = Minecraft.m_91087_();
		LocalPlayer client = minecraft.f_91074_ != null && minecraft.f_91074_.server() == player ? minecraft.f_91074_ : null;
		if (player.f_36096_ != null) {
			if (client != null)
				client.m_6915_();
			else
				player.m_6915_();
		}
		// One counter is shared by all players, unlike Forge, where each player has its own; both
		// cycle from 1 to 100.
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.m_7208_(containerCounter, player.m_150109_(), player);
		if (menu == null)
			return;
		player.f_36096_ = menu;
		FriendlyByteBuf data = new FriendlyByteBuf(Unpooled.buffer());
		extraDataWriter.accept(data);
		// The client menu and screen are built here from the same buffer, with no packet, and only
		// for this client's own player.
		if (client != null)
			openOnClient(menu.m_6772_(), minecraft, client, containerCounter, provider.m_5446_(), data);
	}

	private static <T extends AbstractContainerMenu> void openOnClient(MenuType<T> type, Minecraft minecraft, LocalPlayer client, int id,
			Component title, FriendlyByteBuf data) {
		T menu = type.create(id, client.m_150109_(), data);
		client.f_36096_ = menu;
		MenuScreens.m_96201_(type, minecraft, id, title).ifPresent(factory -> minecraft.m_91152_(factory.m_96214_(menu, client.m_150109_(), title)));
	}
}
