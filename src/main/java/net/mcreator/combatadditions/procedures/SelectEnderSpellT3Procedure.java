package net.mcreator.combatadditions.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Toggles the tier-3 ender spell (id 24): once unlocked, a call selects it into the first free spell
 * slot or deselects it; before that, a call buys it with 4 ender pearls and four polished jade gems.
 */
public class SelectEnderSpellT3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Id 24 goes into the spell slot; the lambdas touch only the tier-3 ender flags, so other
		// tiers stay independent.
		SelectSpellProcedure.execute(world, x, y, z, entity, 24, Items.ENDER_PEARL, 4, 4, v -> v.SpellT3UnlockedEnder, v -> v.SpellT3UnlockedEnder = true, v -> v.SpellSelectedT3Ender,
				(v, on) -> v.SpellSelectedT3Ender = on);
	}
}
