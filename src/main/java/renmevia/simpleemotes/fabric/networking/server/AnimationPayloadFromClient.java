/*
 * Handles a client's emote request on the server. It starts the numbered animation on the sending
 * player, then rebroadcasts the number with the sender's id so each client in that level can
 * mirror it. Numbers 1 to 9 each select one IPlayer animation, the same numbering the client
 * handler uses.
 */
package renmevia.simpleemotes.fabric.networking.server;

import renmevia.simpleemotes.common.interfaces.IPlayer;
import renmevia.simpleemotes.fabric.networking.Networking;
import renmevia.simpleemotes.fabric.networking.client.AnimationPacketFromServer;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

public class AnimationPayloadFromClient {

    /**
     * Starts the emote on the sender, then relays the same number with the sender's id to every
     * player in the sender's level.
     */
    public static void handler(ServerPlayNetworking.Context context, AnimationPacketFromClient packetdata) {
        class_3222 sender = context.player();
        // The body runs only when method_8608 on the sender's level returns false; otherwise
        // neither the animation nor the relay happens.
        if (!sender.method_51469().method_8608()) {
            // Values outside 1 to 9 start nothing here, yet the loop below still relays them
            // unchanged.
            if (packetdata.value() == 1) {
                ((IPlayer) sender).wave().method_41322(sender.field_6012);
            } else if (packetdata.value() == 2) {
                ((IPlayer) sender).yes().method_41322(sender.field_6012);
            } else if (packetdata.value() == 3) {
                ((IPlayer) sender).no().method_41322(sender.field_6012);
            } else if (packetdata.value() == 4) {
                ((IPlayer) sender).dontknow().method_41322(sender.field_6012);
            } else if (packetdata.value() == 5) {
                ((IPlayer) sender).facepalm().method_41322(sender.field_6012);
            } else if (packetdata.value() == 6) {
                ((IPlayer) sender).applaud().method_41322(sender.field_6012);
            } else if (packetdata.value() == 7) {
                ((IPlayer) sender).cheer().method_41322(sender.field_6012);
            } else if (packetdata.value() == 8) {
                ((IPlayer) sender).cry().method_41322(sender.field_6012);
            } else if (packetdata.value() == 9) {
                ((IPlayer) sender).laugh().method_41322(sender.field_6012);
            }

            // The sender is included. The client handler skips the local player.
            for (class_3222 sp : sender.method_51469().method_18456()) {
                // Each recipient gets a new packet holding the raw value and the sender's id, not
                // the recipient's, so clients look up the sender.
                Networking.sendToClient(new AnimationPacketFromServer(packetdata.value(), sender.method_5845()), sp);
            }
        }
    }

}
