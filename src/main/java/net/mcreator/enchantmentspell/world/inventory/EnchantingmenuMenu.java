/*
 * Holds the enchanting screen's slots on both sides: the constructor reads the block position from
 * the opening buffer, adds one item slot backed by a private two-slot container, then the player's
 * inventory. Procedures reach the item through getSlots and shared values through menuState, both
 * exposed via MenuAccessor. Putting in or taking out the item runs SlotchangeProcedure, and
 * closing hands the item back.
 */
package net.mcreator.enchantmentspell.world.inventory;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.enchantmentspell.init.EnchantmentSpellModMenus;
import net.mcreator.enchantmentspell.procedures.SlotchangeProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.Level;

public class EnchantingmenuMenu extends AbstractContainerMenu implements EnchantmentSpellModMenus.MenuAccessor {
	private final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Size 2, but only index 1 is ever given a Slot; index 0 never appears in the menu.
	 */
	private final SimpleContainer internal = new SimpleContainer(2);
	/**
	 * Only key 1 is stored, which is the key EnchantproProcedure reads with getSlots().get(1).
	 */
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public EnchantingmenuMenu(int id, Inventory inv, RegistryFriendlyByteBuf extraData) {
		super(EnchantmentSpellModMenus.ENCHANTINGMENU.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// The buffer must start with the block position; opening at 3 64 -5 leaves x, y, z as 3,
		// 64, -5.
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
		// Slot 1 holds the item to enchant; a change in it runs SlotchangeProcedure.
		this.customSlots.put(1, this.addSlot(new Slot(internal, 1, 152, 60) {
			@Override
			public void setChanged() {
				super.setChanged();
				SlotchangeProcedure.execute(world);
			}
		}));
		// Main rows use inventory indices 9 to 35 via sj + (si + 1) * 9, e.g. row 0, column 0 is
		// index 9 at (8, 84); hotbar indices 0 to 8 follow at y 142.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 8 + sj * 18, 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 8 + si * 18, 142));
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return customSlots;
	}

	/**
	 * Gives what is left in slot 1 back to the player.
	 */
	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		// removeItemNoUpdate goes to the container directly, so the slot's setChanged override and
		// SlotchangeProcedure do not run on close.
		playerIn.getInventory().placeItemBackInInventory(internal.removeItemNoUpdate(1));
	}
}
