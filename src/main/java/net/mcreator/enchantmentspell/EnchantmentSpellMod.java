/*
 * Bootstraps the mod: the constructor puts this instance on the game event bus, adds the
 * networking listener to the mod bus and registers the menu types. Payload registrations are kept
 * as lambdas in a static list during setup. When the payload event fires, they are all replayed
 * onto one registrar, so addNetworkMessage must run before that event. A second static queue holds
 * delayed server tasks, and each task's countdown drops by one at the end of every server tick.
 */
package net.mcreator.enchantmentspell;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;

import net.mcreator.enchantmentspell.init.EnchantmentSpellModMenus;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.util.thread.SidedThreadGroups;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod(EnchantmentSpellMod.MODID)
public class EnchantmentSpellMod {
	public static final String MODID = "enchantment_spell";

	public EnchantmentSpellMod(IEventBus modEventBus) {
		// Without this registration the @SubscribeEvent tick method never receives server ticks,
		// and queued work never runs.
		NeoForge.EVENT_BUS.register(this);
		modEventBus.addListener(this::registerNetworking);
		EnchantmentSpellModMenus.REGISTRY.register(modEventBus);
	}

	/**
	 * Filled by addNetworkMessage and read only in registerNetworking; entries added after that
	 * event has fired are never registered.
	 */
	private static final List<Consumer<PayloadRegistrar>> MESSAGES = new ArrayList<>();

	/**
	 * Collects a payload during common setup; all of them are registered both ways when
	 * RegisterPayloadHandlersEvent fires.
	 */
	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
		MESSAGES.add(registrar -> registrar.playBidirectional(type, codec, handler));
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		// Every collected payload is registered under the same version string "1".
		PayloadRegistrar registrar = event.registrar("1");
		MESSAGES.forEach(message -> message.accept(registrar));
	}

	/**
	 * Each entry pairs an action with the number of ticks it still has to wait.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Runs the action at the end of the server tick that many ticks later. Called off the server
	 * thread, it does nothing.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// Only a tick of 1 or more ever counts down to exactly zero; for example, a value of 3
		// fires at the end of the third server tick after queueing.
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		// Due entries are gathered first and run only after they are removed, so an action that
		// queues new work does not disturb this pass.
		List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			// Example: an entry queued with 2 becomes 1 after the first tick and 0 after the
			// second, when it is collected.
			work.setValue(work.getValue() - 1);
			if (work.getValue() == 0)
				actions.add(work);
		});
		workQueue.removeAll(actions);
		actions.forEach(work -> work.getKey().run());
	}
}
