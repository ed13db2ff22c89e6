// Stand-in for Minecraft's Player: a named player whose id is the offline-mode id of its name, so the
// client's and the server's copy share it.
package net.minecraft.world.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import net.minecraft.network.Connection;
import net.minecraft.world.entity.Avatar;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Player extends Avatar {
	public final String name;
	public Connection connection;

	protected Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
		this.uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
	}

	/** Declared here, as in Minecraft, so that mixins can inject into a player's tick. */
	@Override
	public void tick() {
		super.tick();
	}
}
