/*
 * Handles one request about the tier-one poison spell, working on the entity's PLAYER_VARIABLES
 * data. Once the spell is unlocked, each call toggles it in or out of the four spell slots and
 * keeps the flag SpellSelectedT1Poison and the counter SpellsSelected in step. Before it is
 * unlocked, a call tries to buy the unlock from the entity's items. Every variable write is
 * followed by markSyncDirty, and selecting, refusing and deselecting each play their own sound.
 * Unlocking does not select the spell; a later call does.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class SelectPoisonSpellProcedure {
	/**
	 * x, y and z only place the sounds, and world only chooses between server and client playback;
	 * no sound plays if world is not a Level. A null entity makes the call do nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double NumberOfRequiredItems = 0;
		double ItemCost = 0;
		double JadeGemNumber = 0;
		// ItemCost is both the spider-eye total needed and the number of spider eyes removed on
		// unlock.
		ItemCost = 16;
		if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellT1UnlockedPoison) {
			// Unlocked: toggle selection; the spell occupies a slot under id 8
			if (!(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSelectedT1Poison) {
				// Four is the limit: with four or more spells already counted, nothing is placed
				// and only the bell sound plays.
				if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellsSelected < 4) {
					// Slots are tried in order 1 to 4, and the spell takes the first one holding
					// 0, so 0 marks an empty slot; e.g. slots {3,0,5,0} become {3,8,5,0}.
					if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 0) {
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.SpellSlot1 = 8;
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 0) {
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.SpellSlot2 = 8;
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot3 == 0) {
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.SpellSlot3 = 8;
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 0) {
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.SpellSlot4 = 8;
							_vars.markSyncDirty();
						}
					}
					// On the server, the null player argument lets every nearby player hear the
					// sound, the caller included; on the client, playLocalSound plays it for this
					// client only.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(net.minecraft.resources.ResourceLocation.parse("block.amethyst_block.chime")),
									SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z,
									BuiltInRegistries.SOUND_EVENT.get(net.minecraft.resources.ResourceLocation.parse("block.amethyst_block.chime")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					{
						// The flag is set after the slot write, and the counter is read back and
						// raised by one.
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSelectedT1Poison = true;
						_vars.SpellsSelected = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellsSelected + 1;
						_vars.markSyncDirty();
					}
				} else {
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(net.minecraft.resources.ResourceLocation.parse("block.note_block.bell")),
									SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z,
									BuiltInRegistries.SOUND_EVENT.get(net.minecraft.resources.ResourceLocation.parse("block.note_block.bell")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
			} else {
				// Slots are searched in order 1 to 4, and only the first one holding 8 is reset to
				// 0.
				if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 8) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSlot1 = 0;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 8) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSlot2 = 0;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot3 == 8) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSlot3 = 0;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 8) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSlot4 = 0;
						_vars.markSyncDirty();
					}
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								BuiltInRegistries.SOUND_EVENT.get(net.minecraft.resources.ResourceLocation.parse("block.amethyst_block.break")),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z,
								BuiltInRegistries.SOUND_EVENT.get(net.minecraft.resources.ResourceLocation.parse("block.amethyst_block.break")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					// Clearing the flag sends the next call down the select branch again.
					_vars.SpellSelectedT1Poison = false;
					_vars.SpellsSelected = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellsSelected - 1;
					_vars.markSyncDirty();
				}
			}
		} else {
			// Not unlocked yet: unlock with one jade gem and the spider eyes
			{
				// Items are counted only when the entity exposes a modifiable item-handler
				// capability; otherwise both counters stay 0 and the purchase fails. Each stack is
				// copied before it is read, so the scan leaves the inventory as it was.
				final Entity _ent = entity;
				if (_ent != null && _ent.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt) {
					for (int _idx = 0; _idx < _modHandlerEnt.getSlots(); _idx++) {
						ItemStack itemstackiterator = _modHandlerEnt.getStackInSlot(_idx).copy();
						if (itemstackiterator.getItem() == CombatadditionsModItems.POLISHED_JADE_GEM.get()) {
							// Counts add up across stacks; e.g. spider eyes in two slots of 10 and
							// 8 give 18, enough for a cost of 16.
							JadeGemNumber = JadeGemNumber + (itemstackiterator.getCount());
						}
						if (itemstackiterator.getItem() == Items.SPIDER_EYE) {
							NumberOfRequiredItems = NumberOfRequiredItems + (itemstackiterator.getCount());
						}
					}
				}
			}
			// Both costs must be met at once: with 15 spider eyes nothing is spent, whatever gems
			// are held.
			if (NumberOfRequiredItems >= ItemCost && JadeGemNumber >= 1) {
				// Spell knowledge gains 0.5 on its base value, but only when the entity has that
				// attribute; the unlock goes ahead either way.
				if ((entity instanceof LivingEntity _livAtt0 && _livAtt0.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE))) {
					if (entity instanceof LivingEntity _entity)
						_entity.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE)
								.setBaseValue(((entity instanceof LivingEntity _livGetAtt1 && _livGetAtt1.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE))
										? _livGetAtt1.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue()
										: 0) + 0.5);
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.SpellT1UnlockedPoison = true;
					_vars.markSyncDirty();
				}
				// Inventory.clearOrCountMatchingItems removes up to the given count from the
				// player's inventory and crafting grid. An entity that is not a Player is unlocked
				// without losing any items.
				if (entity instanceof Player _player)
					_player.getInventory().clearOrCountMatchingItems(
							p -> new ItemStack(CombatadditionsModItems.POLISHED_JADE_GEM.get()).getItem() == p.getItem(), (int) 1,
							_player.inventoryMenu.getCraftSlots());
				if (entity instanceof Player _player)
					_player.getInventory().clearOrCountMatchingItems(p -> new ItemStack(Items.SPIDER_EYE).getItem() == p.getItem(), (int) ItemCost,
							_player.inventoryMenu.getCraftSlots());
			}
		}
	}
}
