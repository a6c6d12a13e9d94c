/*
 * Client-only mod-bus subscriber that binds each spellbook menu type to the screen class the
 * client opens for it. It also declares a small callback interface for screens.
 */
package net.mcreator.combatadditions.init;

import net.mcreator.combatadditions.client.gui.AdvancedSpellbookGUIScreen;
import net.mcreator.combatadditions.client.gui.BasicSpellbookGUIScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CombatadditionsModScreens {
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		// Reads the menu holders, so menu registration must already have run. A menu type with no
		// screen bound here cannot be shown on the client.
		event.register(CombatadditionsModMenus.BASIC_SPELLBOOK_GUI.get(), BasicSpellbookGUIScreen::new);
		event.register(CombatadditionsModMenus.ADVANCED_SPELLBOOK_GUI.get(), AdvancedSpellbookGUIScreen::new);
	}

	/**
	 * Lets code push a state change for one named screen element, tagged with an element type
	 * number.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
