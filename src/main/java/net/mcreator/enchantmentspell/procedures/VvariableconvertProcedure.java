/*
 * Copies the three boolean flags in the world map variables into numeric fields: treasure becomes
 * 2.0, Mending 4.0 and Importantenchants 8.0 when their flags are true.
 */
package net.mcreator.enchantmentspell.procedures;

import net.mcreator.enchantmentspell.network.EnchantmentSpellModVariables;
import net.minecraft.world.level.LevelAccessor;

public class VvariableconvertProcedure {
	public static void execute(LevelAccessor world) {
		// A false flag skips its block, leaving its number at its previous value instead of
		// resetting it.
		if (EnchantmentSpellModVariables.MapVariables.get(world).Treasure) {
			EnchantmentSpellModVariables.MapVariables.get(world).treasure = 2.0;
			EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		}
		if (EnchantmentSpellModVariables.MapVariables.get(world).mending) {
			EnchantmentSpellModVariables.MapVariables.get(world).Mending = 4.0;
			EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		}
		if (EnchantmentSpellModVariables.MapVariables.get(world).importantenchants) {
			EnchantmentSpellModVariables.MapVariables.get(world).Importantenchants = 8.0;
			EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
