/*
 * Registers the enchanting menu type through a deferred register, which the mod constructor
 * attaches to the mod event bus; the type is built with a factory that also receives the opening
 * buffer. It also defines the accessor contract for the mod's menus. The screen and the state
 * message use that contract to read and write a shared state map keyed as type:name.
 */
package net.mcreator.enchantmentspell.init;

import java.util.Map;

import net.mcreator.enchantmentspell.EnchantmentSpellMod;
import net.mcreator.enchantmentspell.network.MenuStateUpdateMessage;
import net.mcreator.enchantmentspell.world.inventory.EnchantingmenuMenu;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EnchantmentSpellModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.MENU, EnchantmentSpellMod.MODID);
	public static final DeferredHolder<MenuType<?>, MenuType<EnchantingmenuMenu>> ENCHANTINGMENU = REGISTRY.register("enchantingmenu", () -> IMenuTypeExtension.create(EnchantingmenuMenu::new));

	/**
	 * The mod's menus: their slots by id, and their state keyed by element type and name.
	 */
	public interface MenuAccessor {
		Map<String, Object> getMenuState();

		Map<Integer, Slot> getSlots();

		/**
		 * Stores the state (a number as a double) and sends it to the other side.
		 */
		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			// Any Number is widened to a double before it is stored and sent; a value that is not
			// a Number throws ClassCastException here.
			double value = ((Number) elementState).doubleValue();
			// The key joins the type and name; type 2 and name "level" give "2:level".
			getMenuState().put(elementType + ":" + name, value);
			// A ServerPlayer means this is running on the server, so the update goes to that
			// client; otherwise it goes to the server.
			if (player instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, value, needClientUpdate));
			else
				PacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, value, needClientUpdate));
		}

		@SuppressWarnings("unchecked")
		default <T> T getMenuState(int elementType, String name, T defaultValue) {
			// The cast is unchecked. Stored values are Doubles, so T should be Double, as with the
			// screen's default of 1.0.
			return (T) getMenuState().getOrDefault(elementType + ":" + name, defaultValue);
		}
	}
}
