/*
 * Handles the key for spell slot 2, in the same way as slot 1 but reading SpellSlot2. It needs an
 * item tagged as a staff in the main hand and a SpellCooldown at 1 or below. It then sets the
 * cooldown, plays the cast animation, and after a queued delay of 17 casts the spell chosen by the
 * slot number. Five delay units later the animation is cleared, either through persistent data on
 * the client or through a PlayPlayerAnimationMessage broadcast from the server.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.CombatadditionsMod;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.mcreator.combatadditions.network.PlayPlayerAnimationMessage;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.network.PacketDistributor;

public class Spell2OnKeyPressedProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity TargetEntity = null;
		boolean Found = false;
		boolean FoundBlock = false;
		boolean ScriptFinished = false;
		double zLook = 0;
		double yLook = 0;
		double xLook = 0;
		double Range = 0;
		double Distance = 0;
		double tpdisstance = 0;
		double TpRange = 0;
		double SpellKnowledge = 0;
		double SpellCost = 0;
		// Any item in the "minecraft:t1staff" tag passes. A non-living entity falls back to the
		// empty stack, which never matches, so it only reaches the else branch.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:t1staff"))))) {
			// A value of 1 or below counts as ready. This is the same SpellCooldown field slot 1
			// uses, so casting from either slot blocks the other.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellCooldown <= 1) {
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					// Set to 23 before the slot is looked up, so the cooldown is spent even when
					// SpellSlot2 names no spell.
					_vars.SpellCooldown = 23;
					_vars.markSyncDirty();
				}
				if (entity instanceof Player _player) {
					// The client writes the animation keys straight into persistent data. The
					// server instead sends the player's id, the animation name and the flags to
					// all players in the dimension.
					if (_player.level().isClientSide()) {
						CompoundTag data = _player.getPersistentData();
						
						data.putString("PlayerCurrentAnimation", "combatadditions:cast");
						data.putBoolean("OverrideCurrentAnimation", false);
						data.putBoolean("FirstPersonAnimation", true);
					} else {
						PacketDistributor.sendToPlayersInDimension((ServerLevel) _player.level(),
							new PlayPlayerAnimationMessage(_player.getId(), "combatadditions:cast", false, true));
					}
				}
				// The delayed task does not recheck the held item or the cooldown. Switching away
				// from the staff during the wait of 17 does not stop the cast.
				CombatadditionsMod.queueServerWork(17, () -> {
					// SpellSlot2 is read when this task runs, so a change made during the wait
					// picks the new spell. Values 1–8, 10–17 and 19–26 cast something. Values 9,
					// 18 and all others cast nothing, but the animation reset below still runs.
					if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 1) {
						T1FireSpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 2) {
						T1GoldSpellProcedure.execute(entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 3) {
						T1HolySpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 4) {
						T1IceSpellProcedure.execute(entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 5) {
						T1ElementalSpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 6) {
						T1EnderSpellProcedure.execute(entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 7) {
						T1WitherSpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 8) {
						T1PoisonSpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 10) {
						T2FireSpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 11) {
						T2GoldSpellProcedure.execute(entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 12) {
						// x, y and z come from the key press, so these spells get a position from
						// 17 delay units before the cast.
						T2HolySpellProcedure.execute(world, x, y, z, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 13) {
						T2IceSpellProcedure.execute(entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 14) {
						T2ElementalSpellProcedure.execute(world, x, y, z, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 15) {
						T2EnderSpellProcedure.execute(world, x, y, z, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 16) {
						T2WitherSpellProcedure.execute(world, x, y, z, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 17) {
						T2PoisonSpellProcedure.execute(world, x, y, z, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 19) {
						T3FireSpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 20) {
						T3GoldSpellProcedure.execute(entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 21) {
						T3HolySpellProcedure.execute(world, x, y, z, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 22) {
						T3IceSpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 23) {
						T3ElementalSpellProcedure.execute(world, x, y, z, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 24) {
						T3EnderSpellProcedure.execute(world, x, y, z, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 25) {
						T3WitherSpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 26) {
						T3PoisonSpellProcedure.execute(world, entity);
					}
					// Queued from inside the cast task, so the reset runs 5 units after the spell
					// branch, or 22 after the key press.
					CombatadditionsMod.queueServerWork(5, () -> {
						if (entity instanceof Player _player) {
							if (_player.level().isClientSide()) {
								CompoundTag data = _player.getPersistentData();
								
								// Clearing the animation name and progress and setting
								// ResetPlayerAnimation ends the cast pose. FirstPersonAnimation
								// false reverses the true set when casting began.
								data.remove("PlayerCurrentAnimation");
								data.remove("PlayerAnimationProgress");
								data.putBoolean("ResetPlayerAnimation", true);
								data.putBoolean("FirstPersonAnimation", false);
							} else {
								// The server broadcasts an empty animation name with both flags
								// false, matching the reset the client branch applies locally.
								PacketDistributor.sendToPlayersInDimension((ServerLevel) _player.level(),
									new PlayPlayerAnimationMessage(_player.getId(), "", false, false));
							}
						}
					});
				});
			}
		} else {
			// Shown in the action bar because the overlay flag is true. The client side displays
			// nothing here.
			if (entity instanceof Player _player) {
				if (!_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("You need a Staff in your main hand!"), true);
			}
		}
	}
}
