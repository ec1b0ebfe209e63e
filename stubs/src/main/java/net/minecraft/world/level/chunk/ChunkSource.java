// Stand-in for Minecraft: tells which chunks are loaded.
package net.minecraft.world.level.chunk;

public interface ChunkSource {
	boolean hasChunk(int x, int z);
}
