/*
 * Rewrites experiencedisplay on every player tick as the sum of numbervalue1, treasure, Mending
 * and Importantenchants divided by 10.0, then returns the leading digit of that text.
 * Experienceleveldisplay2Procedure reads the last character of the same string, so together they
 * split a level cost below 100 into a tens digit and a ones digit.
 */
package net.mcreator.enchantmentspell.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentspell.network.EnchantmentSpellModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class ExperienceleveldisplayProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// This runs for each player on every tick, so the "00" that EnchantpriceProcedure writes
		// is replaced on a later tick.
		execute(event, event.getEntity().level());
	}

	public static double execute(LevelAccessor world) {
		return execute(null, world);
	}

	private static double execute(@Nullable Event event, LevelAccessor world) {
		// Concatenating the double gives text such as "1.8" for a sum of 18, "0.5" for 5 and "0.0"
		// for 0.
		EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay = ""
				+ ((EnchantmentSpellModVariables.MapVariables.get(world).numbervalue1 + EnchantmentSpellModVariables.MapVariables.get(world).treasure
						+ EnchantmentSpellModVariables.MapVariables.get(world).Mending + EnchantmentSpellModVariables.MapVariables.get(world).Importantenchants) / 10.0);
		EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		// Only the first character is checked, so a sum of 125 ("12.5") returns 1, not 12.
		if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.startsWith("0"))
			return 0;
		if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.startsWith("1"))
			return 1;
		if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.startsWith("2"))
			return 2;
		if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.startsWith("3"))
			return 3;
		if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.startsWith("4"))
			return 4;
		if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.startsWith("5"))
			return 5;
		if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.startsWith("6"))
			return 6;
		if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.startsWith("7"))
			return 7;
		if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.startsWith("8"))
			return 8;
		if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.startsWith("9"))
			return 9;
		return 0;
	}
}
