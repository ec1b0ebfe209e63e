package net.mcreator.enchantmentspell.procedures;

import net.mcreator.enchantmentspell.init.EnchantmentSpellModMenus;
import net.mcreator.enchantmentspell.network.EnchantmentSpellModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class EnchantproProcedure {
	/**
	 * Enchants the item in menu slot 1 with the enchantment whose typed name equals savedtexteng,
	 * at the menu state "level". A typed name is the id's path without underscores, and a curse
	 * is typed "curseof" and its name, e.g. "curseofbinding". No match enchants nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && _player.containerMenu instanceof EnchantmentSpellModMenus.MenuAccessor _menu
				&& _menu.getSlots().get(1).getItem().getItem() != Blocks.AIR.asItem()) {
			ItemStack _stack = _menu.getSlots().get(1).getItem();
			for (ResourceLocation _id : BuiltInRegistries.ENCHANTMENT.keySet()) {
				String _typed = _id.getPath().endsWith("_curse") ? "curseof" + _id.getPath().replace("_curse", "") : _id.getPath().replace("_", "");
				if (_typed.equals(EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng))
					_stack.enchant(BuiltInRegistries.ENCHANTMENT.getValue(_id), _menu.getMenuState(2, "level", 0.0).intValue());
			}
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.enchantment_table.use")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.enchantment_table.use")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
	}
}
