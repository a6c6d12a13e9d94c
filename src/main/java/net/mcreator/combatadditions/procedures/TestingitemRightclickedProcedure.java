/*
 * Sets the entity's combat mastery level to 15, raises the base values of three custom attributes,
 * and unlocks double jump and dash in the synced player variables.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TestingitemRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean AllayAlive = false;
		Entity Allay = null;
		double FoundAllayX = 0;
		double FoundAllayY = 0;
		double FoundAllayZ = 0;
		double XPos = 0;
		double YPos = 0;
		double ZPos = 0;
		// Only the level is written; progress and goal are left unchanged. The sync mark right
		// after flags the new level.
		entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).CombatMasteryLVL = 15;
		entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).markSyncDirty();
		// Each attribute is set only if the entity's attribute map contains it. A living entity
		// lacking one skips just that step, and a non-living entity skips all three.
		if (entity instanceof LivingEntity _livEnt49 && _livEnt49.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH))
			_livEnt49.getAttribute(CombatadditionsModAttributes.STRENGTH).setBaseValue(150);
		if (entity instanceof LivingEntity _livEnt51 && _livEnt51.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE))
			_livEnt51.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).setBaseValue(150);
		if (entity instanceof LivingEntity _livEnt53 && _livEnt53.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE))
			_livEnt53.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).setBaseValue(50);
		entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).DoubleJumpUnlocked = true;
		entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).DashUnlocked = true;
		// A second sync mark covers the two unlock flags written after the first one.
		entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).markSyncDirty();
	}
}
