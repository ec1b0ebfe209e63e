// Stand-in for Minecraft: an item; its id is its key in BuiltInRegistries.ITEM.
package net.minecraft.world.item;

public class Item {
}
