/*
 * Returns true only for a non-creative entity with double jump unlocked and DoubleJumpCooldown at
 * most 6; null entities and players with instabuild get false.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class Jump4Procedure {
    public static boolean execute(Entity entity) {
        if (entity == null)
            return false;
        if (entity instanceof Player _player && _player.getAbilities().instabuild)
            return false;
        // Example: 7 gives false, 6 gives true.
        if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).DoubleJumpUnlocked && (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).DoubleJumpCooldown <= 6) {
            return true;
        }
        return false;
    }
}
