/*
 * Receives the server's emote broadcast on the client and starts the matching animation on the
 * remote player it names. The packet carries a number from 1 to 9 and a player id. The handler
 * scans the players of the current client level for that id and calls method_41322 on the chosen
 * animation, passing that player's field_6012.
 */
package renmevia.simpleemotes.fabric.networking.client;

import renmevia.simpleemotes.common.interfaces.IPlayer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_310;

public class AnimationPayloadFromServer {

    /**
     * Plays the emote on each player of the client level whose id matches the packet, except the
     * local player. Nothing runs while there is no client level.
     */
    @Environment(EnvType.CLIENT)
    public static void handler(ClientPlayNetworking.Context context, AnimationPacketFromServer packetdata) {
        // Guards against packets that arrive while no level is loaded; without this check the
        // player lookup below would throw on null.
        if (class_310.method_1551().field_1687 != null) {
            for (class_1657 target : class_310.method_1551().field_1687.method_18456()) {
                // Skipping the local player matters because the server relays each emote back to
                // its own sender as well.
                if (target.method_5845().equals(packetdata.uuid()) && !class_310.method_1551().field_1724.method_5845().equals(target.method_5845())) {
                    // Each number selects one animation. Any value outside 1 to 9 falls through
                    // every branch and leaves the player unchanged, so 0 or 10 does nothing.
                    if (packetdata.value() == 1) {
                        ((IPlayer) target).wave().method_41322(target.field_6012);
                    } else if (packetdata.value() == 2) {
                        ((IPlayer) target).yes().method_41322(target.field_6012);
                    } else if (packetdata.value() == 3) {
                        ((IPlayer) target).no().method_41322(target.field_6012);
                    } else if (packetdata.value() == 4) {
                        ((IPlayer) target).dontknow().method_41322(target.field_6012);
                    } else if (packetdata.value() == 5) {
                        ((IPlayer) target).facepalm().method_41322(target.field_6012);
                    } else if (packetdata.value() == 6) {
                        ((IPlayer) target).applaud().method_41322(target.field_6012);
                    } else if (packetdata.value() == 7) {
                        ((IPlayer) target).cheer().method_41322(target.field_6012);
                    } else if (packetdata.value() == 8) {
                        ((IPlayer) target).cry().method_41322(target.field_6012);
                    } else if (packetdata.value() == 9) {
                        ((IPlayer) target).laugh().method_41322(target.field_6012);
                    }
                }
            }
        }
    }

}
