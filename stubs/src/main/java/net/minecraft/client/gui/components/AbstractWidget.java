// Stand-in for Minecraft: a widget; it takes a click only when visible and active.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	public boolean visible = true;
	public boolean active = true;
	private final int x, y, width, height;
	private Component message;

	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public Component getMessage() {
		return message;
	}

	public void setMessage(Component message) {
		this.message = message;
	}

	/**
	 * Any mouse button counts in this stub, unlike Minecraft, which takes only the left button and
	 * plays a click sound.
	 */
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		if (!active || !visible || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height)
			return false;
		onClick(mouseX, mouseY);
		return true;
	}

	public abstract void onClick(double mouseX, double mouseY);
}
