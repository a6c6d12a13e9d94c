/*
 * Toggles the first-tier holy spell for an entity, or unlocks it while it is still locked. Once
 * unlocked, each call either writes spell id 3 into the first empty of four spell slots or clears
 * it again. The SpellSelectedT1Holy flag and the shared SpellsSelected counter move with each
 * change, and every outcome plays its own sound. While locked, a call counts polished jade gems
 * and charged gunpowder in the entity's item handler; with enough of both it raises spell
 * knowledge, sets the unlock flag and takes the items from a player. Unlocking does not select the
 * spell; a later call does that.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class SelectHolySpellProcedure {
	/**
	 * Returns at once on a null entity. The world and x, y, z only place the feedback sounds,
	 * while the spell state lives in the entity's PLAYER_VARIABLES attachment.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Running totals for the inventory scan. They are doubles compared against ItemCost, which
		// is cast to int only when items are removed.
		double NumberOfRequiredItems = 0;
		double ItemCost = 0;
		double JadeGemNumber = 0;
		// Charged gunpowder needed to unlock this tier. The jade requirement of 1 is written
		// directly in the unlock check.
		ItemCost = 1;
		if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellT1UnlockedHoly) {
			// Selection is a toggle: an unselected spell is added here, and a selected one is
			// removed in the else branch.
			if (!(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSelectedT1Holy) {
				// At most four spells may be selected, one per slot. With SpellsSelected already
				// at 4, only the bell sound in the else branch happens.
				if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellsSelected < 4) {
					// Put spell id 3 into the first empty slot
					if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 0) {
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.SpellSlot1 = 3.0;
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 0) {
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.SpellSlot2 = 3.0;
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot3 == 0) {
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.SpellSlot3 = 3.0;
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 0) {
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.SpellSlot4 = 3.0;
							_vars.markSyncDirty();
						}
					}
					// On the server, playSound with a null player is heard by all nearby players.
					// On the client, playLocalSound plays it only for that client.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.chime")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.chime")), SoundSource.NEUTRAL, 1,
									1, false);
						}
					}
					{
						// Flag and counter change after the slot write. For example, 2 selected
						// becomes 3, and the next selection still passes the < 4 check.
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSelectedT1Holy = true;
						_vars.SpellsSelected = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellsSelected + 1;
						_vars.markSyncDirty();
					}
				} else {
					// The bell marks that the four-spell limit is reached; no variables change.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.bell")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.note_block.bell")), SoundSource.NEUTRAL, 1,
									1, false);
						}
					}
				}
			} else {
				// Clear the slot holding spell id 3
				if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 3) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSlot1 = 0.0;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 3) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSlot2 = 0.0;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot3 == 3) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSlot3 = 0.0;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 3) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSlot4 = 0.0;
						_vars.markSyncDirty();
					}
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.break")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.break")), SoundSource.NEUTRAL, 1,
								1, false);
					}
				}
				{
					// The counter drops by one so that the freed slot can be filled again. For
					// example, 4 selected becomes 3, and the < 4 check passes on the next
					// selection.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.SpellSelectedT1Holy = false;
					_vars.SpellsSelected = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellsSelected - 1;
					_vars.markSyncDirty();
				}
			}
		} else {
			{
				// Counting goes through the entity's item-handler capability. If that handler is
				// absent or not modifiable, both totals stay 0 and the unlock check fails.
				IItemHandler _iitemhandler = entity.getCapability(Capabilities.ItemHandler.ENTITY, null);
				if (_iitemhandler instanceof IItemHandlerModifiable _modHandlerIter) {
					for (int _idx = 0; _idx < _iitemhandler.getSlots(); _idx++) {
						// Each stack is copied before it is read, so the scan only counts and
						// changes nothing. Counts from several stacks add up; for example, stacks
						// of 2 and 1 charged gunpowder give 3.
						ItemStack itemstackiterator = _iitemhandler.getStackInSlot(_idx).copy();
						if (itemstackiterator.getItem() == CombatadditionsModItems.POLISHED_JADE_GEM.get()) {
							JadeGemNumber = JadeGemNumber + itemstackiterator.getCount();
						}
						if ((itemstackiterator.getItem() == CombatadditionsModItems.CHARGED_GUNPOWDER.get())) {
							NumberOfRequiredItems = NumberOfRequiredItems + itemstackiterator.getCount();
						}
					}
				}
			}
			// Unlocking needs at least ItemCost (1) charged gunpowder and at least 1 polished jade
			// gem.
			if (NumberOfRequiredItems >= ItemCost && JadeGemNumber >= 1) {
				// SPELL_KNOWLEDGE base value rises by 0.5, for example from 1.0 to 1.5, but only
				// when the entity has that attribute.
				if (entity instanceof LivingEntity _spellLivingEntity && _spellLivingEntity.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE))
					_spellLivingEntity.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).setBaseValue(((entity instanceof LivingEntity _livEnt8 && _livEnt8.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE)) ? _livEnt8.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue() : 0) + 0.5);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					// Only the unlock flag is set. The spell stays unselected and uses no slot
					// until the next call.
					_vars.SpellT1UnlockedHoly = true;
					_vars.markSyncDirty();
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(CombatadditionsModItems.POLISHED_JADE_GEM.get());
					// Items are removed by item type from the player's inventory. The crafting
					// grid is also passed in, so matching items there can be taken as well.
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) 1, _player.inventoryMenu.getCraftSlots());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(CombatadditionsModItems.CHARGED_GUNPOWDER.get());
					// ItemCost is cast to int here, so exactly 1 charged gunpowder is taken.
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) ItemCost, _player.inventoryMenu.getCraftSlots());
				}
			}
		}
	}
}
