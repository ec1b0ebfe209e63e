/*
 * Registers, on the client only, the screen opened for the mod's enchanting menu type, and
 * declares a callback interface through which named element state can be pushed into a screen.
 */
package net.mcreator.enchantmentspell.init;

import net.mcreator.enchantmentspell.client.gui.EnchantingmenuScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(Dist.CLIENT)
public class EnchantmentSpellModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(EnchantmentSpellModMenus.ENCHANTINGMENU.get(), EnchantingmenuScreen::new);
	}

	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
