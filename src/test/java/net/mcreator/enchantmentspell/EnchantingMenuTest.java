/*
 * Drives a whole game through Main's text actions and checks the enchanting menu end to end:
 * opening at a block, the typed glyphs and the cost shown, the level cost, Back, when Apply shows,
 * what Apply charges and enchants, how typed names pick an enchantment, text kept over a restart,
 * and the slot-change display and return on close. The helpers read map variables from the server
 * overworld or the client level, and the client's slot-1 item.
 */
package net.mcreator.enchantmentspell;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.enchantmentspell.client.gui.EnchantingmenuScreen;
import net.mcreator.enchantmentspell.init.EnchantmentSpellModMenus;
import net.mcreator.enchantmentspell.network.EnchantmentSpellModVariables.MapVariables;
import net.mcreator.enchantmentspell.world.inventory.EnchantingmenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.main.Main;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

class EnchantingMenuTest {
	/**
	 * Actions run in order; "type me" becomes "click m" then "click e", one click per letter.
	 */
	static Main game(String... actions) throws Exception {
		Main game = new Main();
		for (String action : actions)
			if (action.startsWith("type "))
				action.substring(5).chars().forEach(letter -> game.act("click " + (char) letter));
			else
				game.act(action);
		return game;
	}

	static MapVariables server(Main game) {
		return MapVariables.get(game.server.overworld());
	}

	static MapVariables client(Main game) {
		return MapVariables.get(game.minecraft.level);
	}

	static ItemStack clientItem(Main game) {
		return ((EnchantmentSpellModMenus.MenuAccessor) game.minecraft.player.containerMenu).getSlots().get(1).getItem();
	}

	static Map<ResourceLocation, Integer> enchantments(ItemStack stack) {
		// Turns the item's enchantments into id-to-level pairs so tests compare plain ids; a
		// duplicate id would make toMap throw.
		return stack.getEnchantments().entrySet().stream().collect(Collectors.toMap(e -> BuiltInRegistries.ENCHANTMENT.getKey(e.getKey()), Map.Entry::getValue));
	}

	static boolean applyShown(Main game) {
		// Counts only a visible Button labelled Apply, so hiding it by setting visible to false
		// counts as not shown.
		return game.minecraft.screen.renderables.stream().anyMatch(w -> w instanceof Button && w.visible && w.getMessage().getString().equals("Apply"));
	}

	@Test
	void bootsAndOpensTheMenuScreenAtTheBlock() throws Exception {
		Main game = game("open 3 64 -5");
		assertInstanceOf(EnchantingmenuScreen.class, game.minecraft.screen);
		EnchantingmenuMenu menu = assertInstanceOf(EnchantingmenuMenu.class, game.serverPlayer.containerMenu);
		assertEquals(List.of(3, 64, -5), List.of(menu.x, menu.y, menu.z));
	}

	@Test
	void typingMendingAtLevelThreeShowsItsGlyphsAndTheCost() throws Exception {
		Main game = game("open 0 64 0", "xp 30", "slot minecraft:diamond_sword", "level 3", "type mending", "tick 1");
		GuiGraphics graphics = new GuiGraphics();
		game.minecraft.screen.render(graphics, 0, 0, 0);
		// The cost is 15 for level 3 plus 14 from the other parts, 29 in all, shown as 29 / 10.0 =
		// "2.9"; the first digit 2 and the last digit 9 give the two sprite frames.
		assertTrue(graphics.drawn.containsAll(List.of("text \"ᒲ ᒷ リ ↸ ╎ リ ⊣ \"", "text \"2.9\"", "sprite enchantment_spell:textures/screens/digits.png frame 2",
				"sprite enchantment_spell:textures/screens/digits.png frame 9")), graphics.drawn.toString());
		assertEquals("mending", server(game).savedtexteng);
	}

	@Test
	void levelSliderSetsTheLevelCostOnlyWithAnItem() throws Exception {
		// Level 3 with an item gives a level cost of 15; with slot 1 empty it stays 0.
		assertEquals(15, server(game("open 0 64 0", "slot minecraft:diamond_sword", "level 3", "tick 1")).numbervalue1);
		assertEquals(0, server(game("open 0 64 0", "level 3", "tick 1")).numbervalue1);
	}

