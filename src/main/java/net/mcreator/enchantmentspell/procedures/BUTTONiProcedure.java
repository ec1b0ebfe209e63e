/*
 * Handles the i button: savedtext gains the button's symbol plus a space, and savedtexteng gains
 * the letter i. The shared variables are then marked for saving and for sending to clients. An
 * enchanted chiseled-bookshelf sound plays at the given coordinates.
 */
package net.mcreator.enchantmentspell.procedures;

import net.mcreator.enchantmentspell.network.EnchantmentSpellModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BUTTONiProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		EnchantmentSpellModVariables.MapVariables.get(world).savedtext = EnchantmentSpellModVariables.MapVariables.get(world).savedtext + "╎ ";
		EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng = EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng + "i";
		// Without this call the server would neither save the new text nor send it to clients.
		EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		if (world instanceof Level _level) {
			// The server branch broadcasts to nearby players; the client branch plays the sound
			// locally with distance delay turned off.
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z),
						BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.chiseled_bookshelf.insert.enchanted")), SoundSource.NEUTRAL, 0.8f, 1.3f);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.chiseled_bookshelf.insert.enchanted")), SoundSource.NEUTRAL, 0.8f,
						1.3f, false);
			}
		}
	}
}
