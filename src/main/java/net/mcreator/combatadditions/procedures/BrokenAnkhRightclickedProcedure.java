/*
 * When used, spends 150 mana to heal the user by 3 health and may wear the item by one point.
 * Below 150 mana nothing happens, while exactly 150 is enough.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;

public class BrokenAnkhRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double ManaCost = 0;
		double HealAmount = 0;
		ManaCost = 150;
		HealAmount = 3;
		if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana >= ManaCost) {
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + HealAmount));
			// nextInt includes both ends, so the item is worn with a chance of 1 in (Unbreaking
			// level + 1): with Unbreaking III it picks from 1 to 4 and wears the item one time in
			// four. Wear happens only on the server.
			if (Mth.nextInt(RandomSource.create(), 1, 1 + itemstack.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.UNBREAKING))) == 1
					&& world instanceof ServerLevel _level)
				itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
				});
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.mana = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana - ManaCost;
				_vars.markSyncDirty();
			}
		}
	}
}
