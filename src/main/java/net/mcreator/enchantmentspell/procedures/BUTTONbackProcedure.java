/*
 * Clears the spelled text if there is any. Both savedtext and savedtexteng are emptied and flagged
 * for sync, the open menu receives a state update, and a beacon deactivation sound plays.
 */
package net.mcreator.enchantmentspell.procedures;

import net.mcreator.enchantmentspell.init.EnchantmentSpellModMenus;
import net.mcreator.enchantmentspell.network.EnchantmentSpellModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BUTTONbackProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// When savedtext is already empty nothing happens, not even the sound. savedtexteng is
		// cleared together with it so the two strings stay in step.
		if (!EnchantmentSpellModVariables.MapVariables.get(world).savedtext.equals("")) {
			EnchantmentSpellModVariables.MapVariables.get(world).savedtext = "";
			EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng = "";
			EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
			// Sends element type 2 named "level" the value 1 through the menu accessor; skipped
			// unless the entity is a player with the mod's menu open.
			if (entity instanceof Player _player && _player.containerMenu instanceof EnchantmentSpellModMenus.MenuAccessor _menu)
				_menu.sendMenuStateUpdate(_player, 2, "level", 1, true);
			if (world instanceof Level _level) {
				// The server sends the sound to nearby players and the client plays it locally, at
				// volume 0.8 and pitch 1.5.
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.beacon.deactivate")), SoundSource.NEUTRAL, 0.8f,
							1.5f);
				} else {
					_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.beacon.deactivate")), SoundSource.NEUTRAL, 0.8f, 1.5f, false);
				}
			}
		}
	}
}
