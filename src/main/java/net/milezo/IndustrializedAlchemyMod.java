/*
 * Acts as the mod's entry point. Its constructor attaches each deferred register to the mod event
 * bus, so their entries are registered when that bus fires. It also owns the mod's single network
 * channel. Messages are added through a static helper that draws ids from a shared counter, so the
 * order of calls fixes each message's id.
 */
package net.milezo;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.milezo.init.IndustrializedAlchemyModBlockEntities;
import net.milezo.init.IndustrializedAlchemyModBlocks;
import net.milezo.init.IndustrializedAlchemyModFeatures;
import net.milezo.init.IndustrializedAlchemyModFluidTypes;
import net.milezo.init.IndustrializedAlchemyModFluids;
import net.milezo.init.IndustrializedAlchemyModItems;
import net.milezo.init.IndustrializedAlchemyModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("milezo")
public class IndustrializedAlchemyMod {
	public static final String MODID = "milezo";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The channel name uses the mod id as both namespace and path. The client and server checks
	 * both compare the other side's version string to PROTOCOL_VERSION, so any change to it makes
	 * mismatched sides reject each other.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Holds the next message id to hand out; it starts at 0 and grows by one per message, so the
	 * third message added gets id 2.
	 */
	private static int messageID = 0;

	public IndustrializedAlchemyMod() {
		// All seven registers attach to this same bus; a register left out here would never have
		// its entries registered.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		IndustrializedAlchemyModBlocks.REGISTRY.register(bus);
		IndustrializedAlchemyModItems.REGISTRY.register(bus);
		IndustrializedAlchemyModBlockEntities.REGISTRY.register(bus);
		IndustrializedAlchemyModFluids.REGISTRY.register(bus);
		IndustrializedAlchemyModFluidTypes.REGISTRY.register(bus);
		IndustrializedAlchemyModMenus.REGISTRY.register(bus);
		IndustrializedAlchemyModFeatures.REGISTRY.register(bus);
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The post-increment passes the current value and then advances it, so no two messages
		// added here share an id.
		PACKET_HANDLER.registerMessage(messageID++, messageType, encoder, decoder, messageConsumer);
	}
}
