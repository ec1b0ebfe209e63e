/*
 * Network payload that carries one menu state value: an element type, a name, a double, and a flag
 * asking the client to refresh its screen. It is registered for both directions during common
 * setup. Whichever side receives it writes the value into the player's open mod menu on the main
 * thread, keeping both copies of the menu's state map in step. On the client it can also pass the
 * value on to the open screen.
 */
package net.mcreator.enchantmentspell.network;

import net.mcreator.enchantmentspell.EnchantmentSpellMod;
import net.mcreator.enchantmentspell.init.EnchantmentSpellModMenus;
import net.mcreator.enchantmentspell.init.EnchantmentSpellModScreens;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber
public record MenuStateUpdateMessage(int elementType, String name, double elementState, boolean needClientUpdate) implements CustomPacketPayload {
	public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath(EnchantmentSpellMod.MODID, "menu_state_update"));
	/**
	 * Fields are written and read in the same order (int, string, double, boolean); changing only
	 * one side breaks decoding.
	 */
	public static final StreamCodec<RegistryFriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, MenuStateUpdateMessage message) -> {
		buffer.writeInt(message.elementType);
		buffer.writeUtf(message.name);
		buffer.writeDouble(message.elementState);
		buffer.writeBoolean(message.needClientUpdate);
	}, (RegistryFriendlyByteBuf buffer) -> new MenuStateUpdateMessage(buffer.readInt(), buffer.readUtf(), buffer.readDouble(), buffer.readBoolean()));

	@Override
	public Type<MenuStateUpdateMessage> type() {
		return TYPE;
	}

	/**
	 * Stores the state in the receiver's open mod menu; on the client, when needClientUpdate is
	 * set, the open screen takes it too.
	 */
	public static void handleData(final MenuStateUpdateMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> {
			// If the player has closed the menu or opened one that is not a MenuAccessor, the
			// value is dropped.
			if (context.player().containerMenu instanceof EnchantmentSpellModMenus.MenuAccessor menu) {
				// This uses the same type:name key as sendMenuStateUpdate, for example "2:level".
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
				// The flow check comes first, so the client-only Minecraft class is only reached
				// for client-bound messages with the flag set.
				if (context.flow() == PacketFlow.CLIENTBOUND && message.needClientUpdate && Minecraft.getInstance().screen instanceof EnchantmentSpellModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(message.elementType, message.name, message.elementState);
			}
		}).exceptionally(e -> {
			// A failure while applying the value closes the connection with the exception's
			// message.
			context.connection().disconnect(Component.literal(e.getMessage()));
			return null;
		});
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		EnchantmentSpellMod.addNetworkMessage(MenuStateUpdateMessage.TYPE, MenuStateUpdateMessage.STREAM_CODEC, MenuStateUpdateMessage::handleData);
	}
}
