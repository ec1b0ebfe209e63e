/*
 * Returns the world's current experiencedisplay string as it stands, for example "1.8" after a
 * tick with a summed cost of 18.
 */
package net.mcreator.enchantmentspell.procedures;

import net.mcreator.enchantmentspell.network.EnchantmentSpellModVariables;
import net.minecraft.world.level.LevelAccessor;

public class TestProcedure {
	public static String execute(LevelAccessor world) {
		return EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay;
	}
}
