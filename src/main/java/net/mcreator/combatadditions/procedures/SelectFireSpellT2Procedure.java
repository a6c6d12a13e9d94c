package net.mcreator.combatadditions.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Toggles the tier-2 fire spell (id 10): once unlocked, a call selects it into the first free spell
 * slot or deselects it; before that, a call buys it with 4 fire charges and four polished jade gems.
 */
public class SelectFireSpellT2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Id 10 goes into the slot on selection; the lambdas reach only this tier's fire flags,
		// not those of tiers 1 or 3.
		SelectSpellProcedure.execute(world, x, y, z, entity, 10, Items.FIRE_CHARGE, 4, 4, v -> v.SpellT2UnlockedFire, v -> v.SpellT2UnlockedFire = true, v -> v.SpellSelectedT2Fire,
				(v, on) -> v.SpellSelectedT2Fire = on);
	}
}
