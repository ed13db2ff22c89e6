// Stand-in for Minecraft's KeyboardHandler: a key event in the game's window sets the mappings bound to that key.
package net.minecraft.client;

import net.minecraft.client.input.KeyEvent;

import org.lwjgl.glfw.GLFW;

public class KeyboardHandler {
	public void keyPress(long window, int action, KeyEvent event) {
		if (window == Minecraft.getInstance().getWindow().getWindow()) {
			KeyMapping.set(event.key(), action != GLFW.GLFW_RELEASE);
		}
	}
}
