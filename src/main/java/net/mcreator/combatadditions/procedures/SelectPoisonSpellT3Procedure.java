package net.mcreator.combatadditions.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Toggles the tier-3 poison spell (id 26): once unlocked, a call selects it into the first free spell
 * slot or deselects it; before that, a call buys it with 16 spider eyes and four polished jade gems.
 */
public class SelectPoisonSpellT3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Id 26 goes into the slot; 16 spider eyes plus four gems buy it, and the lambdas touch
		// only the tier-3 poison flags.
		SelectSpellProcedure.execute(world, x, y, z, entity, 26, Items.SPIDER_EYE, 16, 4, v -> v.SpellT3UnlockedPoison, v -> v.SpellT3UnlockedPoison = true, v -> v.SpellSelectedT3Poison,
				(v, on) -> v.SpellSelectedT3Poison = on);
	}
}
