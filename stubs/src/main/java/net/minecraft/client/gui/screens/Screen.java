// Stand-in for Minecraft: a screen with its widgets.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	public final List<AbstractWidget> renderables = new ArrayList<>();
	protected Minecraft minecraft;
	protected Font font = new Font();
	public int width, height;

	protected Screen(Component title) {
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.width = width;
		this.height = height;
		renderables.clear();
		init();
	}

	protected void init() {
	}

	protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
		renderables.add(widget);
		return widget;
	}

	/**
	 * Draws nothing in this stub, unlike Minecraft, whose Screen renders each widget in
	 * renderables.
	 */
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
	}

	public void tick() {
	}
}
