// Stand-in for NeoForge's IPayloadContext: the receiving player, its side's main loop and its connection.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
	Player player();

	CompletableFuture<Void> enqueueWork(Runnable task);

	void disconnect(Component reason);
}
