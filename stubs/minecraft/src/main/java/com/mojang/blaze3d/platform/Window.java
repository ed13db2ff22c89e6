// Stand-in for Minecraft's Window: no graphics, only the handle that key events name.
package com.mojang.blaze3d.platform;

public class Window {
	private final long handle = 1L;

	public long getWindow() {
		return handle;
	}
}
