// Stand-in for NeoForge's InputEvent: Key is posted after the game handles a key in its window.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class InputEvent extends Event {
	public static class Key extends InputEvent {
		private final int action;

		public Key(int action) {
			this.action = action;
		}

		public int getAction() {
			return action;
		}
	}
}
