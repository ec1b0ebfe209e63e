// Stand-in for NeoForge: a slider between a minimum and a maximum in steps.
// A click sets the value from the mouse and applies it; setValue moves it without applying.
package net.neoforged.neoforge.client.gui.widget;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public class ExtendedSlider extends AbstractWidget {
	public final double minValue, maxValue;
	private final double stepSize;
	private final Component prefix, suffix;
	private double value;

	public ExtendedSlider(int x, int y, int width, int height, Component prefix, Component suffix, double minValue, double maxValue, double currentValue, double stepSize,
			int precision, boolean drawString) {
		super(x, y, width, height, prefix);
		this.prefix = prefix;
		this.suffix = suffix;
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.stepSize = stepSize;
		setValue(currentValue);
	}

	public double getValue() {
		return value;
	}

	public void setValue(double value) {
		this.value = Math.max(minValue, Math.min(maxValue, minValue + Math.round((value - minValue) / stepSize) * stepSize));
		setMessage(Component.literal(prefix.getString() + (long) this.value + suffix.getString()));
	}

	@Override
	public void onClick(double mouseX, double mouseY) {
		setValue(minValue + (mouseX - (getX() + 4)) / (getWidth() - 8) * (maxValue - minValue));
		applyValue();
	}

	protected void applyValue() {
	}
}
