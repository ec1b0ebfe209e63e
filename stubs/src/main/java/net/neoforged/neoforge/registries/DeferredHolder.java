// Stand-in for NeoForge: a registered value, made on first use.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final Supplier<? extends T> supplier;
	private T value;

	DeferredHolder(Supplier<? extends T> supplier) {
		this.supplier = supplier;
	}

	@Override
	public T get() {
		if (value == null)
			value = supplier.get();
		return value;
	}
}
