// Stand-in for Minecraft's Level: a side and its players; no world.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.world.entity.player.Player;

public abstract class Level {
	private final boolean isClientSide;

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	public abstract List<? extends Player> players();

	public boolean isClientSide() {
		return isClientSide;
	}
}
