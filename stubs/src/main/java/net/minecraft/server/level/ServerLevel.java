// Stand-in for Minecraft: the server's level with its saved data.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.DimensionDataStorage;

/**
 * Takes its data storage ready-made, unlike Minecraft, where the level builds its own.
 */
public class ServerLevel extends Level {
	private final MinecraftServer server;
	private final DimensionDataStorage dataStorage;

	public ServerLevel(MinecraftServer server, DimensionDataStorage dataStorage) {
		super(false);
		this.server = server;
		this.dataStorage = dataStorage;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public DimensionDataStorage getDataStorage() {
		return dataStorage;
	}
}
