/*
 * Whenever an entity's equipment changes, copies the base values of eleven attributes into that
 * entity's PLAYER_VARIABLES attachment, then marks the attachment for syncing. Base values leave
 * out modifiers, so bonuses granted by items are not part of the stored numbers. The subscriber
 * names no side, so it is registered on both client and server.
 */
package net.mcreator.combatadditions.procedures;

import javax.annotation.Nullable;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEquipmentChangeEvent;

@EventBusSubscriber
public class SaveAttributeValuesOnEQChangeProcedure {
	/**
	 * Fires for any living entity whose equipment changes, not only players, and writes that
	 * entity's own attachment.
	 */
	@SubscribeEvent
	public static void whenEntityChangeEquipment(LivingEquipmentChangeEvent event) {
			execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers without an event; the null event is never read.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// Each field gets the attribute's base value when the entity is a LivingEntity that has
		// the attribute, and 0 otherwise. For example, a base MAX_HEALTH of 20 stores 20.0, while
		// an entity lacking MAX_MANA stores 0. The sync flag is set once, after all eleven fields
		// are written.
		if (entity == null)
			return;
		(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).AttributeValueMaxMana = (entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue() : 0)
				: 0;
		(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).AttributeValueManaRegeneration = (entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION).getBaseValue() : 0)
				: 0;
		(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).AttributeValueStrenght = (entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(CombatadditionsModAttributes.STRENGTH).getBaseValue() : 0)
				: 0;
		(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).AttributeValueCriticalDamage = (entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getBaseValue() : 0)
				: 0;
		(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).AttributeValueCriticalChance = (entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).getBaseValue() : 0)
				: 0;
		(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).AttributeValueArmor = (entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(Attributes.ARMOR) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(Attributes.ARMOR).getBaseValue() : 0)
				: 0;
		(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).AttributeValueArmorToughness = (entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue() : 0)
				: 0;
		(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).AttributeValueMaxHealth = (entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(Attributes.MAX_HEALTH) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0)
				: 0;
		(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).AttributeValueMovementSpeed = (entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0)
				: 0;
		(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).AttributeValueAttackSpeed = (entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_SPEED) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0)
				: 0;
		(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).AttributeValueStepHeight = (entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(Attributes.STEP_HEIGHT) : false)
				? (entity instanceof LivingEntity _livEnt ? _livEnt.getAttribute(Attributes.STEP_HEIGHT).getBaseValue() : 0)
				: 0;
		(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).markSyncDirty();
	}
}
