/*
 * Returns the ones digit of the experiencedisplay string by checking its last character against
 * "0" through "9" and returning that digit; any other ending gives 0. The tick subscription runs
 * the same logic every player tick, and the public overload passes a null event for callers that
 * only need the number.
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
public class Experienceleveldisplay2Procedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The returned digit is discarded here; only the public overload hands it back.
		execute(event, event.getEntity().level());
	}

	public static double execute(LevelAccessor world) {
		return execute(null, world);
	}

	/**
	 * With experiencedisplay at "1.8", as ExperienceleveldisplayProcedure writes for a sum of 18,
	 * the last character gives 8, and "00" gives 0.
	 */
	private static double execute(@Nullable Event event, LevelAccessor world) {
		if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.endsWith("0"))
			return 0;
		if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.endsWith("1"))
			return 1;
		if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.endsWith("2"))
			return 2;
		if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.endsWith("3"))
			return 3;
		if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.endsWith("4"))
			return 4;
		if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.endsWith("5"))
			return 5;
		if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.endsWith("6"))
			return 6;
		if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.endsWith("7"))
			return 7;
		if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.endsWith("8"))
			return 8;
		if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.endsWith("9"))
			return 9;
		return 0;
	}
}
