package net.mcreator.enchantmentspell.procedures;

import javax.annotation.Nullable;

import net.mcreator.enchantmentspell.network.EnchantmentSpellModVariables;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Runs after every player tick and writes the display unconditionally, so any value stored
 * elsewhere lasts only until the next tick.
 */
@EventBusSubscriber
public class ExperienceleveldisplayProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level());
	}

	public static double execute(LevelAccessor world) {
		return execute(null, world);
	}

	/**
	 * Recomputes the display from the four counters and returns its leading character as a digit.
	 */
	private static double execute(@Nullable Event event, LevelAccessor world) {
		// A total of 23 gives a string starting with 2. A total of 150 starts with 1, so totals of
		// 100 or more show their first digit, not the tens. A negative total starts with "-" and
		// falls through to 0.
		EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay = ((EnchantmentSpellModVariables.MapVariables.get(world).numbervalue1 + EnchantmentSpellModVariables.MapVariables.get(world).treasure + EnchantmentSpellModVariables.MapVariables.get(world).Mending + EnchantmentSpellModVariables.MapVariables.get(world).Importantenchants) / 10) + "";
		EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.startsWith("0")) {
			return 0;
		} else if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.startsWith("1")) {
			return 1;
		} else if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.startsWith("2")) {
			return 2;
		} else if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.startsWith("3")) {
			return 3;
		} else if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.startsWith("4")) {
			return 4;
		} else if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.startsWith("5")) {
			return 5;
		} else if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.startsWith("6")) {
			return 6;
		} else if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.startsWith("7")) {
			return 7;
		} else if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.startsWith("8")) {
			return 8;
		} else if (EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay.startsWith("9")) {
			return 9;
		}
		return 0;
	}
}
