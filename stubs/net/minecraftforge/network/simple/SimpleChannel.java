// Stand-in for Forge's SimpleChannel (stubs/): messages sent to the server are encoded, decoded and handled with the user as sender.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
	private record Message<M>(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final ResourceLocation name;
	private final Map<Integer, Message<?>> byIndex = new HashMap<>();
	private final Map<Class<?>, Message<?>> byType = new LinkedHashMap<>();

	public SimpleChannel(ResourceLocation name) {
		this.name = name;
	}

	public synchronized <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder,
			Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		if (byIndex.containsKey(index) || byType.containsKey(messageType))
			throw new IllegalArgumentException("Message " + messageType.getName() + " or index " + index + " already registered on " + name);
		Message<M> message = new Message<>(index, messageType, encoder, decoder, handler);
		byIndex.put(index, message);
		byType.put(messageType, message);
	}

	public void sendToServer(Object message) {
		Message<?> sent = byType.get(message.getClass());
		if (sent == null)
			throw new IllegalArgumentException("Message " + message.getClass().getName() + " is not registered on " + name);
		LocalPlayer user = Minecraft.m_91087_().f_91074_;
		if (user == null)
			throw new IllegalStateException("No client user to send " + message.getClass().getSimpleName() + " from");
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		buffer.writeInt(sent.index());
		encode(sent, message, buffer);
		// Decoding and handling run at once on the calling thread, with the client player's server
		// as sender, whereas Forge sends the packet over the connection and handles it later on
		// the server side.
		Message<?> received = byIndex.get(buffer.readInt());
		handle(received, buffer, new NetworkEvent.Context(user.server()));
	}

	public synchronized List<Class<?>> messageTypes() {
		return new ArrayList<>(byType.keySet());
	}

	private static <M> void encode(Message<M> message, Object value, FriendlyByteBuf buffer) {
		message.encoder().accept(message.type().cast(value), buffer);
	}

	private static <M> void handle(Message<M> message, FriendlyByteBuf buffer, NetworkEvent.Context context) {
		message.handler().accept(message.decoder().apply(buffer), () -> context);
	}
}
