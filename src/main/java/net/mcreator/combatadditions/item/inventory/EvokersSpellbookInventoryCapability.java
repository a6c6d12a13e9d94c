/*
 * Keeps a nine-slot inventory inside an item's container data component, turning away any Evoker's
 * spellbook as content and handing out copies from slot reads, so edits to a returned stack leave
 * the stored one unchanged. A static listener on item tosses closes the player's open advanced
 * spellbook menu when the tossed stack is an Evoker's spellbook.
 */
package net.mcreator.combatadditions.item.inventory;

import javax.annotation.Nonnull;

import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.mcreator.combatadditions.world.inventory.AdvancedSpellbookGUIMenu;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.MutableDataComponentHolder;
import net.neoforged.neoforge.event.entity.item.ItemTossEvent;
import net.neoforged.neoforge.items.ComponentItemHandler;

@EventBusSubscriber
public class EvokersSpellbookInventoryCapability extends ComponentItemHandler {
    @SubscribeEvent
    public static void onItemDropped(ItemTossEvent event) {
        // Only the item type is compared, so tossing any Evoker's spellbook counts, whatever it
        // holds.
        if (event.getEntity().getItem().getItem() == CombatadditionsModItems.EVOKERS_SPELLBOOK.get()) {
            Player player = event.getPlayer();
            if (player.containerMenu instanceof AdvancedSpellbookGUIMenu) {
                player.closeContainer();
            }
        }
    }
    public EvokersSpellbookInventoryCapability(MutableDataComponentHolder parent) {
        super(parent, DataComponents.CONTAINER, 9);
    }

    @Override
    public boolean isItemValid(int slot, @Nonnull ItemStack stack) {
        return stack.getItem() != CombatadditionsModItems.EVOKERS_SPELLBOOK.get();
    }

    @Override
    public ItemStack getStackInSlot(int slot) {
        return super.getStackInSlot(slot).copy();
    }
}
