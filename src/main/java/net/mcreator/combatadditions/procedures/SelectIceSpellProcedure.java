package net.mcreator.combatadditions.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Toggles the tier-1 ice spell (id 4): once unlocked, a call selects it into the first free spell
 * slot or deselects it; before that, a call buys it with 16 blue ice and one polished jade gem.
 */
public class SelectIceSpellProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Spell id 4 lands in a slot; 16 blue ice plus one gem buy it, and the lambdas touch only
		// the tier-1 ice flags.
		SelectSpellProcedure.execute(world, x, y, z, entity, 4, Items.BLUE_ICE, 16, 1, v -> v.SpellT1UnlockedIce, v -> v.SpellT1UnlockedIce = true, v -> v.SpellSelectedT1Ice,
				(v, on) -> v.SpellSelectedT1Ice = on);
	}
}
