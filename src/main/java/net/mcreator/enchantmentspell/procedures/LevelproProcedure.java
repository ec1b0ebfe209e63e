/*
 * Sets numbervalue1 from the "level" value in menu state 2 of the player's open menu, but only
 * when slot 1 of that menu holds an item. Levels 1 through 5 map to 5, 10, 15, 20 and 30, and any
 * other value leaves numbervalue1 unchanged. EnchantpriceProcedure and the display procedures read
 * numbervalue1 as part of the level cost.
 */
package net.mcreator.enchantmentspell.procedures;

import net.mcreator.enchantmentspell.init.EnchantmentSpellModMenus;
import net.mcreator.enchantmentspell.network.EnchantmentSpellModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class LevelproProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A non-player entity, or a menu that is not a MenuAccessor, falls back to
		// ItemStack.EMPTY, whose item is air, so those cases also return here.
		if ((((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof EnchantmentSpellModMenus.MenuAccessor _mna ? _mna.getSlots().get(1).getItem() : ItemStack.EMPTY)
				.getItem() == Blocks.AIR.asItem())) {
			return;
		} else if (((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof EnchantmentSpellModMenus.MenuAccessor _mna ? _mna.getMenuState(2, "level", 0.0) : 0.0) == 1) {
			// markSyncDirty is called only in a branch that changes the value.
			EnchantmentSpellModVariables.MapVariables.get(world).numbervalue1 = 5;
			EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		} else if (((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof EnchantmentSpellModMenus.MenuAccessor _mna ? _mna.getMenuState(2, "level", 0.0) : 0.0) == 2) {
			EnchantmentSpellModVariables.MapVariables.get(world).numbervalue1 = 10;
			EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		} else if (((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof EnchantmentSpellModMenus.MenuAccessor _mna ? _mna.getMenuState(2, "level", 0.0) : 0.0) == 3) {
			EnchantmentSpellModVariables.MapVariables.get(world).numbervalue1 = 15;
			EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		} else if (((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof EnchantmentSpellModMenus.MenuAccessor _mna ? _mna.getMenuState(2, "level", 0.0) : 0.0) == 4) {
			EnchantmentSpellModVariables.MapVariables.get(world).numbervalue1 = 20;
			EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		} else if (((entity instanceof Player _plr ? _plr.containerMenu : null) instanceof EnchantmentSpellModMenus.MenuAccessor _mna ? _mna.getMenuState(2, "level", 0.0) : 0.0) == 5) {
			EnchantmentSpellModVariables.MapVariables.get(world).numbervalue1 = 30;
			EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		}
	}
}
