/*
 * Starts an emote on the local client from a key press and reports it to the server. After the
 * game's keyPress body finishes, the injected method checks three things: that the press came from
 * the game's window, that no screen is open and a player exists, and that none of the nine emote
 * states reached through IPlayer is still within its length per Tools.animationEnded. It then
 * tests the nine InputKeys in a fixed order. For the first key that reads true, it passes the
 * player's field_6012 to that emote's state through method_41322 and sends an
 * AnimationPacketFromClient carrying that emote's id, 1 to 9.
 */
package renmevia.simpleemotes.fabric.mixin;

import renmevia.simpleemotes.common.client.tools.InputKeys;
import renmevia.simpleemotes.common.client.tools.Tools;
import renmevia.simpleemotes.common.interfaces.IPlayer;
import renmevia.simpleemotes.fabric.networking.Networking;
import renmevia.simpleemotes.fabric.networking.server.AnimationPacketFromClient;

import net.minecraft.class_11908;
import net.minecraft.class_309;
import net.minecraft.class_310;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * The class keeps no fields, so every decision is made afresh from the client and its player on
 * each call.
 */
@Mixin(class_309.class)
public class KeyboardHandlerMixin {

    /**
     * TAIL places this code before the final return of keyPress, so it runs after the game's own
     * handling of the key; a return earlier in keyPress skips it.
     */
    @Inject(
            at = @At("TAIL"),
            method = "keyPress"
    )
    private void keyPress(long window, int action, class_11908 keyEvent, CallbackInfo ci) {
        // Fetched once and reused for the window, screen and player checks and for every emote
        // branch below.
        class_310 mc = class_310.method_1551();

        // Only react to presses in the game's own window
        if (window == mc.method_22683().method_4490() && action == GLFW.GLFW_PRESS) {
            // Emotes start only when no screen is open and the local player is set, because the
            // player is dereferenced through IPlayer below. No new emote can start while any of the nine
            // is still within its length. These lengths must equal the ones in PlayerModelMixin,
            // or a key could fire while an emote is still being drawn.
            if (mc.field_1755 == null && mc.field_1724 != null) {

                // Make sure the player has finished all their animations
                if (Tools.animationEnded(((IPlayer) mc.field_1724).wave(), mc.field_1724, 2.58F)
                        && Tools.animationEnded(((IPlayer) mc.field_1724).yes(), mc.field_1724, 1.25F)
                        && Tools.animationEnded(((IPlayer) mc.field_1724).no(), mc.field_1724, 1.71F)
                        && Tools.animationEnded(((IPlayer) mc.field_1724).dontknow(), mc.field_1724, 1.25F)
                        && Tools.animationEnded(((IPlayer) mc.field_1724).facepalm(), mc.field_1724, 2.25F)
                        && Tools.animationEnded(((IPlayer) mc.field_1724).applaud(), mc.field_1724, 1.58F)
                        && Tools.animationEnded(((IPlayer) mc.field_1724).cheer(), mc.field_1724, 1.25F)
                        && Tools.animationEnded(((IPlayer) mc.field_1724).cry(), mc.field_1724, 2.5F)
                        && Tools.animationEnded(((IPlayer) mc.field_1724).laugh(), mc.field_1724, 2.5F)) {

                    // Check which key got pressed
                    if (InputKeys.WAVE.method_1434() && Tools.animationEnded(((IPlayer)mc.field_1724).wave(), mc.field_1724, 2.58F)) {
                        ((IPlayer)mc.field_1724).wave().method_41322(mc.field_1724.field_6012);
                        // Sent after the local state has been given the tick value, with id 1 for
                        // wave; each later branch sends the next id in chain order, so yes sends 2
                        // and laugh sends 9.
                        Networking.sendToServer(new AnimationPacketFromClient(1));
                    } else if (InputKeys.YES.method_1434() && Tools.animationEnded(((IPlayer)mc.field_1724).yes(), mc.field_1724, 1.25F)) {
                        ((IPlayer)mc.field_1724).yes().method_41322(mc.field_1724.field_6012);
                        // Reached only when the wave key test is false, so if the wave and yes
                        // keys both read true in the same press, only wave starts and only id 1 is
                        // sent; the same priority holds down the whole chain.
                        Networking.sendToServer(new AnimationPacketFromClient(2));
                    } else if (InputKeys.NO.method_1434() && Tools.animationEnded(((IPlayer)mc.field_1724).no(), mc.field_1724, 1.71F)) {
                        ((IPlayer)mc.field_1724).no().method_41322(mc.field_1724.field_6012);
                        Networking.sendToServer(new AnimationPacketFromClient(3));
                    } else if (InputKeys.DONT_KNOW.method_1434() && Tools.animationEnded(((IPlayer)mc.field_1724).dontknow(), mc.field_1724, 1.25F)) {
                        ((IPlayer)mc.field_1724).dontknow().method_41322(mc.field_1724.field_6012);
                        Networking.sendToServer(new AnimationPacketFromClient(4));
                    } else if (InputKeys.FACEPALM.method_1434() && Tools.animationEnded(((IPlayer)mc.field_1724).facepalm(), mc.field_1724, 2.25F)) {
                        ((IPlayer)mc.field_1724).facepalm().method_41322(mc.field_1724.field_6012);
                        Networking.sendToServer(new AnimationPacketFromClient(5));
                    } else if (InputKeys.APPLAUD.method_1434() && Tools.animationEnded(((IPlayer)mc.field_1724).applaud(), mc.field_1724, 1.58F)) {
                        ((IPlayer)mc.field_1724).applaud().method_41322(mc.field_1724.field_6012);
                        Networking.sendToServer(new AnimationPacketFromClient(6));
                    } else if (InputKeys.CHEER.method_1434() && Tools.animationEnded(((IPlayer)mc.field_1724).cheer(), mc.field_1724, 1.25F)) {
                        ((IPlayer)mc.field_1724).cheer().method_41322(mc.field_1724.field_6012);
                        Networking.sendToServer(new AnimationPacketFromClient(7));
                    } else if (InputKeys.CRY.method_1434() && Tools.animationEnded(((IPlayer)mc.field_1724).cry(), mc.field_1724, 2.5F)) {
                        ((IPlayer)mc.field_1724).cry().method_41322(mc.field_1724.field_6012);
                        Networking.sendToServer(new AnimationPacketFromClient(8));
                    } else if (InputKeys.LAUGH.method_1434() && Tools.animationEnded(((IPlayer)mc.field_1724).laugh(), mc.field_1724, 2.5F)) {
                        ((IPlayer)mc.field_1724).laugh().method_41322(mc.field_1724.field_6012);
                        // Laugh is last, so it starts only when none of the eight keys before it
                        // reads true; if no key matches, nothing is set or sent and the press ends
                        // here.
                        Networking.sendToServer(new AnimationPacketFromClient(9));
                    }
                }
            }
        }
    }
}
