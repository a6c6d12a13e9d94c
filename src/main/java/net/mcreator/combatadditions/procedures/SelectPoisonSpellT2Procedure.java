/*
 * Handles one request about the tier-two poison spell, in the same way as the tier-one procedure
 * but with slot id 17 and its own flags, SpellT2UnlockedPoison and SpellSelectedT2Poison. Once the
 * spell is unlocked, a call toggles it into or out of the first suitable of four spell slots and
 * adjusts the shared SpellsSelected counter. Before that, a call checks for sixteen fermented
 * spider eyes and four polished jade gems. If both are present, it removes them, then sets the
 * unlock flag and raises spell knowledge. Only the tier-two flag is checked, not the tier-one
 * unlock.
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

public class SelectPoisonSpellT2Procedure {
	/**
	 * Sound position comes from x, y and z, and world decides between server and client playback;
	 * a null entity returns at once.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double NumberOfRequiredItems = 0;
		double ItemCost = 0;
		double JadeGemNumber = 0;
		// Sixteen fermented spider eyes are both required and removed, the same count tier one
		// asks for in plain spider eyes.
		ItemCost = 16;
		if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellT2UnlockedPoison) {
			// Unlocked: toggle selection; the spell occupies a slot under id 17
			if (!(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSelectedT2Poison) {
				// SpellsSelected is shared with the other spell procedures, so spells of any kind
				// count toward the limit of four; at the limit only the bell sound plays.
				if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellsSelected < 4) {
					// The first slot holding 0 receives id 17; e.g. slots {8,17,0,0} are not
					// possible here because the flag would already be set, but {8,0,0,0} becomes
					// {8,17,0,0}.
					if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 0) {
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.SpellSlot1 = 17;
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 0) {
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.SpellSlot2 = 17;
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot3 == 0) {
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.SpellSlot3 = 17;
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 0) {
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.SpellSlot4 = 17;
							_vars.markSyncDirty();
						}
					}
					// The server call passes a null player so everyone nearby hears the chime; the
					// client branch plays it locally and does not delay it.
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
						// The counter is re-read from the attachment and raised by one, after the
						// slot has been written.
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSelectedT2Poison = true;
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
				// Only the first slot found with 17 is emptied, trying slots 1 to 4 in order.
				if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 17) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSlot1 = 0;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 17) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSlot2 = 0;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot3 == 17) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSlot3 = 0;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 17) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSlot4 = 0;
						_vars.markSyncDirty();
					}
				}
				// The amethyst break sound marks deselection, unlike the chime for selecting and
				// the bell for a refusal.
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
					// The flag is cleared and SpellsSelected is lowered by one, which frees room
					// for another spell under the limit of four.
					_vars.SpellSelectedT2Poison = false;
					_vars.SpellsSelected = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellsSelected - 1;
					_vars.markSyncDirty();
				}
			}
		} else {
			// Not unlocked yet: unlock with four jade gems and the fermented spider eyes
			{
				// Counting works only through a modifiable item-handler capability; without one,
				// both totals stay 0 and the unlock cannot happen. Stacks are read from copies.
				final Entity _ent = entity;
				if (_ent != null && _ent.getCapability(Capabilities.ItemHandler.ENTITY, null) instanceof IItemHandlerModifiable _modHandlerEnt) {
					for (int _idx = 0; _idx < _modHandlerEnt.getSlots(); _idx++) {
						ItemStack itemstackiterator = _modHandlerEnt.getStackInSlot(_idx).copy();
						if (itemstackiterator.getItem() == CombatadditionsModItems.POLISHED_JADE_GEM.get()) {
							// Gems and fermented spider eyes are each totalled over every slot;
							// e.g. jade stacks of 3 and 2 give 5, which passes the check for 4.
							JadeGemNumber = JadeGemNumber + (itemstackiterator.getCount());
						}
						if (itemstackiterator.getItem() == Items.FERMENTED_SPIDER_EYE) {
							NumberOfRequiredItems = NumberOfRequiredItems + (itemstackiterator.getCount());
						}
					}
				}
			}
			// Both thresholds must hold together, and the check compares totals, not single
			// stacks.
			if (NumberOfRequiredItems >= ItemCost && JadeGemNumber >= 4) {
				// Here the items are removed before the unlock flag is set, the reverse of the
				// tier-one procedure; for a Player, up to 4 gems and 16 fermented spider eyes are
				// cleared from the inventory and crafting grid.
				if (entity instanceof Player _player)
					_player.getInventory().clearOrCountMatchingItems(
							p -> new ItemStack(CombatadditionsModItems.POLISHED_JADE_GEM.get()).getItem() == p.getItem(), (int) 4,
							_player.inventoryMenu.getCraftSlots());
				if (entity instanceof Player _player)
					_player.getInventory().clearOrCountMatchingItems(p -> new ItemStack(Items.FERMENTED_SPIDER_EYE).getItem() == p.getItem(), (int) ItemCost,
							_player.inventoryMenu.getCraftSlots());
				{
					// The unlock does not select the spell, so the next call goes to the toggle
					// branch and can fill a slot.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.SpellT2UnlockedPoison = true;
					_vars.markSyncDirty();
				}
				// As in tier one, the base value of spell knowledge gains 0.5 only if the
				// attribute is present; e.g. a base of 1.0 becomes 1.5.
				if ((entity instanceof LivingEntity _livAtt0 && _livAtt0.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE))) {
					if (entity instanceof LivingEntity _entity)
						_entity.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE)
								.setBaseValue(((entity instanceof LivingEntity _livGetAtt1 && _livGetAtt1.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE))
										? _livGetAtt1.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue()
										: 0) + 0.5);
				}
			}
		}
	}
}
