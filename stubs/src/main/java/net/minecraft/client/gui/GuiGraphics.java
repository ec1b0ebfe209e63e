// Stand-in for Minecraft: draws nothing: it records the texts and sprite frames drawn, for the host to print.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();

	public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
		drawn.add("text \"" + text + "\"");
	}

	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		drawn.add("sprite " + texture + " frame " + (int) (v / height));
	}
}
