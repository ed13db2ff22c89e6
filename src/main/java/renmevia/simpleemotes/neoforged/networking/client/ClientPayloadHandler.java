/*
 * Applies emotes relayed by the server on the client. handleData queues playerChanged on the
 * client main thread. playerChanged finds the player whose UUID string matches the packet and
 * starts the animation chosen by the emote code. If the queued work throws, the connection is
 * dropped with a translated message that includes the exception text.
 */
package renmevia.simpleemotes.neoforged.networking.client;

import renmevia.simpleemotes.common.interfaces.IPlayer;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public class ClientPayloadHandler {
    /**
     * playerChanged runs once, queued for the main thread.
     */
    public static void handleData(final AnimationPacketFromServer data, final IPayloadContext context) {
        context.enqueueWork(() -> playerChanged(data))
        .exceptionally(e -> {
            context.disconnect(Component.translatable("simpleemotes.networking.failed", e.getMessage()));
            return null;
        });
    }

    public static void playerChanged(AnimationPacketFromServer data){
        // Scans every player in the client level; Minecraft.getInstance().level is dereferenced
        // directly, so a level must be loaded.
        for(Player sp : Minecraft.getInstance().level.players()){
            // A match on the local player is skipped, so the server's relay back to the sender
            // starts nothing here; the comparison uses the string form because the packet carries
            // the UUID as text.
            if(sp.getStringUUID().equals(data.uuid()) && !Minecraft.getInstance().player.getUUID().equals(sp.getUUID())){
                // Codes 1 to 9 each start one animation at the player's current tickCount; any
                // other code is ignored.
                if(data.value() == 1){
                    ((IPlayer)sp).wave().start(sp.tickCount);

                } else if(data.value() == 2){
                    ((IPlayer)sp).yes().start(sp.tickCount);
                } else if(data.value() == 3){
                    ((IPlayer)sp).no().start(sp.tickCount);
                } else if(data.value() == 4){
                    ((IPlayer)sp).dontknow().start(sp.tickCount);
                } else if(data.value() == 5){
                    ((IPlayer)sp).facepalm().start(sp.tickCount);
                } else if(data.value() == 6){
                    ((IPlayer)sp).applaud().start(sp.tickCount);
                } else if(data.value() == 7){
                    ((IPlayer)sp).cheer().start(sp.tickCount);
                } else if(data.value() == 8){
                    ((IPlayer)sp).cry().start(sp.tickCount);
                } else if(data.value() == 9){
                    ((IPlayer)sp).laugh().start(sp.tickCount);
                }
            }
        }
    }
}
