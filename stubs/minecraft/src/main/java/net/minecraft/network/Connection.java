// Stand-in for Minecraft's Connection: one player's link between a client and the integrated server, carrying
// custom payloads as bytes. The mod loader reads the bytes that arrive at either end.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;

public class Connection {
	public static PayloadListener serverbound;
	public static PayloadListener clientbound;
	/** The server's copy of the player on this connection. */
	public final ServerPlayer player;
	/** Whether the client end is this game's own client; another player's client only shows what it gets. */
	private final boolean local;
	private boolean connected = true;

	public Connection(ServerPlayer player, boolean local) {
		this.player = player;
		this.local = local;
		player.connection = this;
	}

	public void sendToServer(Identifier type, ByteBuf data) {
		if (connected) {
			System.out.println(player.name + "'s client -> server: " + type + " " + ByteBufUtil.hexDump(data));
			serverbound.receive(this, type, data);
		}
	}

	public void sendToClient(Identifier type, ByteBuf data) {
		if (connected) {
			System.out.println("server -> " + player.name + "'s client: " + type + " " + ByteBufUtil.hexDump(data));
			if (local) {
				clientbound.receive(this, type, data);
			}
		}
	}

	public void disconnect(Component reason) {
		connected = false;
		System.out.println(player.name + " disconnected: " + reason.getString());
	}

	public interface PayloadListener {
		void receive(Connection connection, Identifier type, ByteBuf data);
	}
}
