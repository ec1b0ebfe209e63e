// Stand-in for Minecraft: a player; experience levels never go below 0.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player extends Entity {
	public int experienceLevel;
	public AbstractContainerMenu containerMenu;
	private final Inventory inventory = new Inventory(this);

	public Player(Level level) {
		super(level);
		// Minecraft adds a player to the level when it joins, not in the constructor.
		level.players().add(this);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public void giveExperienceLevels(int levels) {
		experienceLevel = Math.max(0, experienceLevel + levels);
	}
}
