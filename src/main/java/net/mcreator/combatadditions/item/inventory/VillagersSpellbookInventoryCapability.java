/*
 * Keeps a nine-slot inventory inside an item's container data component, turning away any
 * Villager's spellbook as content and returning copies from slot reads, so changing a returned
 * stack leaves the stored one as it was. A static listener on item tosses closes the player's open
 * basic spellbook menu when the tossed stack is a Villager's spellbook.
 */
package net.mcreator.combatadditions.item.inventory;

import javax.annotation.Nonnull;

import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.mcreator.combatadditions.world.inventory.BasicSpellbookGUIMenu;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.MutableDataComponentHolder;
import net.neoforged.neoforge.event.entity.item.ItemTossEvent;
import net.neoforged.neoforge.items.ComponentItemHandler;

@EventBusSubscriber
public class VillagersSpellbookInventoryCapability extends ComponentItemHandler {

    @SubscribeEvent
    public static void onItemDropped(ItemTossEvent event) {
        if (event.getEntity().getItem().getItem() == CombatadditionsModItems.VILLAGERS_SPELLBOOK.get()) {
            Player player = event.getPlayer();
            // Other open menus stay open even when a Villager's spellbook is tossed.
            if (player.containerMenu instanceof BasicSpellbookGUIMenu) {
                player.closeContainer();
            }
        }
    }

    public VillagersSpellbookInventoryCapability(MutableDataComponentHolder parent) {
        super(parent, DataComponents.CONTAINER, 9);
    }

    @Override
    public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
        return stack.getItem() != CombatadditionsModItems.VILLAGERS_SPELLBOOK.get();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return super.getStackInSlot(slot).copy();
    }
}
