/*
 * Runs the shared toggle behind each spell selection procedure. Each caller passes its spell id,
 * its cost item, the item and gem counts, and four lambdas that read and write that spell's own
 * unlocked and selected flags. All state lives in the PlayerVariables attachment from
 * entity.getData: four slots holding spell ids with 0 as empty, the SpellsSelected count, and the
 * per-spell flags, and each write is followed by markSyncDirty. For an unlocked spell, its
 * selected flag picks between the fill-a-slot and clear-a-slot branches. A locked spell goes to
 * the purchase branch, which only unlocks it, so selecting it takes a second call.
 */
package net.mcreator.combatadditions.procedures;

import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.mcreator.combatadditions.network.CombatadditionsModVariables.PlayerVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

/**
 * Toggles one spell, as every spell selection procedure does: once the spell is unlocked, a call
 * selects it into the first free spell slot (at most four selected) or deselects it; before that,
 * a call buys it with the element's items and polished jade gems, raising spell knowledge by 0.5.
 */
public class SelectSpellProcedure {
	/**
	 * spellId is what gets written into a slot and later compared to clear it. itemCost and
	 * jadeCost are compared as doubles against summed counts, then cast to int for removal; for
	 * the tier-1 ice spell the call passes id 4, blue ice, 16 and 1.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double spellId, Item costItem, double itemCost, double jadeCost, Predicate<PlayerVariables> unlocked,
			Consumer<PlayerVariables> unlock, Predicate<PlayerVariables> selected, BiConsumer<PlayerVariables, Boolean> select) {
		if (entity == null)
			return;
		// Summed across every inventory slot, so split stacks add up: 10 and 6 blue ice in two
		// slots give 16, enough for a cost of 16.
		double NumberOfRequiredItems = 0;
		double JadeGemNumber = 0;
		if (unlocked.test(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES))) {
			if (!selected.test(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES))) {
				// Four selected spells fill the bar, so a fifth attempt only plays the bell below
				// and changes no state.
				if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellsSelected < 4) {
					// The first slot still at 0 takes the id, checked from 1 to 4, so a gap left
					// by a deselect is refilled first: slots holding 3, 0, 12, 0 put the new spell
					// in slot 2.
					if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 0) {
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.SpellSlot1 = spellId;
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 0) {
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.SpellSlot2 = spellId;
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot3 == 0) {
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.SpellSlot3 = spellId;
							_vars.markSyncDirty();
						}
					} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 0) {
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.SpellSlot4 = spellId;
							_vars.markSyncDirty();
						}
					}
					playSound(world, x, y, z, "block.amethyst_block.chime");
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						// The spell's flag is set through the caller's lambda, and SpellsSelected,
						// read fresh from the attachment, rises by one.
						select.accept(_vars, true);
						_vars.SpellsSelected = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellsSelected + 1;
						_vars.markSyncDirty();
					}
				} else {
					playSound(world, x, y, z, "block.note_block.bell");
				}
			} else {
				// Deselecting clears only the first slot that holds this id back to 0; the other
				// slots keep their places.
				if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == spellId) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSlot1 = 0.0;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == spellId) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSlot2 = 0.0;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot3 == spellId) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSlot3 = 0.0;
						_vars.markSyncDirty();
					}
				} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == spellId) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.SpellSlot4 = 0.0;
						_vars.markSyncDirty();
					}
				}
				playSound(world, x, y, z, "block.amethyst_block.break");
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					// The flag is cleared and the count drops by one, which frees room under the
					// four-spell check above.
					select.accept(_vars, false);
					_vars.SpellsSelected = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellsSelected - 1;
					_vars.markSyncDirty();
				}
			}
		} else {
			{
				// Counting happens only when the entity's item handler is modifiable; otherwise
				// both counters stay 0 and the purchase check below fails for any positive cost.
				IItemHandler _iitemhandler = entity.getCapability(Capabilities.ItemHandler.ENTITY, null);
				if (_iitemhandler instanceof IItemHandlerModifiable _modHandlerIter) {
					for (int _idx = 0; _idx < _iitemhandler.getSlots(); _idx++) {
						// A copy is read, so counting leaves the inventory as it was.
						ItemStack itemstackiterator = _iitemhandler.getStackInSlot(_idx).copy();
						if ((itemstackiterator.getItem() == CombatadditionsModItems.POLISHED_JADE_GEM.get())) {
							JadeGemNumber = JadeGemNumber + itemstackiterator.getCount();
						}
						if ((itemstackiterator.getItem() == costItem)) {
							NumberOfRequiredItems = NumberOfRequiredItems + itemstackiterator.getCount();
						}
					}
				}
			}
			// Both totals must reach their costs; falling short of either leaves inventory, flags
			// and attributes untouched.
			if (NumberOfRequiredItems >= itemCost && JadeGemNumber >= jadeCost) {
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(CombatadditionsModItems.POLISHED_JADE_GEM.get());
					// clearOrCountMatchingItems with a positive count removes up to that many
					// matching items from the inventory and the inventory menu's crafting slots.
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) jadeCost, _player.inventoryMenu.getCraftSlots());
				}
				if (entity instanceof Player _player) {
					ItemStack _stktoremove = new ItemStack(costItem);
					_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), (int) itemCost, _player.inventoryMenu.getCraftSlots());
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					// Only the unlocked flag is set here; the spell is not placed in a slot until
					// the next call takes the selection branch.
					unlock.accept(_vars);
					_vars.markSyncDirty();
				}
				// Spell knowledge's base value rises by 0.5 only when the entity has that
				// attribute, so a base of 5 becomes 5.5.
				if (entity instanceof LivingEntity _spellLivingEntity && _spellLivingEntity.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE))
					_spellLivingEntity.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).setBaseValue(((entity instanceof LivingEntity _livEnt28 && _livEnt28.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE)) ? _livEnt28.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue() : 0) + 0.5);
			}
		}
	}

	/** Plays the sound for everyone near from the server, or only here on a client. */
	private static void playSound(LevelAccessor world, double x, double y, double z, String sound) {
		// On the server the sound is sent to nearby players with no one excluded; on a client it
		// is played locally only. Names without a namespace, such as block.note_block.bell,
		// resolve under minecraft.
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse(sound)), SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse(sound)), SoundSource.NEUTRAL, 1, 1, false);
			}
		}
	}
}
