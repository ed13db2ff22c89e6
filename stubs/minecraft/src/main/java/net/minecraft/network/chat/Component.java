// Stand-in for Minecraft's Component: a translatable text.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public record Component(String key, Object... args) {
	public static Component translatable(String key, Object... args) {
		return new Component(key, args);
	}

	public String getString() {
		// String.format here; Minecraft parses placeholders itself.
		return String.format(Language.getOrDefault(key), args);
	}
}
