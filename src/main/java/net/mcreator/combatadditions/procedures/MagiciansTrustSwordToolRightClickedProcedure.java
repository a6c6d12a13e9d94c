/*
 * Teleports the entity along its look direction for 75 mana, over a distance of 8 plus the stack's
 * echoShards value. The move happens only if mana exceeds the cost and neither the target block
 * nor the one above it occludes; otherwise the player gets a message and nothing changes.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class MagiciansTrustSwordToolRightClickedProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
        if (entity == null)
            return;
        double AbilityCost = 0;
        double teleportDistance = 0;
        double xCoord = 0;
        double yCoord = 0;
        double zCoord = 0;
        // Missing custom data or echoShards reads as 0; because getLookAngle is a unit vector, an
        // echoShards value of 2 puts the target exactly 10 blocks away.
        teleportDistance = 8 + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("echoShards");
        xCoord = entity.getLookAngle().x * teleportDistance + x;
        yCoord = entity.getLookAngle().y * teleportDistance + y;
        zCoord = entity.getLookAngle().z * teleportDistance + z;
        AbilityCost = 75;
        // The comparison is strict: with exactly 75 mana the ability is refused.
        if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).mana > AbilityCost) {
            // Only occluding blocks count as obstacles, so non-occluding blocks such as air at
            // feet or head height still allow the move.
            if (!world.getBlockState(BlockPos.containing(xCoord, yCoord, zCoord)).canOcclude()) {
                if (!world.getBlockState(BlockPos.containing(xCoord, yCoord + 1, zCoord)).canOcclude()) {
                    {
                        CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
                        _vars.mana = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).mana - AbilityCost;
                        _vars.markSyncDirty();
                    }
                    {
                        Entity _ent = entity;
                        // The landing point is raised half a block; a server player also gets a
                        // connection teleport so the client position matches.
                        _ent.teleportTo(xCoord, yCoord + 0.5, zCoord);
                        if (_ent instanceof ServerPlayer _serverPlayer) {
                            _serverPlayer.connection.teleport(xCoord, yCoord + 0.5, zCoord, _ent.getYRot(), _ent.getXRot());
                        }
                    }
                    // AbilityCost is a double, so the text shows "-75.0 Mana".
                    if (entity instanceof Player _player && !_player.level().isClientSide())
                        _player.displayClientMessage(Component.literal("§b-" + AbilityCost + "§b Mana"), true);
                } else {
                    if (entity instanceof Player _player && !_player.level().isClientSide())
                        _player.displayClientMessage(Component.literal("That Is Not a Valid Position"), true);
                }
            } else {
                if (entity instanceof Player _player && !_player.level().isClientSide())
                    _player.displayClientMessage(Component.literal("That Is Not a Valid Position"), true);
            }
        } else {
            // Unlike the position messages, this one goes to chat rather than the action bar.
            if (entity instanceof Player _player && !_player.level().isClientSide())
                _player.displayClientMessage(Component.literal("§c You Do Not Have Enough Mana"), false);
        }
    }
}
