// Stand-in for Minecraft: an enchantment; its id is its key in BuiltInRegistries.ENCHANTMENT.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
