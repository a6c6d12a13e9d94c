package net.mcreator.combatadditions.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Toggles the tier-1 gold spell (id 2): once unlocked, a call selects it into the first free spell
 * slot or deselects it; before that, a call buys it with 4 fire charges and one polished jade gem.
 */
public class SelectGoldSpellProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Spell id 2 lands in a slot; the cost item is fire charges, and the lambdas touch only
		// the tier-1 gold flags.
		SelectSpellProcedure.execute(world, x, y, z, entity, 2, Items.FIRE_CHARGE, 4, 1, v -> v.SpellT1UnlockedGold, v -> v.SpellT1UnlockedGold = true, v -> v.SpellSelectedT1Gold,
				(v, on) -> v.SpellSelectedT1Gold = on);
	}
}
