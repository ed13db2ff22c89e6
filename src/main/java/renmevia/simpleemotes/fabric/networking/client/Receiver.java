/*
 * Client-side entry points: onClientSide registers the listener for emote packets from the server,
 * and clientPacket sends a payload to the server.
 */
package renmevia.simpleemotes.fabric.networking.client;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_8710;

public class Receiver {

    public static void onClientSide() {
        ClientPlayNetworking.registerGlobalReceiver(AnimationPacketFromServer.TYPE, (payload, context) -> {
            // Handling is deferred to the client thread, where the world and its players are read.
            context.client().execute(() -> AnimationPayloadFromServer.handler(context, payload));
        });
    }

    public static void clientPacket(class_8710 packet) {
        ClientPlayNetworking.send(packet);
    }

}
