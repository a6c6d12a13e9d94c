/*
 * Keeps the CRIT_DAMAGE attribute's base value in step with the level of the
 * combatadditions:critical enchantment on the main-hand item, checked after each player tick. Two
 * synced player variables hold the state: CriticalBuffsApplied tells whether a bonus is currently
 * added, and CriticalEnchantLevel records the level it was added for. Each tick takes one of three
 * paths: add 10 per level and record it, do nothing while the recorded level is still held, or
 * subtract exactly what was recorded and clear both variables.
 */
package net.mcreator.combatadditions.procedures;

import javax.annotation.Nullable;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class ApplyCriticalEnchantBuffsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Passes the player's own level, whose registry access is used below to look up the
		// enchantment.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ArmorBuffAmount = 0;
		double ArmorToughnessBuffAmount = 0;
		double CriticalDamageBuff = 0;
		double ManaBuffAmount = 0;
		double MovementSpeedBuff = 0;
		double CriticalChanceBuff = 0;
		double ManaRegenerationBuff = 0;
		double StrenghtBuff = 0;
		double CombatWisdomBuff = 0;
		double AttackSpeedBuff = 0;
		double healthBuff = 0;
		double StepHeightBuff = 0;
		// The same per-level amount is used when adding and when subtracting, so the two paths
		// cancel exactly; different values would make the base value drift each time a bonus is
		// removed.
		CriticalDamageBuff = 10;
		// Each level of the critical enchantment on the main-hand item adds 10 to the CRIT_DAMAGE
		// base value. At level 3 that is +30. A held level other than the recorded one goes to the
		// removal branch first, so switching weapons re-applies at the new level on the next tick.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("combatadditions:critical")))) != 0
				&& (!(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).CriticalBuffsApplied) || (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(
						world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("combatadditions:critical")))) == entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).CriticalEnchantLevel)) {
			// The outer branch is also reached when the bonus is already applied at the held
			// level, and then nothing changes, so holding one weapon adds the bonus once.
			if (!(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).CriticalBuffsApplied)) {
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					// Records the level first, so the removal path later subtracts 10 times this
					// stored number rather than whatever is held at that time.
					_vars.CriticalEnchantLevel = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem().getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("combatadditions:critical")))) : 0);
					_vars.markSyncDirty();
				}
				if (entity instanceof LivingEntity _livEnt54 && _livEnt54.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)) {
					(_livEnt54.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)).setBaseValue(
							((entity instanceof LivingEntity _livEnt60 && _livEnt60.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)) ? _livEnt60.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getBaseValue() : 0)
									+ CriticalDamageBuff * (entity instanceof LivingEntity _livEnt75 ? _livEnt75.getMainHandItem() : ItemStack.EMPTY)
											.getEnchantmentLevel(
													world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("combatadditions:critical")))));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.CriticalBuffsApplied = true;
					_vars.markSyncDirty();
				}
			}
		} else {
			// Removal runs only when a buff was recorded. Holding an item without the enchantment,
			// or with another level, therefore never lowers the base value on its own.
			if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).CriticalBuffsApplied) {
				// Example: with a recorded level of 2 and now level 3 or nothing held, the base
				// value drops by 20, back to where it was before the bonus.
				if (entity instanceof LivingEntity _livEnt98 && _livEnt98.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)) {
					(_livEnt98.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)).setBaseValue(
							((entity instanceof LivingEntity _livEnt104 && _livEnt104.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)) ? _livEnt104.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getBaseValue() : 0) - CriticalDamageBuff
									* entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).CriticalEnchantLevel);
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					// Clearing both values lets the next tick with an enchanted weapon take the
					// adding path.
					_vars.CriticalEnchantLevel = (double) 0;
					_vars.CriticalBuffsApplied = false;
					_vars.markSyncDirty();
				}
			}
		}
	}
}
