/*
 * Overwrites the world-wide experiencedisplay text with the fixed string "0.5".
 */
package net.mcreator.enchantmentspell.procedures;

import net.mcreator.enchantmentspell.network.EnchantmentSpellModVariables;
import net.minecraft.world.level.LevelAccessor;

public class SlotchangeProcedure {
	public static void execute(LevelAccessor world) {
		EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay = "0.5";
		// Flags the map variables as changed, after the write, so the new value is synced.
		EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
	}
}
