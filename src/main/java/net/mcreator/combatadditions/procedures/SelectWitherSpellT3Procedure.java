package net.mcreator.combatadditions.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Toggles the tier-3 wither spell (id 25): once unlocked, a call selects it into the first free spell
 * slot or deselects it; before that, a call buys it with one wither skeleton skull and four polished jade gems.
 */
public class SelectWitherSpellT3Procedure {
	/**
	 * Id 25 must be unique, as deselection clears the first slot holding it; the lambdas touch
	 * only the tier-3 wither flags.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		SelectSpellProcedure.execute(world, x, y, z, entity, 25, Items.WITHER_SKELETON_SKULL, 1, 4, v -> v.SpellT3UnlockedWither, v -> v.SpellT3UnlockedWither = true, v -> v.SpellSelectedT3Wither,
				(v, on) -> v.SpellSelectedT3Wither = on);
	}
}
