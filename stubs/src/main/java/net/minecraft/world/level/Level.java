// Stand-in for Minecraft: a level; chunks are loaded within 10 chunks of a player, and sounds are printed.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.SectionPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.chunk.ChunkSource;

public class Level implements LevelAccessor {
	private final boolean clientSide;
	private final List<Player> players = new ArrayList<>();

	public Level(boolean clientSide) {
		this.clientSide = clientSide;
	}

	public boolean isClientSide() {
		return clientSide;
	}

	public List<Player> players() {
		return players;
	}

	public ChunkSource getChunkSource() {
		return (x, z) -> players.stream().anyMatch(player -> Math.abs(SectionPos.blockToSectionCoord((int) player.getX()) - x) <= 10
				&& Math.abs(SectionPos.blockToSectionCoord((int) player.getZ()) - z) <= 10);
	}

	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		System.out.println("sound " + sound.location() + " at " + pos.getX() + " " + pos.getY() + " " + pos.getZ());
	}

	/**
	 * Prints on either side, while Minecraft's Level plays a local sound only on the client and
	 * does nothing on the server.
	 */
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		System.out.println("sound " + sound.location() + " at " + x + " " + y + " " + z);
	}
}
