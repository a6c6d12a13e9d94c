/*
 * Gives the sprite index to draw for spell slot 1, or 0 when none applies. It only looks at the
 * slot when a spellbook is in either hand or a t1staff is in the main hand. The loop counts
 * Spellindex up from 0 and returns the first value equal to SpellSlot1.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SpriteNumberProviderSpell1Procedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double Spellindex = 0;
		// The spellbook tag is checked in both hands, but the t1staff tag only in the main hand.
		if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:spellbook"))) || (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY)
				.is(ItemTags.create(ResourceLocation.parse("minecraft:spellbook"))) || (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:t1staff")))) {
			Spellindex = 0;
			// Only slot values matching one of the 28 sprite indices are returned; anything else falls back to 0
			for (int index0 = 0; index0 < 28; index0++) {
				// The comparison is exact double equality. For example, SpellSlot1 = 7.0 returns 7
				// on the eighth pass, while 7.2 never matches.
				if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellSlot1 == Spellindex) {
					return Spellindex;
				}
				Spellindex = Spellindex + 1;
			}
		}
		return 0;
	}
}
