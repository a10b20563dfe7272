/*
 * Carries a button press from the first ormus guidebook page to the server and opens the menu it
 * selects. buffer writes buttonID, x, y, z as ints, and the FriendlyByteBuf constructor reads them
 * back in that order. handler defers handleButtonAction to the server's work queue, where the
 * button number becomes a menu factory opened through NetworkHooks. registerMessage registers the
 * three functions at common setup.
 */
package net.milezo.network;

import io.netty.buffer.Unpooled;

import java.util.function.Supplier;

import net.milezo.IndustrializedAlchemyMod;
import net.milezo.world.inventory.IaManualGUI1Menu;
import net.milezo.world.inventory.IaManualOrmusPage2Menu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkHooks;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class IaManualOrmusPage1ButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Delegates to the int constructor, so decoding and direct construction produce the same
	 * fields.
	 */
	public IaManualOrmusPage1ButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public IaManualOrmusPage1ButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(IaManualOrmusPage1ButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(IaManualOrmusPage1ButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		IContainerFactory<? extends AbstractContainerMenu> page = switch (buttonID) {
			// 0 returns to IaManualGUI1Menu and 1 advances to IaManualOrmusPage2Menu; a value like
			// 2 gives null.
			case 0 -> IaManualGUI1Menu::new;
			case 1 -> IaManualOrmusPage2Menu::new;
			default -> null;
		};
		// A null page or a non-ServerPlayer sender (null included) ends the call before any
		// position is built.
		if (!(entity instanceof ServerPlayer player) || page == null)
			return;
		BlockPos pos = new BlockPos(x, y, z);
		// The menu title is Component.m_237113_ applied to "Guidebook", and a fresh buffer passed
		// through m_130064_ with pos goes to page.create.
		NetworkHooks.openScreen(player, new SimpleMenuProvider((id, inventory, p) -> page.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos)), Component.m_237113_("Guidebook")), pos);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		IndustrializedAlchemyMod.addNetworkMessage(IaManualOrmusPage1ButtonMessage.class, IaManualOrmusPage1ButtonMessage::buffer, IaManualOrmusPage1ButtonMessage::new, IaManualOrmusPage1ButtonMessage::handler);
	}
}
