// Stand-in for NeoForge's PayloadRegistrar: the codec and handler of each payload type, one table a direction,
// used over the game's connections.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
	public static final Map<Identifier, Entry<?>> TO_SERVER = new HashMap<>();
	public static final Map<Identifier, Entry<?>> TO_CLIENT = new HashMap<>();

	static {
		Connection.serverbound = (connection, type, data) -> receive(TO_SERVER, type, data,
				new Context(connection, connection.player, connection.player.serverLevel().getServer()));
		Connection.clientbound = (connection, type, data) -> receive(TO_CLIENT, type, data,
				new Context(connection, Minecraft.getInstance().player, Minecraft.getInstance()));
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type,
			StreamCodec<? super ByteBuf, T> codec, IPayloadHandler<T> handler) {
		TO_CLIENT.put(type.id(), new Entry<>(codec, handler));
		return this;
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type,
			StreamCodec<? super ByteBuf, T> codec, IPayloadHandler<T> handler) {
		TO_SERVER.put(type.id(), new Entry<>(codec, handler));
		return this;
	}

	@SuppressWarnings("unchecked")
	public static ByteBuf encode(Map<Identifier, Entry<?>> table, CustomPacketPayload payload) {
		Entry<CustomPacketPayload> entry = (Entry<CustomPacketPayload>) table.get(payload.type().id());
		if (entry == null) {
			throw new IllegalArgumentException("Payload type " + payload.type().id() + " is not registered");
		}
		ByteBuf buffer = Unpooled.buffer();
		entry.codec().encode(buffer, payload);
		return buffer;
	}

	@SuppressWarnings("unchecked")
	private static void receive(Map<Identifier, Entry<?>> table, Identifier type, ByteBuf data, Context context) {
		Entry<Object> entry = (Entry<Object>) table.get(type);
		if (entry != null) {
			// The handler runs at once on whichever thread delivers the data; NeoForge by default
			// runs payload handlers on the main thread.
			entry.handler().handle(entry.codec().decode(data), context);
		}
	}

	public record Entry<T>(StreamCodec<? super ByteBuf, T> codec, IPayloadHandler<T> handler) {
	}

	private record Context(Connection connection, Player player, Executor mainThread) implements IPayloadContext {
		@Override
		public CompletableFuture<Void> enqueueWork(Runnable task) {
			return CompletableFuture.runAsync(task, mainThread);
		}

		@Override
		public void disconnect(Component reason) {
			connection.disconnect(reason);
		}
	}
}
