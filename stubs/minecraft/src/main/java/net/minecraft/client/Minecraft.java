// Stand-in for Minecraft's client, joined to its integrated server: a window and keyboard, a client level holding
// the local player (Steve) and a second player (Alex), the player renderer, and a server level holding both
// players' server copies, each player on its own connection. No graphics, world or physics.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.player.RemotePlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.thread.BlockableEventLoop;

public class Minecraft extends BlockableEventLoop {
	private static Minecraft instance;
	private final Window window = new Window();
	public final KeyboardHandler keyboardHandler = new KeyboardHandler();
	public final MinecraftServer server = new MinecraftServer();
	public final AvatarRenderer<AbstractClientPlayer> renderer = new AvatarRenderer<>(new EntityRendererProvider.Context(), false);
	public ClientLevel level = new ClientLevel();
	public LocalPlayer player;
	public Screen screen;

	public Minecraft() {
		instance = this;
		player = new LocalPlayer(level, "Steve");
		player.connection = new Connection(new ServerPlayer(server.level, "Steve"), true);
		new RemotePlayer(level, "Alex");
		new Connection(new ServerPlayer(server.level, "Alex"), false);
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public Window getWindow() {
		return window;
	}

	/** One game tick: the server's, then the client's; each runs its queued tasks, then ticks its players. */
	public void tick() {
		server.tick();
		runAllTasks();
		level.players().forEach(player -> player.tick());
	}
}
