// Stand-in for NeoForge's ClientPacketDistributor: sends a payload over the local player's connection.
package net.neoforged.neoforge.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class ClientPacketDistributor {
	public static void sendToServer(CustomPacketPayload payload) {
		Minecraft.getInstance().player.connection.sendToServer(payload.type().id(), PayloadRegistrar.encode(PayloadRegistrar.TO_SERVER, payload));
	}
}
