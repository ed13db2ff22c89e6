// Stand-in for Minecraft's ServerLevel: the integrated server's level and its players.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;

/**
 * Unlike Minecraft's ServerLevel, keeps only its server and player list, with no world.
 */
public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	@Override
	public List<ServerPlayer> players() {
		return players;
	}

	public MinecraftServer getServer() {
		return server;
	}
}
