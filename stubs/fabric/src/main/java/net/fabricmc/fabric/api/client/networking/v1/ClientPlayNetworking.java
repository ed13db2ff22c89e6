// Stand-in for Fabric API's ClientPlayNetworking: receivers for payloads from the server, and sends to it.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.network.Connection;

public final class ClientPlayNetworking {
	private static final Map<class_2960, PlayPayloadHandler<class_8710>> RECEIVERS = new HashMap<>();

	static {
		Connection.clientbound = ClientPlayNetworking::receive;
	}

	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		PayloadTypeRegistry.playS2C().codec(type.id());
		// Fabric returns false and keeps the first receiver for an already registered type; this
		// void stub silently replaces it.
		RECEIVERS.put(type.id(), (PlayPayloadHandler<class_8710>) handler);
	}

	public static void send(class_8710 payload) {
		class_310.method_1551().field_1724.connection.sendToServer(payload.method_56479().id(), PayloadTypeRegistry.playC2S().encode(payload));
	}

	private static void receive(Connection connection, class_2960 type, ByteBuf data) {
		PlayPayloadHandler<class_8710> handler = RECEIVERS.get(type);
		if (handler != null) {
			handler.receive(PayloadTypeRegistry.playS2C().codec(type).decode(data), new Context(class_310.method_1551()));
		}
	}

	public interface PlayPayloadHandler<T extends class_8710> {
		void receive(T payload, Context context);
	}

	/**
	 * Fabric's Context is an interface that also offers player() and responseSender(); this record
	 * has only client().
	 */
	public record Context(class_310 client) {
	}
}
