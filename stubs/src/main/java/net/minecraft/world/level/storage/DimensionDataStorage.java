// Stand-in for Minecraft: a level's saved data, kept as tags between a save and a load.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final Map<String, CompoundTag> saves;

	public DimensionDataStorage(Map<String, CompoundTag> saves) {
		this.saves = saves;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
		return (T) cache.computeIfAbsent(name, key -> saves.containsKey(key) ? factory.deserializer().apply(saves.get(key)) : factory.constructor().get());
	}

	public void save() {
		cache.forEach((name, data) -> {
			// The dirty flag stays set after writing; Minecraft clears it once the data is saved.
			if (data.isDirty())
				saves.put(name, data.save(new CompoundTag()));
		});
	}
}
