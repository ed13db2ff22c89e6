// Stand-in for Minecraft's Entity: its type, level, id, age in ticks, sneaking and vehicle; no physics.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;

public abstract class Entity {
	private final EntityType<?> type;
	private final Level level;
	protected UUID uuid = UUID.randomUUID();
	public int tickCount;
	private boolean shiftKeyDown;
	public Entity vehicle;

	protected Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public void tick() {
		tickCount++;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public UUID getUUID() {
		return uuid;
	}

	public String getStringUUID() {
		return uuid.toString();
	}

	public void setShiftKeyDown(boolean down) {
		shiftKeyDown = down;
	}

	/**
	 * Reports the shift key directly; Minecraft's checks whether the pose is crouching.
	 */
	public boolean isCrouching() {
		return shiftKeyDown;
	}

	public boolean isPassenger() {
		return vehicle != null;
	}
}
