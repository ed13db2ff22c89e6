/*
 * Carries an emote code and the acting player's UUID, as a string, from the server to clients.
 */
package renmevia.simpleemotes.neoforged.networking.client;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record AnimationPacketFromServer(int value, String uuid) implements CustomPacketPayload {
    public static final CustomPacketPayload.Type<AnimationPacketFromServer> TYPE = new Type<>(
            Identifier.fromNamespaceAndPath("simpleemotes", "s2c")
    );
    /**
     * Writes the int and then the UTF-8 string, and reads them back in the same order into the
     * constructor, so this field order is the wire format on both ends.
     */
    public static final StreamCodec<ByteBuf, AnimationPacketFromServer> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.INT,
                    AnimationPacketFromServer::value,
                    ByteBufCodecs.STRING_UTF8,
                    AnimationPacketFromServer::uuid,
                    AnimationPacketFromServer::new);

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
