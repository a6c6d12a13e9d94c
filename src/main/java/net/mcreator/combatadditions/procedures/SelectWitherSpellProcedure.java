package net.mcreator.combatadditions.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Toggles the tier-1 wither spell (id 7): once unlocked, a call selects it into the first free spell
 * slot or deselects it; before that, a call buys it with one wither skeleton skull and one polished jade gem.
 */
public class SelectWitherSpellProcedure {
	/**
	 * Spell id 7 lands in a slot; one wither skeleton skull plus one gem buy it, and only the
	 * tier-1 wither flags change.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		SelectSpellProcedure.execute(world, x, y, z, entity, 7, Items.WITHER_SKELETON_SKULL, 1, 1, v -> v.SpellT1UnlockedWither, v -> v.SpellT1UnlockedWither = true, v -> v.SpellSelectedT1Wither,
				(v, on) -> v.SpellSelectedT1Wither = on);
	}
}
