// Stand-in for Fabric API's KeyBindingHelper: a registered mapping is one the game binds and reads.
package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.client.KeyMapping;

public final class KeyBindingHelper {
	public static void registerKeyBinding(KeyMapping mapping) {
		KeyMapping.ALL.put(mapping.getName(), mapping);
	}
}
