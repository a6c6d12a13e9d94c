/*
 * Casts a tier-one holy spell at the stored spell target after checking for an item tagged
 * minecraft:t1staff, a found and resolvable target, and enough mana. It then calls a visual
 * lightning bolt at the target's spot, sets the target on fire, hurts it with lightning damage and
 * spends the mana. Spell knowledge scales the burn time and damage, and spell cost scales the mana
 * price, both as percentages of attribute base values. Failed checks are reported in the order
 * staff, target, mana.
 */
package net.mcreator.combatadditions.procedures;

import java.util.UUID;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class T1HolySpellProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double SpellKnowledge = 0;
		double SpellCost = 0;
		Entity TargetEntity = null;
		SpellKnowledge = 0;
		SpellCost = 0;
		// Only the base value is read. Without the attribute the value is 0, which gives 0 seconds
		// of fire and 0 damage.
		SpellKnowledge = (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE))
				? _livEnt1.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue()
				: 0;
		// The price is SpellCostT1Holy * SpellCost / 100, so a cost of 40 with SpellCost 75 takes
		// 30 mana.
		SpellCost = (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST))
				? _livEnt2.getAttribute(CombatadditionsModAttributes.SPELL_COST).getBaseValue()
				: 0;
		// The target is resolved before the staff and target checks. Off a ServerLevel, or when it
		// is gone, it stays null and counts as none in sight.
		TargetEntity = (world instanceof ServerLevel _level ? getEntityFromUUID(_level, (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellTargetEntity) : null);
		if (((entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem() : ItemStack.EMPTY)).is(ItemTags.create(ResourceLocation.parse("minecraft:t1staff")))) {
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).FoundSpellEntity && TargetEntity != null) {
				if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).mana >= (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellCostT1Holy * (SpellCost / 100)) {
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.LIGHTNING_BOLT.create(_level);
						// The bolt lands at the bottom centre of the block that contains the
						// target, not at the target's exact coordinates.
						entityToSpawn.moveTo(Vec3.atBottomCenterOf(BlockPos.containing(TargetEntity.getX(), TargetEntity.getY(), TargetEntity.getZ())));
						// A visual-only bolt neither damages nor ignites anything, so the fire and
						// damage below are applied directly, and only to the target.
						entityToSpawn.setVisualOnly(true);
						_level.addFreshEntity(entityToSpawn);
					}
					// SpellKnowledge 100 burns for 4 seconds. Any value below 25 gives less than
					// 1, which truncates to 0 seconds.
					TargetEntity.igniteForSeconds((int) (4 * (SpellKnowledge / 100)));
					{
						Entity _ent = TargetEntity;
						// The damage is 7 * SpellKnowledge / 100 from a lightning source with no
						// attacking entity: 100 gives 7, and 150 gives 10.5.
						_ent.hurt(new DamageSource(world.holderOrThrow(DamageTypes.LIGHTNING_BOLT)), (float) (7 * (SpellKnowledge / 100)));
					}
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.mana = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).mana
								- (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellCostT1Holy * (SpellCost / 100);
						_vars.markSyncDirty();
					}
				} else {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A7cNot enough Mana!")), true);
				}
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A7cNo target in sight!")), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7cYou need a Staff!")), true);
		}
	}

	/**
	 * Returns null for a malformed UUID string, by catching IllegalArgumentException, and for an
	 * entity that is not in this level.
	 */
	private static Entity getEntityFromUUID(ServerLevel level, String uuid) {
		try {
			return level.getEntity(UUID.fromString(uuid));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
