package net.mcreator.combatadditions.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Toggles the tier-2 wither spell (id 16): once unlocked, a call selects it into the first free spell
 * slot or deselects it; before that, a call buys it with one wither skeleton skull and four polished jade gems.
 */
public class SelectWitherSpellT2Procedure {
	/**
	 * Id 16 goes into the slot; one skull plus four gems buy it, and the lambdas touch only the
	 * tier-2 wither flags.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		SelectSpellProcedure.execute(world, x, y, z, entity, 16, Items.WITHER_SKELETON_SKULL, 1, 4, v -> v.SpellT2UnlockedWither, v -> v.SpellT2UnlockedWither = true, v -> v.SpellSelectedT2Wither,
				(v, on) -> v.SpellSelectedT2Wither = on);
	}
}
