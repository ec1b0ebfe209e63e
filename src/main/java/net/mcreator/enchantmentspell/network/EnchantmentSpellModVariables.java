/*
 * Keeps world-wide mod variables as saved data in the overworld and mirrors them to clients. The
 * server instance is loaded or created on first access and saved as NBT. The whole set is sent to
 * a player at login, and to all players at the end of any tick after markSyncDirty was called.
 * Clients hold one static copy, which each received sync replaces outright. The same NBT form is
 * used both for disk storage and for the network codec.
 */
package net.mcreator.enchantmentspell.network;

import net.mcreator.enchantmentspell.EnchantmentSpellMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public class EnchantmentSpellModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Registered during common setup so the payload is already in the list when payload
		// registration runs.
		EnchantmentSpellMod.addNetworkMessage(SavedDataSyncMessage.TYPE, SavedDataSyncMessage.STREAM_CODEC, SavedDataSyncMessage::handleData);
	}

	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// Only server-side player objects are sent the full data when they join.
		if (event.getEntity() instanceof ServerPlayer player)
			PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(MapVariables.get(player.level())));
	}

	/**
	 * At the end of each server tick, data marked for sync goes to every player.
	 */
	@SubscribeEvent
	public static void onServerTick(ServerTickEvent.Post event) {
		// On the first tick this creates the data if it is absent, because get computes it on
		// demand.
		MapVariables mapVariables = MapVariables.get(event.getServer().overworld());
		if (mapVariables.syncDirty) {
			PacketDistributor.sendToAllPlayers(new SavedDataSyncMessage(mapVariables));
			// The flag is cleared only after sending, so several markSyncDirty calls within one
			// tick lead to a single message.
			mapVariables.syncDirty = false;
		}
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "enchantment_spell_mapvars";
		/**
		 * Procedures read and write these public fields directly; after changing them on the
		 * server, they must call markSyncDirty or clients keep the old values and the change may
		 * not be saved.
		 */
		public String savedtext = "";
		public String savedtexteng = "";
		public String experiencedisplay = "";
		public double numbervalue1 = 0;
		public double treasure = 0;
		public double Mending = 0;
		public double Importantenchants = 0;
		/**
		 * This differs from the double treasure only by case and type; NBT keys are
		 * case-sensitive, so each keeps its own entry.
		 */
		public boolean Treasure = false;
		public boolean mending = false;
		public boolean importantenchants = false;
		private boolean syncDirty = false;
		/**
		 * Returned by get for any level that is not a ServerLevel, and swapped out by each sync
		 * message.
		 */
		private static MapVariables clientVar = new MapVariables();

		public static MapVariables load(CompoundTag nbt) {
			MapVariables data = new MapVariables();
			// Missing keys read back as the tag's defaults, so data saved without a field still
			// loads.
			data.savedtext = nbt.getString("savedtext");
			data.savedtexteng = nbt.getString("savedtexteng");
			data.experiencedisplay = nbt.getString("experiencedisplay");
			data.numbervalue1 = nbt.getDouble("numbervalue1");
			data.treasure = nbt.getDouble("treasure");
			data.Mending = nbt.getDouble("Mending");
			data.Importantenchants = nbt.getDouble("Importantenchants");
			data.Treasure = nbt.getBoolean("Treasure");
			data.mending = nbt.getBoolean("mending");
			data.importantenchants = nbt.getBoolean("importantenchants");
			return data;
		}

		@Override
		public CompoundTag save(CompoundTag nbt) {
			nbt.putString("savedtext", savedtext);
			nbt.putString("savedtexteng", savedtexteng);
			nbt.putString("experiencedisplay", experiencedisplay);
			nbt.putDouble("numbervalue1", numbervalue1);
			nbt.putDouble("treasure", treasure);
			nbt.putDouble("Mending", Mending);
			nbt.putDouble("Importantenchants", Importantenchants);
			nbt.putBoolean("Treasure", Treasure);
			nbt.putBoolean("mending", mending);
			nbt.putBoolean("importantenchants", importantenchants);
			return nbt;
		}

		/**
		 * Marks the data to be saved and, on the server, to be sent to every player at the end of
		 * the tick. The client's own copy sends nothing.
		 */
		public void markSyncDirty() {
			// setDirty alone would save the data without telling clients, and syncDirty alone
			// would send it without marking it for saving.
			this.setDirty();
			this.syncDirty = true;
		}

		/**
		 * On the server the instance kept in the overworld's data storage; on the client the
		 * client's own copy.
		 */
		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel serverLevel)
				return serverLevel.getServer().overworld().getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load), DATA_NAME);
			return clientVar;
		}
	}

	public record SavedDataSyncMessage(MapVariables data) implements CustomPacketPayload {
		public static final Type<SavedDataSyncMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(EnchantmentSpellMod.MODID, "saved_data_sync"));
		/**
		 * Encoding runs save into a fresh tag and decoding runs load, so a field left out of save
		 * or load is also lost on the wire.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, SavedDataSyncMessage> STREAM_CODEC = StreamCodec.of(
				(RegistryFriendlyByteBuf buffer, SavedDataSyncMessage message) -> buffer.writeNbt(message.data.save(new CompoundTag())),
				(RegistryFriendlyByteBuf buffer) -> new SavedDataSyncMessage(MapVariables.load(buffer.readNbt())));

		@Override
		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final SavedDataSyncMessage message, final IPayloadContext context) {
			// Server-bound copies are ignored, so a client cannot replace the server's data this
			// way.
			if (context.flow() == PacketFlow.CLIENTBOUND)
				context.enqueueWork(() -> MapVariables.clientVar = message.data).exceptionally(e -> {
					context.connection().disconnect(Component.literal(e.getMessage()));
					return null;
				});
		}
	}
}
