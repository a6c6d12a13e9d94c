/*
 * Returns the number in SpellSlot2 as a double, for use as a sprite number. It does so only while
 * a spellbook-tagged item is in either hand or a t1staff-tagged item is in the main hand, and
 * returns 0 otherwise.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SpriteNumberProvider2Procedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double Spellindex = 0;
		if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:spellbook")))
				|| (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:spellbook")))
				|| (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:t1staff")))) {
			{
				Spellindex = 0;
				// The loop counts from 0 to 27 and returns the first count equal to SpellSlot2.
				// For example, a slot of 5 returns 5.0, while a value of 28 or above, a negative
				// value, or a failed hand check returns 0, the same as a slot of 0.
				for (int index0 = 0; index0 < (int) (28); index0++) {
					if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == Spellindex) {
						return Spellindex;
					}
					Spellindex = Spellindex + 1;
				}
			}
		}
		return 0;
	}
}
