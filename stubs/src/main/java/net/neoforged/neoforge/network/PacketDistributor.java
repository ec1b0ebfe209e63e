// Stand-in for NeoForge: sends a payload between the client and the integrated server:
// encoded through its codec into a buffer, decoded, and handed to its handler on the receiving side.
package net.neoforged.neoforge.network;

import java.util.concurrent.CompletableFuture;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload) {
		MinecraftServer server = Minecraft.getInstance().singleplayerServer;
		// The sender is taken as the first overworld player, not the player on the connection the
		// payload came from.
		server.execute(() -> deliver(payload, PacketFlow.SERVERBOUND, server.overworld().players().get(0)));
	}

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
		// The player argument is ignored: the payload goes to the local client player, unlike
		// NeoForge, which sends it to the given player.
		deliver(payload, PacketFlow.CLIENTBOUND, Minecraft.getInstance().player);
	}

	public static void sendToAllPlayers(CustomPacketPayload payload) {
		if (!Minecraft.getInstance().singleplayerServer.overworld().players().isEmpty())
			deliver(payload, PacketFlow.CLIENTBOUND, Minecraft.getInstance().player);
	}

	@SuppressWarnings("unchecked")
	private static <T extends CustomPacketPayload> void deliver(T payload, PacketFlow flow, Player receiver) {
		if (receiver == null)
			return;
		PayloadRegistrar.Registration<T> registration = (PayloadRegistrar.Registration<T>) PayloadRegistrar.PAYLOADS.get(payload.type().id());
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		registration.codec().encode(buffer, payload);
		registration.handler().handle(registration.codec().decode(buffer), new Context(flow, receiver));
	}

	public record Context(PacketFlow flow, Player player) implements IPayloadContext {
		@Override
		public Connection connection() {
			return new Connection();
		}

		@Override
		public CompletableFuture<Void> enqueueWork(Runnable task) {
			return CompletableFuture.runAsync(task, Runnable::run);
		}
	}
}
