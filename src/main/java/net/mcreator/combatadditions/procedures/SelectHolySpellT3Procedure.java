package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Toggles the tier-3 holy spell (id 21): once unlocked, a call selects it into the first free spell
 * slot or deselects it; before that, a call buys it with one charged gunpowder and four polished jade gems.
 */
public class SelectHolySpellT3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Id 21 goes into the slot; the cost item comes from this mod's item registry, and only
		// one is needed besides the four gems.
		SelectSpellProcedure.execute(world, x, y, z, entity, 21, CombatadditionsModItems.CHARGED_GUNPOWDER.get(), 1, 4, v -> v.SpellT3UnlockedHoly, v -> v.SpellT3UnlockedHoly = true, v -> v.SpellSelectedT3Holy,
				(v, on) -> v.SpellSelectedT3Holy = on);
	}
}
