/*
 * Sorts the enchantment name stored in the world's savedtexteng map variable into three shared
 * boolean flags: Treasure, mending and importantenchants. Each flag is set to true or false on
 * every call, so no earlier result carries over. Every assignment is followed by markSyncDirty so
 * the changed map data is flagged for syncing.
 */
package net.mcreator.enchantmentspell.procedures;

import net.mcreator.enchantmentspell.network.EnchantmentSpellModVariables;
import net.minecraft.world.level.LevelAccessor;

public class TestforTreasureProcedure {
	public static void execute(LevelAccessor world) {
		// Treasure is true only when the name exactly equals one of six lowercase strings:
		// mending, curseofbinding, curseofvanishing, frostwalker, soulspeed or swiftsneak. Any
		// other string, including one with different casing or spacing, makes it false.
		if (!EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng.equals("mending")
				&& !(EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng.equals("curseofbinding")
						|| EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng.equals("curseofvanishing"))
				&& !EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng.equals("frostwalker")
				&& !EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng.equals("soulspeed")
				&& !EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng.equals("swiftsneak")) {
			EnchantmentSpellModVariables.MapVariables.get(world).Treasure = false;
			EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		} else {
			EnchantmentSpellModVariables.MapVariables.get(world).Treasure = true;
			EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		}
		// The mending flag matches a single name, so "mending" turns all three flags true, while
		// "frostwalker" sets only Treasure.
		if (EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng.equals("mending")) {
			EnchantmentSpellModVariables.MapVariables.get(world).mending = true;
			EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		} else {
			EnchantmentSpellModVariables.MapVariables.get(world).mending = false;
			EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		}
		// The importantenchants flag covers nine names. For example, "sharpness" leaves Treasure
		// false and mending false but sets importantenchants true.
		if (EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng.equals("mending")
				|| EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng.equals("protection")
				|| EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng.equals("unbreaking")
				|| EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng.equals("sharpness")
				|| EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng.equals("featherfalling")
				|| EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng.equals("efficiency")
				|| EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng.equals("fireaspect")
				|| EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng.equals("power")
				|| EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng.equals("depthstrider")) {
			EnchantmentSpellModVariables.MapVariables.get(world).importantenchants = true;
			EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		} else {
			EnchantmentSpellModVariables.MapVariables.get(world).importantenchants = false;
			EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
