// Stand-in for Fabric API's ServerPlayNetworking: receivers for payloads from clients, and sends to one client.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
	private static final Map<class_2960, PlayPayloadHandler<class_8710>> RECEIVERS = new HashMap<>();

	static {
		Connection.serverbound = ServerPlayNetworking::receive;
	}

	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		PayloadTypeRegistry.playC2S().codec(type.id());
		RECEIVERS.put(type.id(), (PlayPayloadHandler<class_8710>) handler);
	}

	public static void send(class_3222 player, class_8710 payload) {
		player.connection.sendToClient(payload.method_56479().id(), PayloadTypeRegistry.playS2C().encode(payload));
	}

	private static void receive(Connection connection, class_2960 type, ByteBuf data) {
		PlayPayloadHandler<class_8710> handler = RECEIVERS.get(type);
		if (handler != null) {
			handler.receive(PayloadTypeRegistry.playC2S().codec(type).decode(data), new Context(connection.player));
		}
	}

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	/**
	 * Fabric's Context is an interface that also provides responseSender(); this record offers
	 * only player() and server().
	 */
	public record Context(class_3222 player) {
		public MinecraftServer server() {
			return player.method_51469().getServer();
		}
	}
}
