/*
 * Adds one fixed glyph string to savedtext and the letter "v" to savedtexteng, so the glyph text
 * and its letter spelling grow together. It then plays the enchanted bookshelf insert sound on the
 * server or, when run on the client, locally.
 */
package net.mcreator.enchantmentspell.procedures;

import net.mcreator.enchantmentspell.network.EnchantmentSpellModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BUTTONvProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		EnchantmentSpellModVariables.MapVariables.get(world).savedtext = EnchantmentSpellModVariables.MapVariables.get(world).savedtext + "\u234a";
		EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng = EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng + "v";
		// Both appends come before this flag, so one call marks both fields changed.
		EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// On the server the null player lets every nearby player hear it, volume 0.8,
				// pitch 1.3.
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.chiseled_bookshelf.insert.enchanted")), SoundSource.NEUTRAL, 0.8f, 1.3f);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.chiseled_bookshelf.insert.enchanted")), SoundSource.NEUTRAL,
						0.8f, 1.3f, false);
			}
		}
	}
}
