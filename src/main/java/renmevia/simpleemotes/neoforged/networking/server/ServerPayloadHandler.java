/*
 * Handles emote packets from clients on the server. handleData queues playerChanged and
 * disconnects the client if that work throws. playerChanged starts the matching emote on the
 * sender at its current tickCount, then relays the value and the sender's UUID to each player in
 * the sender's level.
 */
package renmevia.simpleemotes.neoforged.networking.server;

import renmevia.simpleemotes.common.interfaces.IPlayer;
import renmevia.simpleemotes.neoforged.networking.Networking;
import renmevia.simpleemotes.neoforged.networking.client.AnimationPacketFromServer;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class ServerPayloadHandler {
    /**
     * playerChanged runs once, queued through enqueueWork for the server's main thread.
     */
    public static void handleData(final AnimationPacketFromClient data, final IPayloadContext context) {
        context.enqueueWork(() -> playerChanged(data, context.player()))
        .exceptionally(e -> {
            // The exception's message is passed as the argument of the translated disconnect text.
            context.disconnect(Component.translatable("simpleemotes.networking.failed.server", e.getMessage()));
            return null;
        });
    }

    public static void playerChanged(AnimationPacketFromClient data, Player sender){
        assert sender.level() != null;
        // Nothing runs on a client-side level, so the ServerPlayer cast in the relay loop only
        // happens for server levels.
        if(!sender.level().isClientSide()) {
            // Values 1 to 9 each pick one emote; any other value starts nothing but is still
            // relayed below.
            if (data.value() == 1) {
                ((IPlayer)sender).wave().start(sender.tickCount);
            } else if (data.value() == 2) {
                ((IPlayer)sender).yes().start(sender.tickCount);
            } else if (data.value() == 3) {
                ((IPlayer)sender).no().start(sender.tickCount);
            } else if (data.value() == 4) {
                ((IPlayer)sender).dontknow().start(sender.tickCount);
            } else if (data.value() == 5) {
                ((IPlayer)sender).facepalm().start(sender.tickCount);
            } else if (data.value() == 6) {
                ((IPlayer)sender).applaud().start(sender.tickCount);
            } else if (data.value() == 7) {
                ((IPlayer)sender).cheer().start(sender.tickCount);
            } else if (data.value() == 8) {
                ((IPlayer)sender).cry().start(sender.tickCount);
            } else if (data.value() == 9) {
                ((IPlayer)sender).laugh().start(sender.tickCount);
            }

            // Relay the emote to every player in the sender's level
            for (Player sp : sender.level().players()) {
                // The sender is in players() too, so it also receives its own emote packet.
                Networking.sendToClient(new AnimationPacketFromServer(data.value(), sender.getStringUUID()), ((ServerPlayer) sp));
            }
        }
    }
}
