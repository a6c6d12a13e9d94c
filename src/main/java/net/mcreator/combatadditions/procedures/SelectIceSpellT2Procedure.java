package net.mcreator.combatadditions.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Toggles the tier-2 ice spell (id 13): once unlocked, a call selects it into the first free spell
 * slot or deselects it; before that, a call buys it with 16 blue ice and four polished jade gems.
 */
public class SelectIceSpellT2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Id 13 goes into the slot; the lambdas read and set only the tier-2 ice unlocked and
		// selected flags.
		SelectSpellProcedure.execute(world, x, y, z, entity, 13, Items.BLUE_ICE, 16, 4, v -> v.SpellT2UnlockedIce, v -> v.SpellT2UnlockedIce = true, v -> v.SpellSelectedT2Ice,
				(v, on) -> v.SpellSelectedT2Ice = on);
	}
}
