// Stand-in for Minecraft: the registries: the sounds the mod plays, a handful of items, menu types and the vanilla enchantments.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.block.Blocks;

public class BuiltInRegistries {
	public static final Registry<SoundEvent> SOUND_EVENT = new Registry<>(null);
	public static final Registry<Item> ITEM = new Registry<>(Blocks.AIR.asItem());
	public static final Registry<MenuType<?>> MENU = new Registry<>(null);
	/**
	 * Minecraft keeps enchantments in a data-driven registry reached through the level's registry
	 * access, not among the built-in registries as this stub does.
	 */
	public static final Registry<Enchantment> ENCHANTMENT = new Registry<>(null);
	static {
		for (String id : "block.chiseled_bookshelf.insert.enchanted block.beacon.deactivate block.enchantment_table.use".split(" "))
			SOUND_EVENT.register(ResourceLocation.withDefaultNamespace(id), new SoundEvent(ResourceLocation.withDefaultNamespace(id)));
		ITEM.register(ResourceLocation.withDefaultNamespace("air"), Blocks.AIR.asItem());
		for (String id : "diamond_sword diamond_pickaxe diamond_chestplate bow book fishing_rod".split(" "))
			ITEM.register(ResourceLocation.withDefaultNamespace(id), new Item());
		for (String id : ("aqua_affinity bane_of_arthropods binding_curse blast_protection breach channeling density depth_strider efficiency"
				+ " feather_falling fire_aspect fire_protection flame fortune frost_walker impaling infinity knockback looting loyalty luck_of_the_sea"
				+ " lure mending multishot piercing power projectile_protection protection punch quick_charge respiration riptide sharpness silk_touch"
				+ " smite soul_speed sweeping_edge swift_sneak thorns unbreaking vanishing_curse wind_burst").split(" "))
			ENCHANTMENT.register(ResourceLocation.withDefaultNamespace(id), new Enchantment());
	}
}
