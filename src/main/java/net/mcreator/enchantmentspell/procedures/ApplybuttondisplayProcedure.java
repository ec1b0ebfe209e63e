/*
 * Decides whether the apply button shows. It returns true only when the player's experience level
 * reaches the sum of four map variables and menu slot 1 holds an item; otherwise it resets
 * experiencedisplay to "00", flags the variables for sync and returns false.
 */
package net.mcreator.enchantmentspell.procedures;

import net.mcreator.enchantmentspell.init.EnchantmentSpellModMenus;
import net.mcreator.enchantmentspell.network.EnchantmentSpellModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class ApplybuttondisplayProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// The threshold is numbervalue1 + treasure + Mending + Importantenchants; e.g. level 10
		// against a sum of 12 fails. A non-player counts as level 0 and gets an empty stack whose
		// item is air, so it falls through to the reset.
		if (!((entity instanceof Player _plr ? _plr.experienceLevel : 0) < EnchantmentSpellModVariables.MapVariables.get(world).numbervalue1
				+ EnchantmentSpellModVariables.MapVariables.get(world).treasure + EnchantmentSpellModVariables.MapVariables.get(world).Mending
				+ EnchantmentSpellModVariables.MapVariables.get(world).Importantenchants)
				&& ((entity instanceof Player _player && _player.containerMenu instanceof EnchantmentSpellModMenus.MenuAccessor _menu ? _menu.getSlots().get(1).getItem() : ItemStack.EMPTY)
						.getItem() != Blocks.AIR.asItem()))
			return true;
		EnchantmentSpellModVariables.MapVariables.get(world).experiencedisplay = "00";
		EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		return false;
	}
}
