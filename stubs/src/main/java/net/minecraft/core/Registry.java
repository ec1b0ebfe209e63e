// Stand-in for Minecraft: a registry looked up by id; an unknown id gives the default value.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
	private final T defaultValue;

	public Registry(T defaultValue) {
		this.defaultValue = defaultValue;
	}

	public void register(ResourceLocation id, T value) {
		entries.put(id, value);
	}

	public T getValue(ResourceLocation id) {
		return entries.getOrDefault(id, defaultValue);
	}

	public ResourceLocation getKey(T value) {
		return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
	}

	public Set<ResourceLocation> keySet() {
		return entries.keySet();
	}
}
