/*
 * Defines the nine client key mappings that trigger emotes, all grouped under one "simpleemotes"
 * controls category. ModMain registers each mapping and polls isDown() on them from its key event
 * handler.
 */
package renmevia.simpleemotes.common.client.tools;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.resources.Identifier;

public class InputKeys {
	public static final String MOD_KEY_STRING = "category";
	/**
	 * The category id is built from the namespace "simpleemotes" and the path held in
	 * MOD_KEY_STRING, so both of them together name the category.
	 */
	public static final KeyMapping.Category MOD_KEY = new KeyMapping.Category(Identifier.fromNamespaceAndPath("simpleemotes", MOD_KEY_STRING));
	
	/**
	 * Every mapping starts from InputConstants.UNKNOWN, so no emote has a key bound until the
	 * player assigns one in the controls screen.
	 */
	public static final KeyMapping WAVE = new KeyMapping("key.simpleemotes.wave", InputConstants.UNKNOWN.getValue(), MOD_KEY);
	public static final KeyMapping YES = new KeyMapping("key.simpleemotes.yes", InputConstants.UNKNOWN.getValue(), MOD_KEY);
	public static final KeyMapping NO = new KeyMapping("key.simpleemotes.no", InputConstants.UNKNOWN.getValue(), MOD_KEY);
	public static final KeyMapping DONT_KNOW = new KeyMapping("key.simpleemotes.dontknow", InputConstants.UNKNOWN.getValue(), MOD_KEY);
	public static final KeyMapping FACEPALM = new KeyMapping("key.simpleemotes.facepalm", InputConstants.UNKNOWN.getValue(), MOD_KEY);
	public static final KeyMapping APPLAUD = new KeyMapping("key.simpleemotes.applaud", InputConstants.UNKNOWN.getValue(), MOD_KEY);
	public static final KeyMapping CHEER = new KeyMapping("key.simpleemotes.cheer", InputConstants.UNKNOWN.getValue(), MOD_KEY);
	public static final KeyMapping CRY = new KeyMapping("key.simpleemotes.cry", InputConstants.UNKNOWN.getValue(), MOD_KEY);
	public static final KeyMapping LAUGH = new KeyMapping("key.simpleemotes.laugh", InputConstants.UNKNOWN.getValue(), MOD_KEY);

	/**
	 * Loads this class, which makes the nine mappings above; the loader registers them.
	 */
	public static void init() {
	}
}
