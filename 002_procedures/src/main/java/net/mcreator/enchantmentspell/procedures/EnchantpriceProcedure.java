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
		// The cost is read before the counters are zeroed below, so moving the resets above this
		// line would charge nothing. Truncation to int drops any fraction, and the negated sum
		// takes levels away.
		if (entity instanceof Player _player)
			_player.giveExperienceLevels(-((int) (EnchantmentSpellModVariables.MapVariables.get(world).treasure + EnchantmentSpellModVariables.MapVariables.get(world).numbervalue1 + EnchantmentSpellModVariables.MapVariables.get(world).Mending + EnchantmentSpellModVariables.MapVariables.get(world).Importantenchants)));
		EnchantmentSpellModVariables.MapVariables.get(world).Treasure = false;
		EnchantmentSpellModVariables.MapVariables.get(world).mending = false;
		EnchantmentSpellModVariables.MapVariables.get(world).importantenchants = false;
		EnchantmentSpellModVariables.MapVariables.get(world).treasure = 0;
		EnchantmentSpellModVariables.MapVariables.get(world).Mending = 0;
		EnchantmentSpellModVariables.MapVariables.get(world).Importantenchants = 0;
		EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay = "00";
		EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		// EnchantproProcedure runs one tick later, after the counters above are already zero.
		EnchantmentSpellMod.queueServerWork(1, () -> {
			EnchantproProcedure.execute(world, x, y, z, entity);
		});
		// Writes "00" again two ticks after EnchantproProcedure has run.
		EnchantmentSpellMod.queueServerWork(3, () -> {
			EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay = "00";
			EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		});
	}
}
