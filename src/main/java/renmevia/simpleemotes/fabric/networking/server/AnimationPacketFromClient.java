/*
 * Record a client sends to ask the server to play an emote; it carries only the emote number, and
 * the server takes the sender from the connection context.
 */
package renmevia.simpleemotes.fabric.networking.server;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record AnimationPacketFromClient(int value) implements class_8710 {

    /**
     * Identifier simpleemotes:c2s, registered with STREAM_CODEC in the server Receiver.
     */
    public static final class_8710.class_9154<AnimationPacketFromClient> TYPE = new class_8710.class_9154<>(class_2960.method_60655("simpleemotes", "c2s"));
    /**
     * Encodes the single int field and rebuilds the record from it.
     */
    public static final class_9139<ByteBuf, AnimationPacketFromClient> STREAM_CODEC = class_9139.method_56434(
            class_9135.field_49675, AnimationPacketFromClient::value,
            AnimationPacketFromClient::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return TYPE;
    }

}
