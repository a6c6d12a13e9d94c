/*
 * Appends armour-ability lines to item tooltips on the client, choosing them from the hovered
 * stack's item, an item tag and the viewing entity's stored combat mastery level. The subscribed
 * tooltip handler and the public overload both lead into one private method. That method checks
 * each item rule in turn and adds to the given list, so a stack matching several rules gets all
 * their lines in that order. Detailed text appears only while shift is held.
 */
package net.mcreator.combatadditions.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;

@EventBusSubscriber(Dist.CLIENT)
public class RenderBandanaAbilityProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onItemTooltip(ItemTooltipEvent event) {
		execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
	}

	/**
	 * Entry for callers without an event; the body never reads the event, so the lines match those
	 * added through onItemTooltip.
	 */
	public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
		execute(null, entity, itemstack, tooltip);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
		// Returning early keeps getData below from running on a null entity and add from running
		// on a null list.
		if (entity == null || tooltip == null)
			return;
		// Level 15 or more unlocks the bandana text; at 14 the else-if below adds only the
		// requirement line. The two conditions are exact negations, so exactly one fires for a
		// bandana.
		if (itemstack.getItem() == CombatadditionsModItems.BANDANA_HELMET.get() && (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).CombatMasteryLVL >= 15)) {
			tooltip.add(Component.literal("\u00A79+10% Movement Speed"));
			tooltip.add(Component.literal("\u00A76\u00A7lFull-set Ability (Bandana+Belt):"));
			// Key state is read each time the tooltip is built, so the detailed lines show while
			// shift is held and the hint line otherwise.
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A76 Grants +1.5 Armor and 2 Armor Toughness when below 50% HP"));
				// Each attribute falls back to 0 when the entity is not living or lacks it. The
				// ternary mixes a double with an int, so the 0 is widened and prints as 0.0,
				// giving Strenght: 0.0 with no strength attribute.
				tooltip.add(Component.literal("\u00A74Strenght: " + (entity instanceof LivingEntity _livEnt19 && _livEnt19.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH) ? _livEnt19.getAttribute(CombatadditionsModAttributes.STRENGTH).getValue() : 0) + "\u00A74 Critical Damage: "
						+ (entity instanceof LivingEntity _livEnt20 && _livEnt20.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE) ? _livEnt20.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getValue() : 0) + "\u00A74 Critical Chance: "
						+ (entity instanceof LivingEntity _livEnt21 && _livEnt21.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE) ? _livEnt21.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).getValue() : 0)));
				tooltip.add(Component.literal("\u00A7cTo check your Final Damage, write \"/checkdamage\" in chat"));
				tooltip.add(Component.literal("\u00A76\u00A7lJumping no Longer Impacts Your Damage"));
			} else {
				tooltip.add(Component.literal("\u00A77Press Shift for more Information."));
			}
		} else if (itemstack.getItem() == CombatadditionsModItems.BANDANA_HELMET.get() && !(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).CombatMasteryLVL >= 15)) {
			tooltip.add(Component.literal("\u00A7cRequires Combat Mastery 15!"));
		}
		// The belt shows the same full-set heading and detail as the bandana under the same level
		// 15 threshold, but no speed line or attribute readout.
		if (itemstack.getItem() == CombatadditionsModItems.BELT_LEGGINGS.get() && (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).CombatMasteryLVL >= 15)) {
			tooltip.add(Component.literal("\u00A76\u00A7lFull-set Ability (Bandana+Belt):"));
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A76 Grants +1.5 Armor and 2 Armor Toughness when below 50% HP"));
			} else {
				tooltip.add(Component.literal("\u00A77Press Shift for more Information."));
			}
		} else if (itemstack.getItem() == CombatadditionsModItems.BELT_LEGGINGS.get() && !(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).CombatMasteryLVL >= 15)) {
			tooltip.add(Component.literal("\u00A7cRequires Combat Mastery 15!"));
		}
		// The eldritch tag check has no mastery requirement, so a tagged stack that is also one of
		// the eldritch armour items below gets both blocks.
		if (itemstack.is(ItemTags.create(ResourceLocation.parse("minecraft:eldritch")))) {
			tooltip.add(Component.literal("\u00A76\u00A7lFull-set Ability:"));
			if (Screen.hasShiftDown()) {
				tooltip.add(Component.literal("\u00A76 After pressing keybind turn vengeful for 10 seconds."));
				tooltip.add(Component.literal("\u00A76 Cooldown: 30s!"));
				tooltip.add(Component.literal(""));
				tooltip.add(Component.literal("\u00A7c\u00A7lVengeful:"));
				tooltip.add(Component.literal("\u00A7c Grants +0.25 Strength for every 10 Mana spent, per equipped piece of Eldritch gear."));
				tooltip.add(Component.literal("\u00A7c Impacted by Spell Knowledge and Spell Cost!"));
			} else {
				tooltip.add(Component.literal("\u00A77Press Shift for more Information."));
			}
		}
		// The witch's hat uses a lower threshold of 5 and tests the failing case first: level 5
		// shows the three bonus lines, level 4 the requirement.
		if (itemstack.getItem() == CombatadditionsModItems.WITCHS_HAT_HELMET.get() && !(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).CombatMasteryLVL >= 5)) {
			tooltip.add(Component.literal("\u00A7cRequires Combat Mastery 5!"));
		} else if (itemstack.getItem() == CombatadditionsModItems.WITCHS_HAT_HELMET.get() && (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).CombatMasteryLVL >= 5)) {
			tooltip.add(Component.literal("\u00A79+100 Max Mana"));
			tooltip.add(Component.literal("\u00A79+15 Spell Knowledge"));
			tooltip.add(Component.literal("\u00A79-15% Spell Cost"));
		}
		// These per-piece stat lines have no level check and come after any earlier blocks for the
		// same stack.
		if (itemstack.getItem() == CombatadditionsModItems.ELDRITCH_ARMOR_HELMET.get()) {
			tooltip.add(Component.literal("\u00A79+0.2 Attack Speed"));
		}
		if (itemstack.getItem() == CombatadditionsModItems.ELDRITCH_ARMOR_CHESTPLATE.get()) {
			tooltip.add(Component.literal("\u00A79+5 Health Points"));
		}
		if (itemstack.getItem() == CombatadditionsModItems.ELDRITCH_ARMOR_LEGGINGS.get()) {
			tooltip.add(Component.literal("\u00A79+0.4 Sneaking Speed"));
		}
		if (itemstack.getItem() == CombatadditionsModItems.ELDRITCH_ARMOR_BOOTS.get()) {
			tooltip.add(Component.literal("\u00A79+10% Movement Speed"));
		}
	}
}
