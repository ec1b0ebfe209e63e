// Stand-in for Minecraft: the integrated server; its work runs on the server thread.
package net.minecraft.server;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

public class MinecraftServer {
	private final ExecutorService thread = Executors.newSingleThreadExecutor(task -> {
		Thread serverThread = new Thread(SidedThreadGroups.SERVER, task, "Server thread");
		serverThread.setDaemon(true);
		return serverThread;
	});
	private final ServerLevel overworld;

	public MinecraftServer(Map<String, CompoundTag> saves) {
		overworld = new ServerLevel(this, new DimensionDataStorage(saves));
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public void execute(Runnable task) {
		try {
			// Blocks until the task ends and rethrows its failure, while Minecraft's execute
			// queues the task and returns.
			thread.submit(task).get();
		} catch (ExecutionException e) {
			throw e.getCause() instanceof RuntimeException cause ? cause : new RuntimeException(e.getCause());
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	public void tick() {
		execute(() -> {
			for (Player player : List.copyOf(overworld.players()))
				NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
			NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
		});
	}

	public void stop() {
		overworld.getDataStorage().save();
		thread.shutdown();
	}
}
