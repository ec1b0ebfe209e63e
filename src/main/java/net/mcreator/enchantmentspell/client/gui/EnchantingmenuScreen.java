/*
 * Client screen for the enchanting menu. It draws a background, a two-digit number from digit
 * sprites, two text labels, 26 letter buttons, Apply and Back buttons, and a level slider. Each
 * button press is sent to the server with the menu's block position and is also handled locally.
 * The slider keeps its value in the menu's state map under element type 2 and name "level", and
 * sends every change to the server; the server can push a value back through updateMenuState. The
 * Apply button's visibility is worked out in init and again on every container tick.
 */
package net.mcreator.enchantmentspell.client.gui;

import net.mcreator.enchantmentspell.init.EnchantmentSpellModScreens;
import net.mcreator.enchantmentspell.network.EnchantingmenuButtonMessage;
import net.mcreator.enchantmentspell.procedures.ApplybuttondisplayProcedure;
import net.mcreator.enchantmentspell.procedures.Experienceleveldisplay2Procedure;
import net.mcreator.enchantmentspell.procedures.ExperienceleveldisplayProcedure;
import net.mcreator.enchantmentspell.procedures.GUIlableproProcedure;
import net.mcreator.enchantmentspell.procedures.TestProcedure;
import net.mcreator.enchantmentspell.world.inventory.EnchantingmenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.gui.widget.ExtendedSlider;
import net.neoforged.neoforge.network.PacketDistributor;

public class EnchantingmenuScreen extends AbstractContainerScreen<EnchantingmenuMenu> implements EnchantmentSpellModScreens.ScreenAccessor {
	private static final ResourceLocation TEXTURE = ResourceLocation.parse("enchantment_spell:textures/screens/enchantingmenu.png");
	private static final ResourceLocation DIGITS = ResourceLocation.parse("enchantment_spell:textures/screens/digits.png");
	/**
	 * World, block position and player are copied from the menu; the position goes into every
	 * button message.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_apply;
	ExtendedSlider level;

	public EnchantingmenuScreen(EnchantingmenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Only element type 2 named "level" is handled and anything else is ignored; elementState
		// must be a Number or the cast fails.
		if (elementType == 2 && name.equals("level"))
			level.setValue(((Number) elementState).doubleValue());
	}

	/**
	 * The cost as two digit sprites of ten frames each: the tens, then the units.
	 */
	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		guiGraphics.blit(TEXTURE, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// The digit sheet is 8 by 120, with ten frames 12 pixels high stacked vertically. The
		// truncated procedure result picks the frame, so 3 starts at v = 36. The units digit sits
		// 9 pixels to the right of the tens digit.
		guiGraphics.blit(DIGITS, this.leftPos + 134, this.topPos + 4, 0, 12 * (int) ExperienceleveldisplayProcedure.execute(world), 8, 12, 8, 120);
		guiGraphics.blit(DIGITS, this.leftPos + 143, this.topPos + 4, 0, 12 * (int) Experienceleveldisplay2Procedure.execute(world), 8, 12, 8, 120);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel's top-left corner, and the text is drawn
		// without a shadow.
		guiGraphics.drawString(this.font, GUIlableproProcedure.execute(world, entity), 6, 6, -12829636, false);
		guiGraphics.drawString(this.font, TestProcedure.execute(world), 152, 6, -12829636, false);
	}

	@Override
	protected void init() {
		super.init();
		// The ids are what the press handlers receive: Apply is 0, the letters a to z are 1 to 26,
		// and Back is 27.
		button_apply = addButton(0, "Apply", 118, 60, 30);
		// The letters go in rows of nine buttons, each 16 wide and 14 apart vertically. For
		// example, id 10 ('j') has index 9, which gives column 0 and row 1, so it lands at x 6, y
		// 32.
		for (int id = 1; id <= 26; id++)
			addButton(id, String.valueOf((char) ('a' + id - 1)), 6 + (id - 1) % 9 * 16, 18 + (id - 1) / 9 * 14, 16);
		addButton(27, "Back", 6, 60, 30);
		// The slider runs from 1 to 5 in steps of 1 and shows a whole number after "Level: ". It
		// starts at the stored menu state, or at 1.0 when nothing is stored yet.
		level = addRenderableWidget(new ExtendedSlider(this.leftPos + 40, this.topPos + 60, 74, 14, Component.literal("Level: "), Component.literal(""), 1, 5,
				menu.getMenuState(2, "level", 1.0), 1, 0, true) {
			@Override
			protected void applyValue() {
				// Every change is stored in the local state map and sent to the server with
				// needClientUpdate false.
				menu.sendMenuStateUpdate(entity, 2, "level", this.getValue(), false);
			}
		});
		// The starting value is sent once so the server's copy matches the slider even if the
		// player never moves it.
		menu.sendMenuStateUpdate(entity, 2, "level", level.getValue(), false);
		// This must come after button_apply is built; containerTick keeps it current from here on.
		button_apply.visible = ApplybuttondisplayProcedure.execute(world, entity);
	}

	/**
	 * A press goes to the server and runs here as well, where the procedures play their sounds
	 * locally.
	 */
	private Button addButton(int id, String text, int buttonX, int buttonY, int width) {
		// The id is captured by the lambda, so this one helper serves all 28 buttons; widths
		// differ but every button is 14 high.
		return addRenderableWidget(Button.builder(Component.literal(text), e -> {
			PacketDistributor.sendToServer(new EnchantingmenuButtonMessage(id, x, y, z));
			EnchantingmenuButtonMessage.handleButtonAction(entity, id, x, y, z);
		}).bounds(this.leftPos + buttonX, this.topPos + buttonY, width, 14).build());
	}

	@Override
	protected void containerTick() {
		super.containerTick();
		// Recomputed every tick so the button shows or hides as soon as the procedure's answer
		// changes, for example after synced data arrives.
		button_apply.visible = ApplybuttondisplayProcedure.execute(world, entity);
	}
}
