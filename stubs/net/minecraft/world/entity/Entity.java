// Stand-in for the game's Entity: a level and a position.
package net.minecraft.world.entity;

import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;

public class Entity {
	protected final SynchedEntityData entityData = new SynchedEntityData();
	private final Level level;
	private double x;
	private double y;
	private double z;
	private boolean removed;

	public Entity(EntityType<?> type, Level level) {
		this.level = level;
	}

	public Level level() {
		return level;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Empty here, unlike the game's tick, which runs the base entity tick.
	 */
	public void tick() {
	}

	public boolean isRemoved() {
		return removed;
	}

	public void discard() {
		removed = true;
	}

	public boolean isAlive() {
		return !removed;
	}

	public void playSound(String sound, float volume, float pitch) {
	}

	public void gameEvent(String event) {
	}

	public DamageSources damageSources() {
		return new DamageSources();
	}
}
