package net.mcreator.combatadditions.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Toggles the tier-2 wind spell (id 14): once unlocked, a call selects it into the first free spell
 * slot or deselects it; before that, a call buys it with 4 wind charges and four polished jade gems.
 */
public class SelectWindSpellT2Procedure {
	/**
	 * Id 14 goes into the slot; the lambdas read and set only the tier-2 wind unlocked and
	 * selected flags.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		SelectSpellProcedure.execute(world, x, y, z, entity, 14, Items.WIND_CHARGE, 4, 4, v -> v.SpellT2UnlockedWind, v -> v.SpellT2UnlockedWind = true, v -> v.SpellSelectedT2Wind,
				(v, on) -> v.SpellSelectedT2Wind = on);
	}
}
