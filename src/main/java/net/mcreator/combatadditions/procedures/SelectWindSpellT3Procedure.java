package net.mcreator.combatadditions.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Toggles the tier-3 wind spell (id 23): once unlocked, a call selects it into the first free spell
 * slot or deselects it; before that, a call buys it with 4 wind charges and four polished jade gems.
 */
public class SelectWindSpellT3Procedure {
	/**
	 * Id 23 must be unique, since deselection clears the first slot equal to it; the lambdas touch
	 * only tier-3 wind flags.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		SelectSpellProcedure.execute(world, x, y, z, entity, 23, Items.WIND_CHARGE, 4, 4, v -> v.SpellT3UnlockedWind, v -> v.SpellT3UnlockedWind = true, v -> v.SpellSelectedT3Wind,
				(v, on) -> v.SpellSelectedT3Wind = on);
	}
}
