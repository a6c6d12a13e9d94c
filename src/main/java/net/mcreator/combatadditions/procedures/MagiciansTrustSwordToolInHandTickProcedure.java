/*
 * Sends two soul-fire flame particles to clients at a point along the entity's look direction, 8
 * blocks plus the stack's echoShards value away and 1.5 blocks higher, the same distance the
 * right-click teleport uses.
 */
package net.mcreator.combatadditions.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;

public class MagiciansTrustSwordToolInHandTickProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
        if (entity == null)
            return;
        // Stacks without custom data or without echoShards read 0, giving 8 blocks; an echoShards
        // value of 4 puts the mark 12 blocks out.
        if (world instanceof ServerLevel _level)
            _level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, entity.getLookAngle().x * (8 + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("echoShards")) + x,
                    entity.getLookAngle().y * (8 + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("echoShards")) + y + 1.5,
                    entity.getLookAngle().z * (8 + itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("echoShards")) + z, 2, 0.15, 0.15, 0.15, 0.05);
    }
}
