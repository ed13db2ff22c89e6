/*
 * Server-side setup and sending: onServerSide registers both payload types with their codecs and
 * the listener for client emote requests, and serverPacket sends a payload to one player.
 */
package renmevia.simpleemotes.fabric.networking.server;

import renmevia.simpleemotes.fabric.networking.client.AnimationPacketFromServer;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public class Receiver {

    public static void onServerSide() {
        // Both directions are registered here, so onServerSide must run before any emote packet is
        // sent or received.
        PayloadTypeRegistry.playS2C().register(AnimationPacketFromServer.TYPE, AnimationPacketFromServer.STREAM_CODEC);
        PayloadTypeRegistry.playC2S().register(AnimationPacketFromClient.TYPE, AnimationPacketFromClient.STREAM_CODEC);
        ServerPlayNetworking.registerGlobalReceiver(AnimationPacketFromClient.TYPE, (payload, context) -> {
            // Handling moves to the server thread, because the handler changes player state and
            // walks the world's player list.
            context.server().execute(() -> AnimationPayloadFromClient.handler(context, payload));
        });
    }

    public static void serverPacket(class_3222 sp, class_8710 packet) {
        ServerPlayNetworking.send(sp, packet);
    }

}
