/*
 * Appends stat and ability lines to item tooltips on the client, for this mod's armor pieces and
 * for a tagged set of gear. The NeoForge tooltip event passes its entity, stack and line list to
 * the private execute. Execute adds lines to the end of that list in the order of the checks
 * below, so lines from several matching checks stack up. Some pieces show their bonuses only once
 * the entity's CombatMasteryLVL, read from the PLAYER_VARIABLES attachment, reaches a threshold,
 * and a requirement line replaces them below it. Ability details appear only while Shift is held,
 * with a hint line in their place otherwise.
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
public class RenderArmorTooltipsProcedure {
    /**
     * Client-only handler that forwards the hovering entity, the stack and the mutable tooltip
     * list, so execute can add to the list in place.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        execute(event, event.getEntity(), event.getItemStack(), event.getToolTip());
    }

    /**
     * Entry point for callers without an event; it passes null as the event, which execute never
     * reads.
     */
    public static void execute(Entity entity, ItemStack itemstack, List<Component> tooltip) {
        execute(null, entity, itemstack, tooltip);
    }

    /**
     * The entity and the list are checked before anything else, since the mastery checks read the
     * entity's attached data. With no entity the tooltip gets no extra lines at all, even for
     * items that need no mastery.
     */
    private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack, List<Component> tooltip) {
        if (entity == null || tooltip == null)
            return;
        // Both branches test the same threshold, so exactly one fires for this hat: a
        // CombatMasteryLVL of 4 adds the requirement line, while 5 or more adds the three bonus
        // lines.
        if (itemstack.getItem() == CombatadditionsModItems.WITCHS_HAT_HELMET.get() && !((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).CombatMasteryLVL >= 5)) {
            tooltip.add(Component.literal("§cRequires Combat Mastery 5!"));
        } else if (itemstack.getItem() == CombatadditionsModItems.WITCHS_HAT_HELMET.get() && (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).CombatMasteryLVL >= 5) {
            tooltip.add(Component.literal("§9+100 Max Mana"));
            tooltip.add(Component.literal("§9+15 Spell Knowledge"));
            tooltip.add(Component.literal("§9-15% Spell Cost"));
        }
        // Each piece below is matched by item identity and gets fixed text; these lines only
        // describe bonuses and do not apply them.
        if (itemstack.getItem() == CombatadditionsModItems.ELDRITCH_ARMOR_HELMET.get()) {
            tooltip.add(Component.literal("§9+2 Health Points"));
        }
        if (itemstack.getItem() == CombatadditionsModItems.ELDRITCH_ARMOR_LEGGINGS.get()) {
            tooltip.add(Component.literal("§9+10% Movement Speed"));
        }
        if (itemstack.getItem() == CombatadditionsModItems.ELDRITCH_ARMOR_BOOTS.get()) {
            tooltip.add(Component.literal("§9+0.4 Sneaking Speed"));
        }
        if (itemstack.getItem() == CombatadditionsModItems.DRAGONITE_HELMET.get()) {
            tooltip.add(Component.literal("§9+25 Max Mana"));
        }
        if (itemstack.getItem() == CombatadditionsModItems.DRAGONITE_CHESTPLATE.get()) {
            tooltip.add(Component.literal("§9+25 Max Mana"));
        }
        if (itemstack.getItem() == CombatadditionsModItems.DRAGONITE_LEGGINGS.get()) {
            tooltip.add(Component.literal("§9+25 Max Mana"));
        }
        if (itemstack.getItem() == CombatadditionsModItems.DRAGONITE_BOOTS.get()) {
            tooltip.add(Component.literal("§9+25 Max Mana"));
        }
        // Each awakened piece shows +50 Max Mana plus one line specific to that piece.
        if (itemstack.getItem() == CombatadditionsModItems.AWAKENED_DRAGONITE_HELMET.get()) {
            tooltip.add(Component.literal("§9+50 Max Mana"));
            tooltip.add(Component.literal("§9+5 True Defense"));
        }
        if (itemstack.getItem() == CombatadditionsModItems.AWAKENED_DRAGONITE_CHESTPLATE.get()) {
            tooltip.add(Component.literal("§9+50 Max Mana"));
            tooltip.add(Component.literal("§9-5% Spell Cost"));
        }
        if (itemstack.getItem() == CombatadditionsModItems.AWAKENED_DRAGONITE_LEGGINGS.get()) {
            tooltip.add(Component.literal("§9+50 Max Mana"));
            tooltip.add(Component.literal("§9+5 Spell Knowledge"));
        }
        if (itemstack.getItem() == CombatadditionsModItems.AWAKENED_DRAGONITE_BOOTS.get()) {
            tooltip.add(Component.literal("§9+50 Max Mana"));
            tooltip.add(Component.literal("§9+10% Movement Speed"));
        }
        // Bandana and belt share a threshold of 15: at 15 or more the bonus line and the full-set
        // header show, and below 15 only the requirement line shows.
        if (itemstack.getItem() == CombatadditionsModItems.BANDANA_HELMET.get() && ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).CombatMasteryLVL >= 15) == true) {
            tooltip.add(Component.literal("§9+10% Movement Speed"));
            tooltip.add(Component.literal("§6§lFull-set Ability (Bandana+Belt):"));
            // With Shift held, the bandana also lists the entity's current Strength, Critical
            // Damage and Critical Chance totals, modifiers included, as read when the tooltip is
            // built.
            if (Screen.hasShiftDown() == true) {
                tooltip.add(Component.literal("§6 Grants +1.5 Armor and 2 Armor Toughness when below 50% HP"));
                // Each stat falls back to 0 when the entity is not a LivingEntity or lacks the
                // attribute. Because the ternary mixes that 0 with a double, the result is a
                // double, so an entity without CRIT_DAMAGE shows "Critical Damage: 0.0".
                tooltip.add(Component
                        .literal("§4Strenght: " + ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH) : false)
                                ? (entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(CombatadditionsModAttributes.STRENGTH).getValue() : 0)
                                : 0)
                                + "§4 Critical Damage: "
                                + ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE) : false)
                                        ? (entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getValue() : 0)
                                        : 0)
                                + "§4 Critical Chance: " + ((entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE) : false)
                                        ? (entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).getValue() : 0)
                                        : 0)));
                tooltip.add(Component.literal("§cTo check your Final Damage, write \"/checkdamage\" in chat"));
                tooltip.add(Component.literal("§6§lJumping no Longer Impacts Your Damage"));
            } else {
                tooltip.add(Component.literal("§7Press Shift for more Information."));
            }
        } else if (itemstack.getItem() == CombatadditionsModItems.BANDANA_HELMET.get() && !((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).CombatMasteryLVL >= 15)) {
            tooltip.add(Component.literal("§cRequires Combat Mastery 15!"));
        }
        // The belt uses the same gating and full-set text as the bandana but shows no stat line.
        if (itemstack.getItem() == CombatadditionsModItems.BELT_LEGGINGS.get() && (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).CombatMasteryLVL >= 15) {
            tooltip.add(Component.literal("§6§lFull-set Ability (Bandana+Belt):"));
            if (Screen.hasShiftDown() == true) {
                tooltip.add(Component.literal("§6 Grants +1.5 Armor and 2 Armor Toughness when below 50% HP"));
            } else {
                tooltip.add(Component.literal("§7Press Shift for more Information."));
            }
        } else if (itemstack.getItem() == CombatadditionsModItems.BELT_LEGGINGS.get() && !((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).CombatMasteryLVL >= 15)) {
            tooltip.add(Component.literal("§cRequires Combat Mastery 15!"));
        }
        // This check matches by tag membership rather than item identity, so any item in this tag
        // gets the full-set text, on top of any per-item lines above.
        if (itemstack.is(ItemTags.create(ResourceLocation.parse("minecraft:eldritch")))) {
            tooltip.add(Component.literal("§6§lFull-set Ability:"));
            if (Screen.hasShiftDown() == true) {
                tooltip.add(Component.literal("§6 After pressing keybind turn vengeful for 10 seconds."));
                tooltip.add(Component.literal("§6 Cooldown: 30s!"));
                // The empty literal adds a blank spacer line between the cooldown and the Vengeful
                // section.
                tooltip.add(Component.literal(""));
                tooltip.add(Component.literal("§c§lVengeful:"));
                tooltip.add(Component.literal("§c Grants +0.25 Strength for every 10 Mana spent, per equipped piece of Eldritch gear."));
                tooltip.add(Component.literal("§c Impacted by Spell Knowledge and Spell Cost!"));
            } else {
                tooltip.add(Component.literal("§7Press Shift for more Information."));
            }
        }
    }
}
