package net.mcreator.combatadditions.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Toggles the tier-1 wind spell (id 5): once unlocked, a call selects it into the first free spell
 * slot or deselects it; before that, a call buys it with 4 wind charges and one polished jade gem.
 */
public class SelectWindSpellProcedure {
	/**
	 * Spell id 5 lands in a slot; four wind charges plus one gem buy it, and the lambdas touch
	 * only tier-1 wind flags.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		SelectSpellProcedure.execute(world, x, y, z, entity, 5, Items.WIND_CHARGE, 4, 1, v -> v.SpellT1UnlockedWind, v -> v.SpellT1UnlockedWind = true, v -> v.SpellSelectedT1Wind,
				(v, on) -> v.SpellSelectedT1Wind = on);
	}
}
