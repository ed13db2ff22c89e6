/*
 * Thin routing layer: sendToServer hands a payload to the client-side Receiver, and sendToClient
 * hands a payload plus its target player to the server-side Receiver.
 */
package renmevia.simpleemotes.fabric.networking;

import renmevia.simpleemotes.fabric.networking.client.Receiver;

import net.minecraft.class_3222;
import net.minecraft.class_8710;

public class Networking {

    public static void sendToServer(class_8710 packet) {
        Receiver.clientPacket(packet);
    }

    public static void sendToClient(class_8710 packet, class_3222 sp) {
        renmevia.simpleemotes.fabric.networking.server.Receiver.serverPacket(sp, packet);
    }

}
