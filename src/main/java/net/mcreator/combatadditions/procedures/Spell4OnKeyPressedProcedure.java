/*
 * Handles the key press for spell slot 4. A main-hand item with the minecraft:t1staff tag and a
 * SpellCooldown of at most 1 let it reset the cooldown and start the cast animation. After a delay
 * of 17, a queued task reads SpellSlot4 and dispatches to one tier 1, 2 or 3 spell procedure. That
 * task then queues a reset of the animation with a delay of 5. Animation changes go into
 * persistent data on the client and out as PlayPlayerAnimationMessage broadcasts on the server.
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

public class Spell4OnKeyPressedProcedure {
	/**
	 * Nothing is returned. The effects come from the PLAYER_VARIABLES attachment, the animation
	 * step and the two queued tasks, and the world and coordinates are simply forwarded to the
	 * spell procedures.
	 */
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
		// If the entity is not living, the check runs against ItemStack.EMPTY instead of a held
		// item.
		if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:t1staff")))) {
			// With a cooldown above 1 the press is dropped silently: no animation, spell or
			// message.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellCooldown <= 1) {
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					// Setting 23 at once, ahead of the scheduling, makes any immediate second
					// press fail the check above. markSyncDirty marks the attachment as changed so
					// it is synced.
					_vars.SpellCooldown = 23;
					_vars.markSyncDirty();
				}
				if ((entity instanceof Player)) {
					// The client path writes the animation request into the entity's persistent
					// data. The server path, where the (ServerLevel) cast is valid because the
					// level is not client-side, sends the same request to every player in the
					// dimension.
					if ((entity.level().isClientSide())) {
						CompoundTag data = entity.getPersistentData();
						data.putString("PlayerCurrentAnimation", "combatadditions:cast");
						data.putBoolean("OverrideCurrentAnimation", false);
						data.putBoolean("FirstPersonAnimation", true);
					} else {
						PacketDistributor.sendToPlayersInDimension((ServerLevel) (entity.level()),
								new PlayPlayerAnimationMessage(entity.getId(), "combatadditions:cast", false, true));
					}
				}
				// Cast the spell bound to slot 4 once the cast animation has played
				CombatadditionsMod.queueServerWork(17, () -> {
					// The slot is looked up again inside the task, so its value at run time
					// decides the spell, not its value at the press. Values 1 to 8, 10 to 17 and
					// 19 to 26 cast a spell, and anything else, for example 0, 9 or 18, casts none
					// while still queuing the reset.
					if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 1) {
						T1FireSpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 2) {
						T1GoldSpellProcedure.execute(entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 3) {
						T1HolySpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 4) {
						T1IceSpellProcedure.execute(entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 5) {
						T1ElementalSpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 6) {
						T1EnderSpellProcedure.execute(entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 7) {
						T1WitherSpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 8) {
						T1PoisonSpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 10) {
						T2FireSpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 11) {
						T2GoldSpellProcedure.execute(entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 12) {
						// The coordinates here are those captured when the key was pressed, not
						// where the entity stands when the task runs.
						T2HolySpellProcedure.execute(world, x, y, z, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 13) {
						T2IceSpellProcedure.execute(entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 14) {
						T2ElementalSpellProcedure.execute(world, x, y, z, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 15) {
						T2EnderSpellProcedure.execute(world, x, y, z, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 16) {
						T2WitherSpellProcedure.execute(world, x, y, z, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 17) {
						T2PoisonSpellProcedure.execute(world, x, y, z, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 19) {
						T3FireSpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 20) {
						T3GoldSpellProcedure.execute(entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 21) {
						T3HolySpellProcedure.execute(world, x, y, z, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 22) {
						T3IceSpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 23) {
						T3ElementalSpellProcedure.execute(world, x, y, z, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 24) {
						T3EnderSpellProcedure.execute(world, x, y, z, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 25) {
						T3WitherSpellProcedure.execute(world, entity);
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 26) {
						T3PoisonSpellProcedure.execute(world, entity);
					}
					// Reset the player animation shortly after casting
					CombatadditionsMod.queueServerWork(5, () -> {
						if ((entity instanceof Player)) {
							// Mirrors the start step. The client drops the animation and progress
							// keys and sets ResetPlayerAnimation, while the server broadcasts an
							// empty name with both flags false.
							if ((entity.level().isClientSide())) {
								CompoundTag data = entity.getPersistentData();
								data.remove("PlayerCurrentAnimation");
								data.remove("PlayerAnimationProgress");
								data.putBoolean("ResetPlayerAnimation", true);
								data.putBoolean("FirstPersonAnimation", false);
							} else {
								PacketDistributor.sendToPlayersInDimension((ServerLevel) (entity.level()),
										new PlayPlayerAnimationMessage(entity.getId(), "", false, false));
							}
						}
					});
				});
			}
		} else {
			// This covers a main hand without the t1staff tag. Only a server-side player is sent
			// the action-bar text, since the second argument is true.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("You need a Staff in your main hand!"), true);
		}
	}
}
