/*
 * Record the server sends to clients, carrying an emote number and the uuid string of the player
 * who performed it, together with its payload id and codec.
 */
package renmevia.simpleemotes.fabric.networking.client;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record AnimationPacketFromServer(int value, String uuid) implements class_8710 {

    /**
     * Identifier simpleemotes:s2c; the server Receiver registers it with STREAM_CODEC, so both
     * ends must use this same pair.
     */
    public static final class_8710.class_9154<AnimationPacketFromServer> TYPE = new class_8710.class_9154<>(class_2960.method_60655("simpleemotes", "s2c"));
    /**
     * The field order here fixes the wire order: value is written before uuid, and the constructor
     * receives them in that order.
     */
    public static final class_9139<ByteBuf, AnimationPacketFromServer> STREAM_CODEC = class_9139.method_56435(
            class_9135.field_49675, AnimationPacketFromServer::value,
            class_9135.field_48554, AnimationPacketFromServer::uuid,
            AnimationPacketFromServer::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }

}
