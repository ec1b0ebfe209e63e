/*
 * Appends "c" to the spelled text: a glyph and a space go into savedtext, the plain letter into
 * savedtexteng. The world's map variables are then flagged for sync, and the enchanted bookshelf
 * sound plays at the button's coordinates.
 */
package net.mcreator.enchantmentspell.procedures;

import net.mcreator.enchantmentspell.network.EnchantmentSpellModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BUTTONcProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Each press concatenates onto the existing text, so repeated presses keep growing both
		// strings; only the back procedure empties them.
		EnchantmentSpellModVariables.MapVariables.get(world).savedtext = EnchantmentSpellModVariables.MapVariables.get(world).savedtext + "ᓵ ";
		EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng = EnchantmentSpellModVariables.MapVariables.get(world).savedtexteng + "c";
		EnchantmentSpellModVariables.MapVariables.get(world).markSyncDirty();
		// The sound only plays when the accessor is a full Level: broadcast from the server, or
		// played locally on the client, at volume 0.8 and pitch 1.3.
		if (world instanceof Level _level) {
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
