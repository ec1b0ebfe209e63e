// Stand-in for NeoForge: collects a mod's entries; register(bus) puts them into the registry at once.
package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
	private final Registry<T> registry;
	private final String namespace;
	private final Map<ResourceLocation, DeferredHolder<T, ? extends T>> entries = new LinkedHashMap<>();

	private DeferredRegister(Registry<T> registry, String namespace) {
		this.registry = registry;
		this.namespace = namespace;
	}

	public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) {
		return new DeferredRegister<>(registry, namespace);
	}

	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
		DeferredHolder<T, I> holder = new DeferredHolder<>(supplier);
		entries.put(ResourceLocation.fromNamespaceAndPath(namespace, name), holder);
		return holder;
	}

	public void register(IEventBus bus) {
		// The bus argument is unused; NeoForge instead listens on that bus and registers the
		// entries when the registry event fires.
		entries.forEach((id, holder) -> registry.register(id, holder.get()));
	}
}
