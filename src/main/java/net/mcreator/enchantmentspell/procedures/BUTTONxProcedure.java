/*
 * Appends a fixed two-character glyph string to savedtext and the letter "x" to savedtexteng, so
 * savedtext can grow by more characters per press than savedtexteng. It then plays the enchanted
 * chiseled-bookshelf insert sound at the given position.
 */
package net.mcreator.enchantmentspell.procedures;

import net.mcreator.enchantmentspell.network.EnchantmentSpellModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BUTTONxProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		EnchantmentSpellModVariables.MapVariables.get(world).savedtext = EnchantmentSpellModVariables.MapVariables.get(world).savedtext + "\u0307/";
		EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng = EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng + "x";
		// A single flag after both appends covers both changed fields.
		EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.chiseled_bookshelf.insert.enchanted")), SoundSource.NEUTRAL, 0.8f, 1.3f);
			} else {
				// The client path plays the same sound for this player only, with no distance
				// delay.
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.chiseled_bookshelf.insert.enchanted")), SoundSource.NEUTRAL,
						0.8f, 1.3f, false);
			}
		}
	}
}
