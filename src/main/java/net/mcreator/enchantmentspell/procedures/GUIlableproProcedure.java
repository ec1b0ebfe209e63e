/*
 * Builds a GUI label: it runs three other procedures with the given world and entity, then returns
 * the world-wide savedtext value as it stands after those calls.
 */
package net.mcreator.enchantmentspell.procedures;

import net.mcreator.enchantmentspell.network.EnchantmentSpellModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GUIlableproProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		// A missing entity yields an empty label, and none of the procedures run.
		if (entity == null)
			return "";
		ProcedurecallProcedure.execute(world, entity);
		ExperienceleveldisplayProcedure.execute(world);
		Experienceleveldisplay2Procedure.execute(world);
		return EnchantmentSpellModVariables.MapVariables.get(world).savedtext;
	}
}
