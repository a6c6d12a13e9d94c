/*
 * Spends 150 mana from the entity's synced player variables to restore 5 health. When mana is
 * below the cost, nothing happens at all: no heal, no durability loss and no mana change. When the
 * spell goes through, the item may also lose one durability point, with the chance lowered by
 * Unbreaking.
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

public class RamessesAnkhRightclickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double ManaCost = 0;
		double HealAmount = 0;
		ManaCost = 150;
		HealAmount = 5;
		// The check uses at least the cost, so exactly 150 mana is enough and leaves 0.
		if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).mana >= ManaCost) {
			// LivingEntity.setHealth clamps to the maximum health, so the mana is still spent when
			// the entity is already at full health.
			if (entity instanceof LivingEntity _entity)
				_entity.setHealth((float) ((entity instanceof LivingEntity _ent ? _ent.getHealth() : -1) + HealAmount));
			// Mth.nextInt is inclusive on both ends, so the damage chance is 1 in (1 + Unbreaking
			// level). At level 0 the range is 1..1 and the item always takes damage; at level III
			// it is 1 in 4.
			if (Mth.nextInt(RandomSource.create(), 1, (int) (1 + itemstack.getEnchantmentLevel(
					world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.UNBREAKING)))) == 1) {
				// Durability is only changed on a ServerLevel, so on any other level the roll has
				// no effect.
				if (world instanceof ServerLevel _level)
					itemstack.hurtAndBreak((int) 1, _level, null, item -> {
					});
			}
			{
				double _setval = ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).mana - ManaCost);
				entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana = _setval;
				entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
		}
	}
}
