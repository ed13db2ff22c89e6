// Stand-in for Minecraft's integrated server: one level; a tick runs queued tasks, then ticks its players.
package net.minecraft.server;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.thread.BlockableEventLoop;

public class MinecraftServer extends BlockableEventLoop {
	public final ServerLevel level = new ServerLevel(this);

	public void tick() {
		runAllTasks();
		level.players().forEach(player -> player.tick());
	}
}
