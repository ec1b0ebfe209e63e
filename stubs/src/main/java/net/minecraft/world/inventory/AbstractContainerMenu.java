// Stand-in for Minecraft: a menu with its slots.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
	public final List<Slot> slots = new ArrayList<>();

	protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
	}

	protected Slot addSlot(Slot slot) {
		slots.add(slot);
		return slot;
	}

	/**
	 * Empty here; Minecraft gives back the carried stack.
	 */
	public void removed(Player player) {
	}
}
