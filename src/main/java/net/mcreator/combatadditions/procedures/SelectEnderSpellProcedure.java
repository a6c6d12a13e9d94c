package net.mcreator.combatadditions.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Toggles the tier-1 ender spell (id 6): once unlocked, a call selects it into the first free spell
 * slot or deselects it; before that, a call buys it with 4 ender pearls and one polished jade gem.
 */
public class SelectEnderSpellProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Spell id 6 is what lands in a spell slot; the four lambdas read and set only this
		// spell's unlocked and selected flags.
		SelectSpellProcedure.execute(world, x, y, z, entity, 6, Items.ENDER_PEARL, 4, 1, v -> v.SpellT1UnlockedEnder, v -> v.SpellT1UnlockedEnder = true, v -> v.SpellSelectedT1Ender,
				(v, on) -> v.SpellSelectedT1Ender = on);
	}
}
