/*
 * Toggles the second-tier holy spell for an entity, or unlocks it while it is still locked. Once
 * unlocked, each call either writes spell id 12 into the first empty of four spell slots or clears
 * it again. The SpellSelectedT2Holy flag and the SpellsSelected counter move with each change, and
 * that counter caps how many spells of any kind are selected. While locked, a call counts charged
 * gunpowder and polished jade gems; with at least 3 and 4 of them, it takes the items from a
 * player, sets the unlock flag and raises spell knowledge.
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

public class SelectHolySpellT2Procedure {
	/**
	 * Returns at once on a null entity. The world and coordinates only position the sounds; the
	 * spell state sits in the entity's PLAYER_VARIABLES attachment.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Totals filled by the inventory scan and compared against ItemCost and the fixed jade
		// requirement of 4.
		double NumberOfRequiredItems = 0;
		double ItemCost = 0;
		double JadeGemNumber = 0;
		// Three charged gunpowder unlock this tier, against one for the first tier.
		ItemCost = 3;
		if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellT2UnlockedHoly) {
			// An unselected spell is selected here, and a selected one is cleared in the else
			// branch.
			if (!(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSelectedT2Holy) {
				// The four slots allow four selections at once. With SpellsSelected already at 4,
				// only the bell sound plays.
				if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellsSelected < 4) {
					// Put spell id 12 into the first empty slot
					if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 0) {
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.SpellSlot1 = 12.0;
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 0) {
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.SpellSlot2 = 12.0;
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot3 == 0) {
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.SpellSlot3 = 12.0;
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 0) {
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.SpellSlot4 = 12.0;
							_vars.markSyncDirty();
						}
					}
					// The server broadcasts the chime to nearby players through playSound with a
					// null player. The client plays it locally instead.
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
						// Flag and counter are updated together so they stay consistent. For
						// example, 1 selected becomes 2.
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSelectedT2Holy = true;
						_vars.SpellsSelected = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellsSelected + 1;
						_vars.markSyncDirty();
					}
				} else {
					// The bell signals that the four-spell limit is reached; slot and counter stay
					// unchanged.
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
				// Clear the slot holding spell id 12
				if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 12) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSlot1 = 0.0;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 12) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSlot2 = 0.0;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot3 == 12) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSlot3 = 0.0;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 12) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSlot4 = 0.0;
						_vars.markSyncDirty();
					}
				}
				// The amethyst break sound marks a deselection, after the matching slot has been
				// cleared.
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
					// Decrementing reopens room under the limit. For example, 4 becomes 3, so
					// another spell can be selected.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.SpellSelectedT2Holy = false;
					_vars.SpellsSelected = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellsSelected - 1;
					_vars.markSyncDirty();
				}
			}
		} else {
			{
				// Scans every slot of the entity's item-handler capability. Without a modifiable
				// handler, both totals remain 0 and nothing is unlocked.
				IItemHandler _iitemhandler = entity.getCapability(Capabilities.ItemHandler.ENTITY, null);
				if (_iitemhandler instanceof IItemHandlerModifiable _modHandlerIter) {
					for (int _idx = 0; _idx < _iitemhandler.getSlots(); _idx++) {
						// Stacks are copied before reading, so the scan leaves the inventory
						// untouched. Totals add across stacks; for example, stacks of 2 and 2 jade
						// gems give 4.
						ItemStack itemstackiterator = _iitemhandler.getStackInSlot(_idx).copy();
						if ((itemstackiterator.getItem() == CombatadditionsModItems.POLISHED_JADE_GEM.get())) {
							JadeGemNumber = JadeGemNumber + itemstackiterator.getCount();
						}
						if ((itemstackiterator.getItem() == CombatadditionsModItems.CHARGED_GUNPOWDER.get())) {
							NumberOfRequiredItems = NumberOfRequiredItems + itemstackiterator.getCount();
						}
					}
				}
			}
			// Needs at least 3 charged gunpowder and at least 4 polished jade gems. For example, 3
			// gunpowder and 3 gems fails, and nothing is taken.
			if (NumberOfRequiredItems >= ItemCost && JadeGemNumber >= 4) {
				// Unlike the first tier, items are removed before the unlock flag and attribute
				// change.
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(CombatadditionsModItems.POLISHED_JADE_GEM.get());
					// Takes 4 jade gems by item type from the player's inventory and crafting
					// grid, matching the requirement checked above.
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) 4, _player.inventoryMenu.getCraftSlots());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(CombatadditionsModItems.CHARGED_GUNPOWDER.get());
					// ItemCost is cast to int, so 3 charged gunpowder are removed.
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) ItemCost, _player.inventoryMenu.getCraftSlots());
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					// Only the unlock flag is set. Selecting the spell takes another call.
					_vars.SpellT2UnlockedHoly = true;
					_vars.markSyncDirty();
				}
				// Adds 0.5 to the SPELL_KNOWLEDGE base value when the entity has that attribute.
				// For example, 1.5 becomes 2.0 after both tiers are unlocked from 1.0.
				if (entity instanceof LivingEntity _spellLivingEntity && _spellLivingEntity.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE))
					_spellLivingEntity.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).setBaseValue(((entity instanceof LivingEntity _livEnt28 && _livEnt28.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE)) ? _livEnt28.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue() : 0) + 0.5);
			}
		}
	}
}
