/*
 * Carries only the emote code from a client to the server; the sender is not encoded but is taken
 * from the payload context on arrival.
 */
package renmevia.simpleemotes.neoforged.networking.server;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record AnimationPacketFromClient(int value) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<AnimationPacketFromClient> TYPE = new CustomPacketPayload.Type<>(
            Identifier.fromNamespaceAndPath("simpleemotes", "c2s")
    );
    /**
     * The codec writes and reads a single int, so that value is the entire wire form.
     */
    public static final StreamCodec<ByteBuf, AnimationPacketFromClient> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.INT,
                    AnimationPacketFromClient::value,
                    AnimationPacketFromClient::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
