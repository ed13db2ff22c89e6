// Stand-in for NeoForge's PacketDistributor: sends a payload to one player's client.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class PacketDistributor {
	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		player.connection.sendToClient(payload.type().id(), PayloadRegistrar.encode(PayloadRegistrar.TO_CLIENT, payload));
	}
}
