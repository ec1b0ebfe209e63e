/*
 * Carries an enchanting-menu button press from client to server as four ints and runs the matching
 * procedure there. registerMessage binds TYPE, STREAM_CODEC and handleData into the mod's network
 * at common setup. handleData accepts only server-bound packets and queues handleButtonAction on
 * the main thread. handleButtonAction drops the press unless the target chunk is loaded and the
 * player has the mod's menu open, then dispatches on buttonID to the price, letter or back
 * procedure. The letter procedures share world-level text in the map variables, so presses build
 * up text across calls.
 */
package net.mcreator.enchantmentspell.network;

import net.mcreator.enchantmentspell.EnchantmentSpellMod;
import net.mcreator.enchantmentspell.init.EnchantmentSpellModMenus;
import net.mcreator.enchantmentspell.procedures.BUTTONaProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONbProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONbackProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONcProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONdProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONeProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONfProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONgProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONhProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONiProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONjProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONkProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONlProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONmProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONnProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONoProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONpProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONqProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONrProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONsProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONtProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONuProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONvProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONwProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONxProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONyProcedure;
import net.mcreator.enchantmentspell.procedures.BUTTONzProcedure;
import net.mcreator.enchantmentspell.procedures.EnchantpriceProcedure;
import net.minecraft.core.SectionPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record EnchantingmenuButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	/**
	 * Identifies this payload on the wire under the mod's namespace; registerMessage binds this
	 * same TYPE to the codec and the handler.
	 */
	public static final Type<EnchantingmenuButtonMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(EnchantmentSpellMod.MODID, "enchantingmenu_buttons"));
	/**
	 * Encoder and decoder must agree on order: buttonID, x, y, z as four ints (16 bytes). Java
	 * evaluates constructor arguments left to right, so each read lands in its matching field.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, EnchantingmenuButtonMessage> STREAM_CODEC = StreamCodec.of(
			(RegistryFriendlyByteBuf buffer, EnchantingmenuButtonMessage message) -> {
				buffer.writeInt(message.buttonID);
				buffer.writeInt(message.x);
				buffer.writeInt(message.y);
				buffer.writeInt(message.z);
			}, (RegistryFriendlyByteBuf buffer) -> new EnchantingmenuButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<EnchantingmenuButtonMessage> type() {
		return TYPE;
	}

	/**
	 * Runs when the packet arrives; enqueueWork defers the real work so it happens on the main
	 * game thread rather than the network thread.
	 */
	public static void handleData(final EnchantingmenuButtonMessage message, final IPayloadContext context) {
		// Packets flowing toward the client are ignored, so button actions only take effect on the
		// server.
		if (context.flow() == PacketFlow.SERVERBOUND) {
			// If the queued work throws, the sending connection is closed, with the exception
			// message as the reason.
			context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z)).exceptionally(e -> {
				context.connection().disconnect(Component.literal(e.getMessage()));
				return null;
			});
		}
	}

	/**
	 * Dispatches one button press; x, y, z are the block coordinates sent with the press and are
	 * widened to double when passed to the procedures.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.level();
		// security measure to prevent arbitrary chunk generation
		if (!world.getChunkSource().hasChunk(SectionPos.blockToSectionCoord(x), SectionPos.blockToSectionCoord(z)))
			return;
		// The player must currently have a menu implementing MenuAccessor open; otherwise the
		// press is dropped and no shared text changes.
		if (!(entity.containerMenu instanceof EnchantmentSpellModMenus.MenuAccessor))
			return;
		// IDs map as follows: 0 goes to the price procedure, which also gets the player; 1 to 26
		// go to the letter procedures a through z; 27 goes to back. The ifs are independent, but
		// at most one can match, and any other ID does nothing. For example, buttonID 3 calls
		// BUTTONcProcedure.
		if (buttonID == 0) {
			EnchantpriceProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			BUTTONaProcedure.execute(world, x, y, z);
		}
		if (buttonID == 2) {
			BUTTONbProcedure.execute(world, x, y, z);
		}
		if (buttonID == 3) {
			BUTTONcProcedure.execute(world, x, y, z);
		}
		if (buttonID == 4) {
			BUTTONdProcedure.execute(world, x, y, z);
		}
		if (buttonID == 5) {
			BUTTONeProcedure.execute(world, x, y, z);
		}
		if (buttonID == 6) {
			BUTTONfProcedure.execute(world, x, y, z);
		}
		if (buttonID == 7) {
			BUTTONgProcedure.execute(world, x, y, z);
		}
		if (buttonID == 8) {
			BUTTONhProcedure.execute(world, x, y, z);
		}
		if (buttonID == 9) {
			BUTTONiProcedure.execute(world, x, y, z);
		}
		if (buttonID == 10) {
			BUTTONjProcedure.execute(world, x, y, z);
		}
		if (buttonID == 11) {
			BUTTONkProcedure.execute(world, x, y, z);
		}
		if (buttonID == 12) {
			BUTTONlProcedure.execute(world, x, y, z);
		}
		if (buttonID == 13) {
			BUTTONmProcedure.execute(world, x, y, z);
		}
		if (buttonID == 14) {
			BUTTONnProcedure.execute(world, x, y, z);
		}
		if (buttonID == 15) {
			BUTTONoProcedure.execute(world, x, y, z);
		}
		if (buttonID == 16) {
			BUTTONpProcedure.execute(world, x, y, z);
		}
		if (buttonID == 17) {
			BUTTONqProcedure.execute(world, x, y, z);
		}
		if (buttonID == 18) {
			BUTTONrProcedure.execute(world, x, y, z);
		}
		if (buttonID == 19) {
			BUTTONsProcedure.execute(world, x, y, z);
		}
		if (buttonID == 20) {
			BUTTONtProcedure.execute(world, x, y, z);
		}
		if (buttonID == 21) {
			BUTTONuProcedure.execute(world, x, y, z);
		}
		if (buttonID == 22) {
			BUTTONvProcedure.execute(world, x, y, z);
		}
		if (buttonID == 23) {
			BUTTONwProcedure.execute(world, x, y, z);
		}
		if (buttonID == 24) {
			BUTTONxProcedure.execute(world, x, y, z);
		}
		if (buttonID == 25) {
			BUTTONyProcedure.execute(world, x, y, z);
		}
		if (buttonID == 26) {
			BUTTONzProcedure.execute(world, x, y, z);
		}
		// Among the IDs above 0, back is the only procedure that also receives the player, which
		// it uses to send a menu state update.
		if (buttonID == 27) {
			BUTTONbackProcedure.execute(world, x, y, z, entity);
		}
	}

	/**
	 * Subscribed to common setup so the payload is registered with its codec and handler on
	 * whichever side is loading.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		EnchantmentSpellMod.addNetworkMessage(EnchantingmenuButtonMessage.TYPE, EnchantingmenuButtonMessage.STREAM_CODEC, EnchantingmenuButtonMessage::handleData);
	}
}
