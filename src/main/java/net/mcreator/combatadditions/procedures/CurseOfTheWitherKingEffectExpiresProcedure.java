/*
 * Runs when the wither king's curse ends. It always zeroes WitherCurseTimer and then takes one of
 * two paths. If the skull was not destroyed, the entity takes 12 damage of the generic kill type,
 * and every wither block in a box around the position stored when the curse began is replaced with
 * air. If it was destroyed, only the SkullDestroyed flag is reset, so the next curse starts with
 * it false.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.init.CombatadditionsModBlocks;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class CurseOfTheWitherKingEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		{
			CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
			_vars.WitherCurseTimer = 0;
			_vars.markSyncDirty();
		}
		if (!entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SkullDestroyed) {
			entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC_KILL)), (float) 12);
			// The box spans offsets -7 to +6 on x and z and -2 to +9 on y, which is 14 × 12 × 14 =
			// 2352 positions. BlockPos.containing floors each coordinate, so a stored x of 100.5
			// scans columns 93 to 106.
			sx = -7;
			for (int index0 = 0; index0 < (int) (14); index0++) {
				sy = -2;
				for (int index1 = 0; index1 < (int) (12); index1++) {
					sz = -7;
					for (int index2 = 0; index2 < (int) (14); index2++) {
						if ((world.getBlockState(BlockPos.containing(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).xWhenCurseApplied + sx,
								entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).yWhenCurseApplied + sy, entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).zWhenCurseApplied + sz))).getBlock() == CombatadditionsModBlocks.WITHER_BLOCK
										.get()) {
							// Flag 3 notifies neighbouring blocks and sends the change to clients.
							world.setBlock(BlockPos.containing(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).xWhenCurseApplied + sx,
									entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).yWhenCurseApplied + sy, entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).zWhenCurseApplied + sz), Blocks.AIR.defaultBlockState(), 3);
						}
						// Each offset restarts at the top of its own loop, so every x and y pair
						// gets a full row of z.
						sz = sz + 1;
					}
					sy = sy + 1;
				}
				sx = sx + 1;
			}
		} else {
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.SkullDestroyed = false;
				_vars.markSyncDirty();
			}
		}
	}
}
