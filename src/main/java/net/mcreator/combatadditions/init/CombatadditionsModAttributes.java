/*
 * Declares ten numeric player attributes in the "combatadditions" namespace and attaches every one
 * of them to the player entity type, so each player is created with all of them at their default
 * values. The holders are filled lazily when the attribute registry is populated, and
 * addAttributes reads them only afterward, during attribute modification.
 */
package net.mcreator.combatadditions.init;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Subscribes on the mod bus, where attribute modification is fired, so players receive these
 * attributes.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CombatadditionsModAttributes {
	/**
	 * The register does nothing until it is added to the mod event bus, and before the attribute
	 * registry is populated, calling get() on any holder below fails.
	 */
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(BuiltInRegistries.ATTRIBUTE, "combatadditions");
	/**
	 * RangedAttribute takes a translation key, a default, a minimum and a maximum, and values
	 * computed from modifiers are clamped to that range. MAX_MANA therefore starts at 100 and
	 * never reports above 2000 or below 0, and setSyncable(true) sends the value to the client.
	 */
	public static final DeferredHolder<Attribute, Attribute> MAX_MANA = REGISTRY.register("max_mana", () -> new RangedAttribute("attribute.combatadditions.max_mana", 100, 0, 2000).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> MANA_REGENERATION = REGISTRY.register("mana_regeneration", () -> new RangedAttribute("attribute.combatadditions.mana_regeneration", 0, 0, 250).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> STRENGTH = REGISTRY.register("strength", () -> new RangedAttribute("attribute.combatadditions.strength", 100, 0, 1500).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> CRIT_DAMAGE = REGISTRY.register("crit_damage", () -> new RangedAttribute("attribute.combatadditions.crit_damage", 100, 0, 1500).setSyncable(true));
	/**
	 * Bounded 0 to 100 with default 0, so a modifier total of 130 reads back as 100.
	 */
	public static final DeferredHolder<Attribute, Attribute> CRITICAL_CHANCE = REGISTRY.register("critical_chance", () -> new RangedAttribute("attribute.combatadditions.critical_chance", 0, 0, 100).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> SPELL_COST = REGISTRY.register("spell_cost", () -> new RangedAttribute("attribute.combatadditions.spell_cost", 100, 0, 200).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> SPELL_KNOWLEDGE = REGISTRY.register("spell_knowledge", () -> new RangedAttribute("attribute.combatadditions.spell_knowledge", 100, 0, 200).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> ELDRITCH_PIECES = REGISTRY.register("eldritch_pieces", () -> new RangedAttribute("attribute.combatadditions.eldritch_pieces", 0, 0, 10).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> TRUE_DEFENSE = REGISTRY.register("true_defense", () -> new RangedAttribute("attribute.combatadditions.true_defense", 0, 0, 100).setSyncable(true));
	public static final DeferredHolder<Attribute, Attribute> DRAGONITE_PIECES = REGISTRY.register("dragonite_pieces", () -> new RangedAttribute("attribute.combatadditions.dragonite_pieces", 0, 0, 12).setSyncable(true));

	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		// Each add gives players the attribute at its registered default, and no base value is
		// overridden here. An attribute left out of this list would not exist on players.
		event.add(EntityType.PLAYER, MAX_MANA);
		event.add(EntityType.PLAYER, MANA_REGENERATION);
		event.add(EntityType.PLAYER, STRENGTH);
		event.add(EntityType.PLAYER, CRIT_DAMAGE);
		event.add(EntityType.PLAYER, CRITICAL_CHANCE);
		event.add(EntityType.PLAYER, SPELL_COST);
		event.add(EntityType.PLAYER, SPELL_KNOWLEDGE);
		event.add(EntityType.PLAYER, ELDRITCH_PIECES);
		event.add(EntityType.PLAYER, TRUE_DEFENSE);
		event.add(EntityType.PLAYER, DRAGONITE_PIECES);
	}
}
