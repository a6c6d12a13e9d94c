package net.mcreator.combatadditions.init;

import java.util.Map;

import net.mcreator.combatadditions.CombatadditionsMod;
import net.mcreator.combatadditions.world.inventory.AdvancedSpellbookGUIMenu;
import net.mcreator.combatadditions.world.inventory.BasicSpellbookGUIMenu;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CombatadditionsModMenus {
	/**
	 * Ids become "combatadditions:<name>", and the screen registration looks these holders up by
	 * field.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, CombatadditionsMod.MODID);
	/**
	 * IMenuTypeExtension lets the menu be built client-side from extra bytes the server sends.
	 * Each menu constructor must therefore take the window id, the inventory and that buffer.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<BasicSpellbookGUIMenu>> BASIC_SPELLBOOK_GUI = REGISTRY.register("basic_spellbook_gui", () -> IMenuTypeExtension.create(BasicSpellbookGUIMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<AdvancedSpellbookGUIMenu>> ADVANCED_SPELLBOOK_GUI = REGISTRY.register("advanced_spellbook_gui", () -> IMenuTypeExtension.create(AdvancedSpellbookGUIMenu::new));

	/**
	 * Gives access to a menu's slots keyed by integer index.
	 */
	public interface MenuAccessor {
		Map<Integer, Slot> getSlots();
	}
}
