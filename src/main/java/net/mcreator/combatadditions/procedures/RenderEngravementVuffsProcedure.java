/*
 * Adds bonus lines to any item's tooltip on the client, one group for each engraving flag set in
 * the stack's custom data. Each check reads a boolean from the CUSTOM_DATA tag. A stack without
 * custom data falls back to CustomData.EMPTY, and a missing key reads as false, so an unengraved
 * item gets no lines. The flags are independent, so a stack with several engravings lists each of
 * them in the fixed order below.
 */
package net.mcreator.combatadditions.procedures;

import java.util.List;

import javax.annotation.Nullable;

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
public class RenderEngravementVuffsProcedure {
    /**
     * Client-only handler that forwards the stack and the mutable tooltip list to execute.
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
        // Only the list is null-checked, so the stack must be non-null.
        if (tooltip == null)
            return;
        // copyTag is called again for every flag, and reading the copy leaves the stack's stored
        // data unchanged.
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("jadeEngraved") == true) {
            tooltip.add(Component.literal("§3+25 Max Mana"));
        }
        // Diamond is the only engraving that adds two lines.
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("diamondEngraved") == true) {
            tooltip.add(Component.literal("§b+0.5 Armor"));
            tooltip.add(Component.literal("§b+0.5 Armor Toughness"));
        }
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("ironEngraved") == true) {
            tooltip.add(Component.literal("§7+2 Health Points"));
        }
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("goldEngraved") == true) {
            tooltip.add(Component.literal("§6+0.08 Attack Speed"));
        }
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("emeraldEngraved") == true) {
            tooltip.add(Component.literal("§2+5% Critical Chance"));
        }
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("lapisEngraved") == true) {
            tooltip.add(Component.literal("§1+14 Critical Damage"));
        }
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("netheriteEngraved") == true) {
            tooltip.add(Component.literal("§8+25% Mana Regeneration"));
        }
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("quartzEngraved") == true) {
            tooltip.add(Component.literal("§f+20% Mastery Progress"));
        }
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("redstoneEngraved") == true) {
            tooltip.add(Component.literal("§4+7 Strenght"));
        }
        if (itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("copperEngraved") == true) {
            tooltip.add(Component.literal("§c+10% Movement Speed"));
        }
    }
}
