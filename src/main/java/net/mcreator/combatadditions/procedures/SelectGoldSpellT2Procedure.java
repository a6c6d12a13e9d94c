package net.mcreator.combatadditions.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Toggles the tier-2 gold spell (id 11): once unlocked, a call selects it into the first free spell
 * slot or deselects it; before that, a call buys it with 4 fire charges and four polished jade gems.
 */
public class SelectGoldSpellT2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Id 11 goes into the slot; the lambdas read and set only the tier-2 gold unlocked and
		// selected flags.
		SelectSpellProcedure.execute(world, x, y, z, entity, 11, Items.FIRE_CHARGE, 4, 4, v -> v.SpellT2UnlockedGold, v -> v.SpellT2UnlockedGold = true, v -> v.SpellSelectedT2Gold,
				(v, on) -> v.SpellSelectedT2Gold = on);
	}
}
