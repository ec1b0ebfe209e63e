// Stand-in for Minecraft: a stack of one item with its enchantments.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Blocks;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Blocks.AIR.asItem());
	private final Item item;
	private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item getItem() {
		return item;
	}

	public boolean isEmpty() {
		return item == Blocks.AIR.asItem();
	}

	public void enchant(Enchantment enchantment, int level) {
		enchantments.merge(enchantment, level, Math::max);
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return enchantments;
	}

	public ItemStack copy() {
		ItemStack copy = new ItemStack(item);
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	public static boolean matches(ItemStack a, ItemStack b) {
		// Compares item and enchantments only; Minecraft also compares count and all other
		// components.
		return a.item == b.item && a.enchantments.equals(b.enchantments);
	}
}
