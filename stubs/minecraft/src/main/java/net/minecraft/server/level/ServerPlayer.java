// Stand-in for Minecraft's ServerPlayer: the server's copy of a player.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
		level.players().add(this);
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level();
	}
}
