/*
 * Registers the two emote payloads with NeoForge and wraps both send directions. Client requests
 * (AnimationPacketFromClient) go to ServerPayloadHandler. It relays them back through sendToClient
 * as AnimationPacketFromServer payloads, which ClientPayloadHandler handles on each client.
 * registerMessages must run during RegisterPayloadHandlersEvent before either send method is used,
 * because the type ids and codecs are bound only there.
 */
package renmevia.simpleemotes.neoforged.networking;

import renmevia.simpleemotes.neoforged.networking.client.AnimationPacketFromServer;
import renmevia.simpleemotes.neoforged.networking.client.ClientPayloadHandler;
import renmevia.simpleemotes.neoforged.networking.server.AnimationPacketFromClient;
import renmevia.simpleemotes.neoforged.networking.server.ServerPayloadHandler;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class Networking {
    public static void registerMessages(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("simpleemotes_networking");
        // Each registration binds a payload type to its codec and handler, so both ends must agree
        // on that codec's field layout.
        registrar.playToClient(
                AnimationPacketFromServer.TYPE,
                AnimationPacketFromServer.STREAM_CODEC,
                ClientPayloadHandler::handleData
        );
        registrar.playToServer(
                AnimationPacketFromClient.TYPE,
                AnimationPacketFromClient.STREAM_CODEC,
                ServerPayloadHandler::handleData
        );
    }


    public static void sendToClient(CustomPacketPayload packet, ServerPlayer player) {
        PacketDistributor.sendToPlayer(player, packet);
    }

    public static void sendToServer(CustomPacketPayload packet) {
        ClientPacketDistributor.sendToServer(packet);
    }
}
