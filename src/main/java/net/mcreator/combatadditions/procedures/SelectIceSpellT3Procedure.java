package net.mcreator.combatadditions.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Toggles the tier-3 ice spell (id 22): once unlocked, a call selects it into the first free spell
 * slot or deselects it; before that, a call buys it with 16 blue ice and four polished jade gems.
 */
public class SelectIceSpellT3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Id 22 must be unique, since deselection clears the first slot equal to it; the lambdas
		// touch only tier-3 ice flags.
		SelectSpellProcedure.execute(world, x, y, z, entity, 22, Items.BLUE_ICE, 16, 4, v -> v.SpellT3UnlockedIce, v -> v.SpellT3UnlockedIce = true, v -> v.SpellSelectedT3Ice,
				(v, on) -> v.SpellSelectedT3Ice = on);
	}
}
