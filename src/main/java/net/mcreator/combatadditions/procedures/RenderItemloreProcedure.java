/*
 * Adds ability text to the Eldritch Scythe's tooltip on the client. A boolean flag in the stack's
 * custom data picks which of two passive abilities is described. With Shift held it adds a blank
 * spacer and three ability lines; without Shift it adds a spacer and a hint line.
 */
package net.mcreator.combatadditions.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(Dist.CLIENT)
public class RenderItemloreProcedure {
    /**
     * Client-only handler that forwards the stack and the mutable tooltip list.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        execute(event, event.getItemStack(), event.getToolTip());
    }

    /**
     * Entry point for callers without an event; the null event is never read.
     */
    public static void execute(ItemStack itemstack, List<Component> tooltip) {
        execute(null, itemstack, tooltip);
    }

    private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
        // Only the list is checked; every item other than the scythe passes through with no lines
        // added.
        if (tooltip == null)
            return;
        if (itemstack.getItem() == CombatadditionsModItems.ELDRITCH_SCYTHE.get()) {
            if (Screen.hasShiftDown() == true) {
                tooltip.add(Component.literal(""));
                // A scythe with no Hurtful flag, or with no custom data at all, reads false and
                // shows Leeching, so Leeching is the default text.
                if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("Hurtful") == true) {
                    tooltip.add(Component.literal("§6§lPassive Ability (Hurtful):"));
                    tooltip.add(Component.literal(
                            "§6 Deals an extra 1 + 1 Damage for every 100 Strength above the base amount of 100 per Hit and penetrates Armor"));
                    tooltip.add(Component.literal("§6 Cooldown 1.5s"));
                } else {
                    tooltip.add(Component.literal("§6§lPassive Ability (Leeching):"));
                    tooltip.add(Component.literal("§6 Heals you 1 + 1 Damage for every 100 Strength above the base amount of 100 Health every time you hit an Entity"));
                    tooltip.add(Component.literal("§6 Cooldown 1.5s"));
                }
            } else {
                tooltip.add(Component.literal(""));
                tooltip.add(Component.literal("§7Press Shift for more info."));
            }
        }
    }
}
