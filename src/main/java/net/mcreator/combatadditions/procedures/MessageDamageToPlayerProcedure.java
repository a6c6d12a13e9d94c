/*
 * Works out an entity's hit damage from its custom strength attribute, attack damage and main-hand
 * sharpness level, then its critical damage from the custom crit-damage attribute. For players on
 * the server side, it sends both numbers as a chat message. A missing attribute counts as 0, and a
 * non-living entity gives 0 for every term.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;

/**
 * Tells the player the damage their hit deals under the bandana's damage system, with and without
 * a critical hit, worked out as NewDamageSystemProcedure does.
 */
public class MessageDamageToPlayerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double damage = 0;
		double critDamage = 0;
		// Strength is a percentage: strength / 100, times (attack damage + sharpness level × 0.6),
		// all halved. Strength 150, attack 7, Sharpness 2 gives 1.5 × 8.2 / 2 = 6.15; without the
		// strength attribute the result is 0.
		damage = (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH) ? _livEnt.getAttribute(CombatadditionsModAttributes.STRENGTH).getValue() : 0) / 100
				* ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE) ? _livEnt.getAttribute(Attributes.ATTACK_DAMAGE).getValue() : 0)
						+ (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(entity.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SHARPNESS)) * 0.6)
				/ 2;
		// Crit damage is also a percentage bonus on top: with 6.15 damage and crit damage 50, 6.15
		// × 1.5 = 9.225.
		critDamage = damage * (1 + (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE) ? _livEnt.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getValue() : 0) / 100);
		// Sent only from the server so the player sees it once; false puts it in chat, not the
		// action bar.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Damage: " + damage + " (Critical: " + critDamage + ")"), false);
	}
}
