/*
 * Runs on each call for the given entity and refills hunger slowly while the ankh is held. Its
 * progress lives in the synced player variables, so it carries across calls and reaches the
 * client.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Each call adds one to the shared AnkhSaturationTimer while the ankh is in either hand, and every
 * 100 calls grants one saturation and one food point, each up to its normal maximum of 20.
 */
public class RamessesAnkhItemInHandTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-living entity is tested against an empty stack, which never matches, so only
		// living entities holding the ankh in either hand count up.
		if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getItem() == CombatadditionsModItems.RAMESSES_ANKH.get()
				|| (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).getItem() == CombatadditionsModItems.RAMESSES_ANKH.get()) {
			{
				// The timer only grows while the ankh is held and is not reset when it is put
				// away, so partial progress carries over to the next time it is held.
				double _setval = ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).AnkhSaturationTimer + 1);
				entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).AnkhSaturationTimer = _setval;
				entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).markSyncDirty();
			}
			// At 100 one point is granted. For example, food 19 and saturation 20 become food 20
			// and saturation 20, because Math.min holds each value at 20.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).AnkhSaturationTimer >= 100) {
				// A living entity that is not a player still reaches the reset below, so its timer
				// cycles without any food effect.
				if (entity instanceof Player _player)
					_player.getFoodData()
							.setSaturation((float) Math.min((entity instanceof Player _plr ? _plr.getFoodData().getSaturationLevel() : 0) + 1, 20));
				if (entity instanceof Player _player)
					_player.getFoodData().setFoodLevel((int) Math.min((entity instanceof Player _plr ? _plr.getFoodData().getFoodLevel() : 0) + 1, 20));
				{
					// Resetting to 0 means the next grant needs another 100 qualifying calls.
					double _setval = 0;
					entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).AnkhSaturationTimer = _setval;
					entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			}
		}
	}
}
