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
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

/**
 * Toggles the tier-1 fire spell (id 1): once unlocked, a call selects it into the first free spell
 * slot or deselects it; before that, a call buys it with 4 fire charges and one polished jade gem.
 */
public class SelectFireSpellProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double NumberOfRequiredItems = 0;
		double ItemCost = 0;
		double JadeGemNumber = 0;
		ItemCost = 4;
		if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellT1UnlockedFire) {
			if (!(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSelectedT1Fire) {
				if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellsSelected < 4) {
					if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 0) {
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.SpellSlot1 = 1.0;
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 0) {
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.SpellSlot2 = 1.0;
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot3 == 0) {
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.SpellSlot3 = 1.0;
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 0) {
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.SpellSlot4 = 1.0;
							_vars.markSyncDirty();
						}
					}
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
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSelectedT1Fire = true;
						_vars.SpellsSelected = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellsSelected + 1;
						_vars.markSyncDirty();
					}
				} else {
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
				if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 1) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSlot1 = 0.0;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 1) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSlot2 = 0.0;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot3 == 1) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSlot3 = 0.0;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 1) {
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
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.SpellSelectedT1Fire = false;
					_vars.SpellsSelected = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellsSelected - 1;
					_vars.markSyncDirty();
				}
			}
		} else {
			{
				IItemHandler _iitemhandler = entity.getCapability(Capabilities.ItemHandler.ENTITY, null);
				if (_iitemhandler instanceof IItemHandlerModifiable _modHandlerIter) {
					for (int _idx = 0; _idx < _iitemhandler.getSlots(); _idx++) {
						ItemStack itemstackiterator = _iitemhandler.getStackInSlot(_idx).copy();
						if (itemstackiterator.getItem() == CombatadditionsModItems.POLISHED_JADE_GEM.get()) {
							JadeGemNumber = JadeGemNumber + itemstackiterator.getCount();
						}
						if ((itemstackiterator.getItem() == Items.FIRE_CHARGE)) {
							NumberOfRequiredItems = NumberOfRequiredItems + itemstackiterator.getCount();
						}
					}
				}
			}
			if (NumberOfRequiredItems >= ItemCost && JadeGemNumber >= 1) {
				if (entity instanceof LivingEntity _spellLivingEntity && _spellLivingEntity.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE))
					_spellLivingEntity.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).setBaseValue(((entity instanceof LivingEntity _livEnt8 && _livEnt8.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE)) ? _livEnt8.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue() : 0) + 0.5);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.SpellT1UnlockedFire = true;
					_vars.markSyncDirty();
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(CombatadditionsModItems.POLISHED_JADE_GEM.get());
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) 1, _player.inventoryMenu.getCraftSlots());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(Items.FIRE_CHARGE);
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) ItemCost, _player.inventoryMenu.getCraftSlots());
				}
			}
		}
	}
}
