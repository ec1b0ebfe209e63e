// Stand-in for Minecraft: an entity in a level, standing at the spawn (x 0, z 0).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
	private final Level level;
	private double x, z;

	public Entity(Level level) {
		this.level = level;
	}

	public Level level() {
		return level;
	}

	public double getX() {
		return x;
	}

	public double getZ() {
		return z;
	}
}
