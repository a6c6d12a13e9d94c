/*
 * On the client, rewrites two lines of the eldritch sword's tooltip so they show 10 attack damage
 * and 1.6 attack speed. Lines are found by counting from the end, and with advanced tooltips on,
 * the targets sit two lines higher than in the normal view.
 */
package net.mcreator.combatadditions.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(Dist.CLIENT)
public class EldritchSwordTooltipProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getItemStack(), event.getToolTip());
	}

	public static void execute(ItemStack itemstack, List<Component> tooltip) {
		execute(null, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, ItemStack itemstack, List<Component> tooltip) {
		if (tooltip == null)
			return;
		if (itemstack.getItem() == CombatadditionsModItems.ELDRITCH_SWORD.get()) {
			// Each remove and add pair puts the new line back at the index just freed, which
			// replaces it in place: with n lines, this branch replaces the lines at indices n-5
			// and n-4.
			if (((ItemTooltipEvent) event).getFlags().isAdvanced()) {
				tooltip.remove(tooltip.size() - 5);
				tooltip.add(tooltip.size() - 4, Component.literal("\u00A72 10 Attack Damage"));
				tooltip.remove(tooltip.size() - 4);
				tooltip.add(tooltip.size() - 3, Component.literal("\u00A72 1.6 Attack Speed"));
			} else {
				// Example: a six-line tooltip has the lines at indices 3 and 4 replaced, and its
				// last line stays last. Fewer than three lines here, or five above, makes remove
				// throw.
				tooltip.remove(tooltip.size() - 3);
				tooltip.add(tooltip.size() - 2, Component.literal("\u00A72 10 Attack Damage"));
				tooltip.remove(tooltip.size() - 2);
				tooltip.add(tooltip.size() - 1, Component.literal("\u00A72 1.6 Attack Speed"));
			}
		}
	}
}
