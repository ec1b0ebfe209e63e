// Stand-in for Minecraft: the game's main. It loads the mod, starts an integrated server,
// joins one player, then acts the player's actions read from standard input, one a line, through the mod's own classes.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.gui.widget.ExtendedSlider;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Unlike Minecraft's Main, which parses launch arguments and opens the game window, this stub
 * loads the mod, joins one player to a fresh in-memory server and then carries out actions read
 * line by line from standard input, echoing each one, skipping blank lines and lines starting with
 * #, and printing a failed action's message instead of stopping.
 */
public class Main {
	public final Minecraft minecraft = Minecraft.getInstance();
	private final Map<String, CompoundTag> saves = new HashMap<>();
	public MinecraftServer server;
	public ServerPlayer serverPlayer;

	public Main() throws Exception {
		ModLoader.load();
		join();
	}

	public static void main(String[] args) throws Exception {
		Main game = new Main();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			if (!line.isBlank() && !line.trim().startsWith("#"))
				game.act(line.trim());
	}

	private void join() {
		server = new MinecraftServer(saves);
		minecraft.singleplayerServer = server;
		minecraft.level = new Level(true);
		minecraft.player = new Player(minecraft.level);
		serverPlayer = new ServerPlayer(server.overworld());
		server.execute(() -> NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer)));
		System.out.println("joined the world at 0 64 0");
	}

	public void act(String line) {
		System.out.println("> " + line);
		String[] words = line.split("\\s+");
		try {
			switch (words[0]) {
				case "open" -> open(new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])));
				case "xp" -> {
					serverPlayer.experienceLevel = minecraft.player.experienceLevel = Integer.parseInt(words[1]);
					System.out.println("xp " + serverPlayer.experienceLevel);
				}
				case "slot" -> {
					ItemStack stack = words.length > 1 ? new ItemStack(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(words[1]))) : ItemStack.EMPTY;
					server.execute(() -> itemSlot(serverPlayer.containerMenu).set(stack));
					System.out.println("item slot holds " + describe(stack));
				}
				case "level" -> {
					ExtendedSlider slider = (ExtendedSlider) screen().renderables.stream().filter(ExtendedSlider.class::isInstance).findFirst().orElseThrow();
					double fraction = (Double.parseDouble(words[1]) - slider.minValue) / (slider.maxValue - slider.minValue);
					slider.mouseClicked(slider.getX() + 4 + fraction * (slider.getWidth() - 8), slider.getY() + 1, 0);
					System.out.println("slider shows " + slider.getMessage().getString());
				}
				case "click" -> {
					AbstractWidget button = screen().renderables.stream().filter(w -> w instanceof Button && w.visible && w.getMessage().getString().equals(words[1]))
							.findFirst().orElseThrow(() -> new IllegalStateException("no visible button " + words[1]));
					button.mouseClicked(button.getX() + 1, button.getY() + 1, 0);
					System.out.println("clicked " + words[1]);
				}
				case "tick" -> {
					int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
					for (int i = 0; i < ticks; i++)
						tick();
					System.out.println("ticked " + ticks);
				}
				case "show" -> show();
				case "close" -> close();
				case "restart" -> {
					if (minecraft.screen != null)
						close();
					server.stop();
					System.out.println("saved the world and quit");
					minecraft.player = null;
					join();
				}
				default -> System.out.println("unknown action " + words[0]);
			}
		} catch (RuntimeException e) {
			System.out.println("cannot " + line + ": " + e.getMessage());
		}
	}

	private void open(BlockPos pos) {
		MenuType<?> type = BuiltInRegistries.MENU.getValue(ResourceLocation.fromNamespaceAndPath("enchantment_spell", "enchantingmenu"));
		server.execute(() -> serverPlayer.containerMenu = type.create(1, serverPlayer.getInventory(), at(pos)));
		// Minecraft builds the client menu when the open-screen packet arrives; this stub builds
		// both menus directly from the same block position data.
		minecraft.player.containerMenu = type.create(1, minecraft.player.getInventory(), at(pos));
		@SuppressWarnings("unchecked")
		RegisterMenuScreensEvent.ScreenConstructor<AbstractContainerMenu, ?> screen = (RegisterMenuScreensEvent.ScreenConstructor<AbstractContainerMenu, ?>) RegisterMenuScreensEvent.SCREENS
				.get(type);
		minecraft.setScreen(screen.create(minecraft.player.containerMenu, minecraft.player.getInventory(), Component.literal("enchantingmenu")));
		System.out.println("opened " + minecraft.screen.getClass().getSimpleName() + " at " + pos.getX() + " " + pos.getY() + " " + pos.getZ());
	}

	private static RegistryFriendlyByteBuf at(BlockPos pos) {
		RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
		buffer.writeBlockPos(pos);
		return buffer;
	}

	private static Slot itemSlot(AbstractContainerMenu menu) {
		if (menu == null)
			throw new IllegalStateException("no menu open");
		return menu.slots.get(0);
	}

	/**
	 * Server tick, then the client takes the server player's level and menu slots, then the client
	 * player's tick and the screen's tick.
	 */
	public void tick() {
		// Minecraft sends experience and slot contents to the client in packets; this stub copies
		// them from the server player on each tick.
		server.tick();
		minecraft.player.experienceLevel = serverPlayer.experienceLevel;
		AbstractContainerMenu menu = minecraft.player.containerMenu;
		for (int i = 0; menu != null && i < menu.slots.size(); i++)
			if (!ItemStack.matches(menu.slots.get(i).getItem(), serverPlayer.containerMenu.slots.get(i).getItem()))
				menu.slots.get(i).set(serverPlayer.containerMenu.slots.get(i).getItem().copy());
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(minecraft.player));
		if (minecraft.screen != null)
			minecraft.screen.tick();
	}

	private void show() {
		GuiGraphics graphics = new GuiGraphics();
		screen().render(graphics, 0, 0, 0);
		graphics.drawn.forEach(System.out::println);
		System.out.println("buttons" + screen().renderables.stream().filter(w -> w instanceof Button && w.visible).map(w -> " " + w.getMessage().getString()).collect(Collectors.joining()));
		screen().renderables.stream().filter(ExtendedSlider.class::isInstance).forEach(slider -> System.out.println("slider " + slider.getMessage().getString()));
		System.out.println("xp " + minecraft.player.experienceLevel);
		System.out.println("item slot holds " + describe(itemSlot(minecraft.player.containerMenu).getItem()));
	}

	private Screen screen() {
		if (minecraft.screen == null)
			throw new IllegalStateException("no menu open");
		return minecraft.screen;
	}

	private void close() {
		screen();
		server.execute(() -> closeMenu(serverPlayer));
		closeMenu(minecraft.player);
		minecraft.setScreen(null);
		StringBuilder inventory = new StringBuilder();
		for (int i = 0; i < 36; i++)
			if (!serverPlayer.getInventory().getItem(i).isEmpty())
				inventory.append(", ").append(describe(serverPlayer.getInventory().getItem(i)));
		System.out.println("closed; inventory: " + (inventory.length() == 0 ? "empty" : inventory.substring(2)));
	}

	private static void closeMenu(Player player) {
		player.containerMenu.removed(player);
		player.containerMenu = null;
	}

	public static String describe(ItemStack stack) {
		return BuiltInRegistries.ITEM.getKey(stack.getItem()) + stack.getEnchantments().entrySet().stream()
				.map(e -> " " + BuiltInRegistries.ENCHANTMENT.getKey(e.getKey()) + " " + e.getValue()).collect(Collectors.joining(","));
	}
}
