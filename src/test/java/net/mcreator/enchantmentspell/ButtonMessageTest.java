/*
 * Checks the button packet from outside: its codec writes four ints in order and decodes an equal
 * message, presses that must not count leave savedtexteng empty while button 2 adds "b", a
 * throwing handler disconnects the sender with the thrown message, and the mods.toml names a mixin
 * config listing CameraAccessor.
 */
package net.mcreator.enchantmentspell;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;

import net.mcreator.enchantmentspell.network.EnchantingmenuButtonMessage;
import net.minecraft.client.main.Main;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;

class ButtonMessageTest {
	@Test
	void codecWritesAndReadsTheFourIntsInOrder() {
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		EnchantingmenuButtonMessage.STREAM_CODEC.encode(buffer, new EnchantingmenuButtonMessage(1, 2, 3, 4));
		// The encoding is exactly four ints with nothing before them, read back as 1, 2, 3, 4.
		assertEquals(List.of(1, 2, 3, 4), List.of(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));
		EnchantingmenuButtonMessage.STREAM_CODEC.encode(buffer, new EnchantingmenuButtonMessage(5, 6, 7, 8));
		// A second message is decoded from the same buffer; assertEquals needs the message type to
		// compare by value.
		assertEquals(new EnchantingmenuButtonMessage(5, 6, 7, 8), EnchantingmenuButtonMessage.STREAM_CODEC.decode(buffer));
	}

	@Test
	void pressesThatMustNotCountChangeNothing() throws Exception {
		Main game = EnchantingMenuTest.game();
		// No menu is open yet, so this press must change nothing.
		EnchantingmenuButtonMessage.handleButtonAction(game.serverPlayer, 1, 0, 64, 0);
		game.act("open 0 64 0");
		// A clientbound context, meaning the packet arrived in the wrong direction.
		EnchantingmenuButtonMessage.handleData(new EnchantingmenuButtonMessage(1, 0, 64, 0), new PacketDistributor.Context(PacketFlow.CLIENTBOUND, game.serverPlayer));
		// x 10000 is far from the menu opened at 0 64 0.
		EnchantingmenuButtonMessage.handleButtonAction(game.serverPlayer, 1, 10000, 64, 0);
		// Button id 28 must also be ignored by the handler.
		EnchantingmenuButtonMessage.handleButtonAction(game.serverPlayer, 28, 0, 64, 0);
		assertEquals("", EnchantingMenuTest.server(game).savedtexteng);
		// The same position with button 2 must count, giving "b".
		EnchantingmenuButtonMessage.handleButtonAction(game.serverPlayer, 2, 0, 64, 0);
		assertEquals("b", EnchantingMenuTest.server(game).savedtexteng);
	}

	@Test
	void aHandlerThatThrowsDisconnectsTheSender() {
		List<String> reasons = new ArrayList<>();
		EnchantingmenuButtonMessage.handleData(new EnchantingmenuButtonMessage(1, 0, 64, 0), new IPayloadContext() {
			public PacketFlow flow() {
				return PacketFlow.SERVERBOUND;
			}

			public Player player() {
				// Any throw inside handling should end in connection().disconnect.
				throw new IllegalStateException("no player");
			}

			public Connection connection() {
				return new Connection() {
					public void disconnect(Component reason) {
						reasons.add(reason.getString());
					}
				};
			}

			public CompletableFuture<Void> enqueueWork(Runnable task) {
				// Queuing is handed to an ordinary context so the task actually runs.
				return new PacketDistributor.Context(PacketFlow.SERVERBOUND, null).enqueueWork(task);
			}
		});
		// Exactly one disconnect, whose reason text ends with the thrown message.
		assertEquals(1, reasons.size());
		assertTrue(reasons.get(0).endsWith("no player"), reasons.get(0));
	}

	@Test
	void modsTomlNamesTheMixinConfigListingCameraAccessor() throws Exception {
		String toml = read("META-INF/neoforge.mods.toml");
		// The greedy leading .* makes this take the config of the last [[mixins]] entry, e.g.
		// config="a.mixins.json" gives a.mixins.json; with no match the whole toml is used as a
		// resource name.
		String config = read(toml.replaceAll("(?s).*\\[\\[mixins]]\\s*config=\"([^\"]+)\".*", "$1"));
		assertTrue(config.contains("\"package\": \"net.mcreator.enchantmentspell.mixin\"") && config.contains("\"CameraAccessor\""), config);
		// Throws ClassNotFoundException, failing the test, if the accessor class cannot be loaded.
		Class.forName("net.mcreator.enchantmentspell.mixin.CameraAccessor");
	}

	static String read(String resource) throws Exception {
		// getResourceAsStream gives null for a missing resource, so a missing file fails here with
		// a NullPointerException.
		try (InputStream in = ButtonMessageTest.class.getClassLoader().getResourceAsStream(resource)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}
}
