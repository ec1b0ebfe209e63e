/*
 * Charges the player for a pending enchantment, then resets the cost state and schedules follow-up
 * work. It subtracts the summed cost fields as experience levels and clears the treasure, mending
 * and important-enchant flags and counts. It then empties experiencedisplay, runs
 * EnchantproProcedure one tick later and sets experiencedisplay to "00" three ticks later.
 */
package net.mcreator.enchantmentspell.procedures;

import net.mcreator.enchantmentspell.EnchantmentSpellMod;
import net.mcreator.enchantmentspell.network.EnchantmentSpellModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class EnchantpriceProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The sum is cast to int, which drops any fraction, and then negated: treasure 5,
		// numbervalue1 10, Mending 3 and Importantenchants 0 take 18 levels.
		if (entity instanceof Player _player)
			_player.giveExperienceLevels(-((int) (EnchantmentSpellModVariables.MapVariables.get(world).treasure + EnchantmentSpellModVariables.MapVariables.get(world).numbervalue1
					+ EnchantmentSpellModVariables.MapVariables.get(world).Mending + EnchantmentSpellModVariables.MapVariables.get(world).Importantenchants)));
		EnchantmentSpellModVariables.MapVariables.get(world).Treasure = false;
		EnchantmentSpellModVariables.MapVariables.get(world).mending = false;
		EnchantmentSpellModVariables.MapVariables.get(world).importantenchants = false;
		// numbervalue1 keeps its value here; only the other three counts return to 0.
		EnchantmentSpellModVariables.MapVariables.get(world).treasure = 0;
		EnchantmentSpellModVariables.MapVariables.get(world).Mending = 0;
		EnchantmentSpellModVariables.MapVariables.get(world).Importantenchants = 0;
		EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay = "";
		EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		EnchantmentSpellMod.queueServerWork(1, () -> {
			EnchantproProcedure.execute(world, x, y, z, entity);
		});
		EnchantmentSpellMod.queueServerWork(3, () -> {
			EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay = "00";
			EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		});
	}
}
