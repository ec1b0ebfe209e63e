/*
 * Appends a fixed glyph string to savedtext and the letter "z" to savedtexteng, keeping the glyph
 * text and its letter spelling in step. It then plays the enchanted chiseled-bookshelf insert
 * sound on the server or, when run client-side, for the local player.
 */
package net.mcreator.enchantmentspell.procedures;

import net.mcreator.enchantmentspell.network.EnchantmentSpellModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BUTTONzProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		EnchantmentSpellModVariables.MapVariables.get(world).savedtext = EnchantmentSpellModVariables.MapVariables.get(world).savedtext + "\u2a05";
		EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng = EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng + "z";
		// One markSyncDirty call after both appends covers both changed fields.
		EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.chiseled_bookshelf.insert.enchanted")), SoundSource.NEUTRAL, 0.8f, 1.3f);
			} else {
				// The client branch plays the sound only locally, with no distance delay.
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.chiseled_bookshelf.insert.enchanted")), SoundSource.NEUTRAL,
						0.8f, 1.3f, false);
			}
		}
	}
}