	@Test
	void backClearsTheTextAndSetsTheLevelToOneOnlyWhenThereIsText() throws Exception {
		Main game = game("open 0 64 0", "slot minecraft:diamond_sword", "level 3", "click Back", "tick 1");
		// Back with no typed text leaves the level at 3.
		assertEquals(3.0, ((EnchantingmenuMenu) game.serverPlayer.containerMenu).getMenuState(2, "level", 0.0));
		game.act("click a");
		game.act("click Back");
		game.act("tick 1");
		// Reads the server's savedtext but the client's savedtexteng, so the clearing must also
		// have reached the client.
		assertEquals(List.of("", ""), List.of(server(game).savedtext, client(game).savedtexteng));
		assertEquals(1.0, ((EnchantingmenuMenu) game.serverPlayer.containerMenu).getMenuState(2, "level", 0.0));
		// Level 1 must be set in both the server and client menus and in the slider label.
		assertEquals(1.0, ((EnchantingmenuMenu) game.minecraft.player.containerMenu).getMenuState(2, "level", 0.0));
		assertTrue(game.minecraft.screen.renderables.stream().anyMatch(w -> w.getMessage().getString().equals("Level: 1")));
	}

	@Test
	void applyIsShownOnlyWithEnoughLevelsAndAnItem() throws Exception {
		// With a cost of 29, 28 levels hide Apply and 29 show it.
		Main game = game("open 0 64 0", "slot minecraft:diamond_sword", "level 3", "type mending", "xp 28", "tick 1");
		assertFalse(applyShown(game));
		game.act("xp 29");
		game.act("tick 1");
		assertTrue(applyShown(game));
		// "slot" with no item empties slot 1, which hides Apply again.
		game.act("slot");
		game.act("tick 1");
		assertFalse(applyShown(game));
	}

	@Test
	void applyTakesTheLevelsAndEnchantsTheItem() throws Exception {
		// "tick 4" covers the work EnchantpriceProcedure queues for 1 and 3 ticks later.
		Main game = game("open 0 64 0", "xp 30", "slot minecraft:diamond_sword", "level 3", "type mending", "tick 1", "click Apply", "tick 4");
		// 30 levels minus the cost of 29 leaves 1.
		assertEquals(1, game.minecraft.player.experienceLevel);
		assertEquals(Map.of(ResourceLocation.withDefaultNamespace("mending"), 3), enchantments(clientItem(game)));
	}

	@Test
	void typedNamesPickTheirEnchantment() throws Exception {
		Main curse = game("open 0 64 0", "xp 30", "slot minecraft:diamond_sword", "level 2", "type curseofbinding", "tick 1", "click Apply", "tick 2");
		// curseofbinding is typed as "curseof" plus the name without "_curse", so it picks
		// binding_curse at level 2.
		assertEquals(Map.of(ResourceLocation.withDefaultNamespace("binding_curse"), 2), enchantments(clientItem(curse)));
		Main unknown = game("open 0 64 0", "xp 30", "slot minecraft:diamond_sword", "level 2", "type sharp", "tick 1", "click Apply", "tick 2");
		// "sharp" equals no typed name, since sharpness is typed in full, so no enchantment is
		// added.
		assertEquals(Map.of(), enchantments(clientItem(unknown)));
	}

	@Test
	void typedTextOutlivesARestartOnBothSides() throws Exception {
		Main game = game("open 0 64 0", "type me", "tick 1");
		MapVariables before = client(game);
		assertEquals("me", before.savedtexteng);
		game.act("restart");
		assertEquals("ᒲ ᒷ ", server(game).savedtext);
		// After a restart the client holds a new MapVariables object, so the text came back by
		// loading or syncing rather than through the old object.
		assertNotSame(before, client(game));
		assertEquals("ᒲ ᒷ ", client(game).savedtext);
	}

	@Test
	void slotChangeWritesTheDisplayAndClosingGivesTheItemBack() throws Exception {
		Main game = game("open 0 64 0", "slot minecraft:diamond_sword");
		// Adding the sword runs SlotchangeProcedure through slot 1's setChanged; with no level
		// chosen the cost is 5, shown as 5 / 10.0 = "0.5".
		assertEquals("0.5", server(game).experiencedisplay);
		game.act("close");
		// Closing calls removed, which puts the sword back into inventory index 0 here.
		assertEquals("minecraft:diamond_sword", Main.describe(game.serverPlayer.getInventory().getItem(0)));
	}
}
