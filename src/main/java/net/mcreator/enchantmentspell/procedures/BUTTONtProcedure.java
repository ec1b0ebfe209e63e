/*
 * Appends a fixed glyph string to the world's savedtext and the letter "t" to savedtexteng, so
 * each press grows both strings in step. It then plays the enchanted chiseled-bookshelf insert
 * sound at x, y, z on whichever side runs it.
 */
package net.mcreator.enchantmentspell.procedures;

import net.mcreator.enchantmentspell.network.EnchantmentSpellModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BUTTONtProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		EnchantmentSpellModVariables.MapVariables.get(world).savedtext = EnchantmentSpellModVariables.MapVariables.get(world).savedtext + "\u2138 \u0323";
		EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng = EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng + "t";
		// A single markSyncDirty after both appends covers both changed fields.
		EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// A null player means every nearby player hears the sound, at volume 0.8 and pitch
				// 1.3.
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.chiseled_bookshelf.insert.enchanted")), SoundSource.NEUTRAL, 0.8f, 1.3f);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.chiseled_bookshelf.insert.enchanted")), SoundSource.NEUTRAL,
						0.8f, 1.3f, false);
			}
		}
	}
}
