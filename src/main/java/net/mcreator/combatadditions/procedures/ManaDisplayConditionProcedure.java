/*
 * Returns true when the entity is living and its MAX_MANA attribute value is nonzero; null,
 * non-living entities and those without the attribute give false, while negative values give true.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ManaDisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA)
				? _livEnt.getAttribute(CombatadditionsModAttributes.MAX_MANA).getValue()
				: 0) == 0);
	}
}
