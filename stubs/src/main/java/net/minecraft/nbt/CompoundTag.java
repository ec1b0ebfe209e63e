// Stand-in for Minecraft: named tags of strings, doubles and booleans.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public Set<String> getAllKeys() {
		return tags.keySet();
	}

	/**
	 * Gives the raw Java value, where Minecraft gives a Tag.
	 */
	public Object get(String key) {
		return tags.get(key);
	}

	public void putString(String key, String value) {
		tags.put(key, value);
	}

	public String getString(String key) {
		return tags.get(key) instanceof String value ? value : "";
	}

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public double getDouble(String key) {
		return tags.get(key) instanceof Double value ? value : 0;
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, value);
	}

	public boolean getBoolean(String key) {
		return tags.get(key) instanceof Boolean value && value;
	}
}
