// Stand-in for Fabric API's PayloadTypeRegistry: the codec of each payload type, one registry a direction.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {
	private static final PayloadTypeRegistry C2S = new PayloadTypeRegistry();
	private static final PayloadTypeRegistry S2C = new PayloadTypeRegistry();
	private final Map<class_2960, class_9139<? super ByteBuf, ? extends class_8710>> codecs = new HashMap<>();

	public static PayloadTypeRegistry playC2S() {
		return C2S;
	}

	public static PayloadTypeRegistry playS2C() {
		return S2C;
	}

	public <T extends class_8710> void register(class_8710.class_9154<T> type, class_9139<? super ByteBuf, T> codec) {
		codecs.put(type.id(), codec);
	}

	/** Like Fabric, refuses a payload type that has no codec registered in this direction. */
	@SuppressWarnings("unchecked")
	public class_9139<ByteBuf, class_8710> codec(class_2960 type) {
		if (!codecs.containsKey(type)) {
			throw new IllegalArgumentException("Payload type " + type + " is not registered");
		}
		return (class_9139<ByteBuf, class_8710>) codecs.get(type);
	}

	public ByteBuf encode(class_8710 payload) {
		ByteBuf buffer = Unpooled.buffer();
		codec(payload.method_56479().id()).encode(buffer, payload);
		return buffer;
	}
}
