/*
 * Handles the key for spell slot 1. When an item tagged as a staff is in the main hand and the
 * shared cooldown is at 1 or below, it sets the cooldown and starts the cast animation. After a
 * queued delay of 17, it casts whichever spell the slot number picks, and 5 further delay units
 * later it clears the animation. The animation is written into the player's persistent data on the
 * client and broadcast as a PlayPlayerAnimationMessage from the server. Holding anything else only
 * shows a message.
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

public class Spell1OnKeyPressedProcedure {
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
		double TpRange = 0;
		double tpdisstance = 0;
		double SkeletonsTamed = 0;
		double SpellPower = 0;
		double SpellDuration = 0;
		double SpellCost = 0;
		double SpellKnowledge = 0;
		// The tag is built from "minecraft:t1staff" on every call, and any item in that tag counts
		// as a staff. A non-living entity yields the empty stack, which does not match.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:t1staff"))))) {
			// Cooldown at 1 or below counts as ready. It is shared with slots 2 to 4, so casting any
			// slot blocks all four.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellCooldown <= 1) {
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					// The cooldown is set to 23 before the spell is chosen. Even a slot number
					// that matches no spell still uses up the cooldown.
					_vars.SpellCooldown = 23;
					_vars.markSyncDirty();
				}
				if (entity instanceof Player _player) {
					// On the client, the animation is stored as persistent data keys. On the
					// server, a message with the player's id, the animation name and the two flags
					// goes to every player in the same dimension.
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
				// Neither the staff nor the cooldown is checked again when this delayed work runs.
				// The spell is cast even if the held item changed during the wait of 17.
				CombatadditionsMod.queueServerWork(17, () -> {
					// SpellSlot1 is read when the delayed work runs, not at key press. Values 1–8,
					// 10–17 and 19–26 pick a spell. Values 9, 18 and any other value cast nothing,
					// yet the animation still plays and resets.
					if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 1) {
						T1FireSpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 2) {
						T1GoldSpellProcedure.execute(entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 3) {
						T1HolySpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 4) {
						T1IceSpellProcedure.execute(entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 5) {
						T1ElementalSpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 6) {
						T1EnderSpellProcedure.execute(entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 7) {
						T1WitherSpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 8) {
						T1PoisonSpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 10) {
						T2FireSpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 11) {
						T2GoldSpellProcedure.execute(entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 12) {
						// x, y and z were captured at key press, so these spells receive the
						// position from 17 delay units earlier, not the caster's current one.
						T2HolySpellProcedure.execute(world, x, y, z, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 13) {
						T2IceSpellProcedure.execute(entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 14) {
						T2ElementalSpellProcedure.execute(world, x, y, z, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 15) {
						T2EnderSpellProcedure.execute(world, x, y, z, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 16) {
						T2WitherSpellProcedure.execute(world, x, y, z, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 17) {
						T2PoisonSpellProcedure.execute(world, x, y, z, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 19) {
						T3FireSpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 20) {
						T3GoldSpellProcedure.execute(entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 21) {
						T3HolySpellProcedure.execute(world, x, y, z, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 22) {
						T3IceSpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 23) {
						T3ElementalSpellProcedure.execute(world, x, y, z, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 24) {
						T3EnderSpellProcedure.execute(world, x, y, z, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 25) {
						T3WitherSpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 26) {
						T3PoisonSpellProcedure.execute(world, entity);
					}
					// Queued inside the first delayed task, so the reset runs 5 units after the
					// spell branch, whichever branch ran, or 22 after the key press.
					CombatadditionsMod.queueServerWork(5, () -> {
						if (entity instanceof Player _player) {
							if (_player.level().isClientSide()) {
								CompoundTag data = _player.getPersistentData();
								
								// Removing the animation name and progress and setting
								// ResetPlayerAnimation ends the cast pose. FirstPersonAnimation
								// false undoes the true written at the start.
								data.remove("PlayerCurrentAnimation");
								data.remove("PlayerAnimationProgress");
								data.putBoolean("ResetPlayerAnimation", true);
								data.putBoolean("FirstPersonAnimation", false);
							} else {
								// An empty animation name with both flags false is broadcast from
								// the server, matching the reset the client branch writes locally.
								PacketDistributor.sendToPlayersInDimension((ServerLevel) _player.level(),
									new PlayPlayerAnimationMessage(_player.getId(), "", false, false));
							}
						}
					});
				});
			}
		} else {
			// The overlay flag is true, so the text appears in the action bar. Nothing is shown
			// when this runs on the client side.
			if (entity instanceof Player _player) {
				if (!_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("You need a Staff in your main hand!"), true);
			}
		}
	}
}
