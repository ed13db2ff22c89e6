// Stand-in for Minecraft's KeyMapping: a named mapping with its bound key and down state.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;

public class KeyMapping {
	/** Every registered mapping by name; the controls screen binds keys from here. */
	public static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private final String name;
	private int key;
	private boolean isDown;

	public KeyMapping(String name, int key, Category category) {
		this.name = name;
		this.key = key;
	}

	public static void set(int key, boolean down) {
		for (KeyMapping mapping : ALL.values()) {
			if (mapping.key == key) {
				mapping.isDown = down;
			}
		}
	}

	public String getName() {
		return name;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public boolean isDown() {
		return isDown;
	}

	public record Category(Identifier id) {
	}
}
