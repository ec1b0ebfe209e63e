package net.mcreator.enchantmentspell.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Works out the cost parts from the level and the typed name. Runs after every player tick too,
 * so that the server has the cost that EnchantpriceProcedure charges.
 */
@EventBusSubscriber
public class ProcedurecallProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		LevelproProcedure.execute(world, entity);
		// VvariableconvertProcedure reads the flags that TestforTreasureProcedure sets.
		TestforTreasureProcedure.execute(world);
		VvariableconvertProcedure.execute(world);
	}
}
