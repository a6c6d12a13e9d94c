/*
 * On player logout, copies the base value of eleven attributes into matching fields of the
 * player's PLAYER_VARIABLES attachment, then flags that attachment for syncing. Five attributes
 * come from this mod's attribute set and six are vanilla ones. The event handler and the public
 * one-argument overload both lead into the private execute, which never reads its event argument.
 * Each field gets 0 when the entity is not a LivingEntity or lacks that attribute, so a stored 0
 * can mean either a real base of 0 or a missing attribute.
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
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class SaveAttributeValuesOnLeaveProcedure {
	@SubscribeEvent
	public static void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code save the values outside a logout event; it passes a null event, which is
	 * fine because the event is never read.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * A null entity returns before any attachment field is written.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// getBaseValue leaves out modifiers, so a player with base max mana 100 and a +50 modifier
		// from gear stores 100, not 150. The instanceof pattern and hasAttribute check run first,
		// so getAttribute is only called when the attribute exists.
		entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).AttributeValueMaxMana = (entity instanceof LivingEntity _livingEntity0 && _livingEntity0.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
				? _livingEntity0.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue()
				: 0;
		entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).AttributeValueManaRegeneration = (entity instanceof LivingEntity _livingEntity1 && _livingEntity1.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION))
				? _livingEntity1.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION).getBaseValue()
				: 0;
		entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).AttributeValueStrenght = (entity instanceof LivingEntity _livingEntity2 && _livingEntity2.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH))
				? _livingEntity2.getAttribute(CombatadditionsModAttributes.STRENGTH).getBaseValue()
				: 0;
		entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).AttributeValueCriticalDamage = (entity instanceof LivingEntity _livingEntity3 && _livingEntity3.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE))
				? _livingEntity3.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getBaseValue()
				: 0;
		entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).AttributeValueCriticalChance = (entity instanceof LivingEntity _livingEntity4 && _livingEntity4.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE))
				? _livingEntity4.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).getBaseValue()
				: 0;
		// From here the values come from vanilla Attributes, with the same 0 fallback.
		entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).AttributeValueArmor = (entity instanceof LivingEntity _livingEntity5 && _livingEntity5.getAttributes().hasAttribute(Attributes.ARMOR))
				? _livingEntity5.getAttribute(Attributes.ARMOR).getBaseValue()
				: 0;
		entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).AttributeValueArmorToughness = (entity instanceof LivingEntity _livingEntity6 && _livingEntity6.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
				? _livingEntity6.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue()
				: 0;
		entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).AttributeValueMaxHealth = (entity instanceof LivingEntity _livingEntity7 && _livingEntity7.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				? _livingEntity7.getAttribute(Attributes.MAX_HEALTH).getBaseValue()
				: 0;
		entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).AttributeValueMovementSpeed = (entity instanceof LivingEntity _livingEntity8 && _livingEntity8.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
				? _livingEntity8.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
				: 0;
		entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).AttributeValueAttackSpeed = (entity instanceof LivingEntity _livingEntity9 && _livingEntity9.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
				? _livingEntity9.getAttribute(Attributes.ATTACK_SPEED).getBaseValue()
				: 0;
		entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).AttributeValueStepHeight = (entity instanceof LivingEntity _livingEntity10 && _livingEntity10.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
				? _livingEntity10.getAttribute(Attributes.STEP_HEIGHT).getBaseValue()
				: 0;
		// Called once, after all eleven fields are written, so the sync flag covers every updated
		// value.
		entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).markSyncDirty();
	}
}
