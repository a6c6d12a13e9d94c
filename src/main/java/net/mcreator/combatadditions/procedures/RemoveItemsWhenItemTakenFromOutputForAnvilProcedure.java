/*
 * Takes one item from each of slots 0 and 1 of the player's open MenuAccessor menu, then grants
 * the engraving advancement to a server player who has not finished it yet.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.init.CombatadditionsModMenus;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;

public class RemoveItemsWhenItemTakenFromOutputForAnvilProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Slots 0 and 1 each lose exactly one item, regardless of how many they hold.
		if (entity instanceof Player _plr && _plr.containerMenu instanceof CombatadditionsModMenus.MenuAccessor) {
			((Slot) ((CombatadditionsModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(0)).remove(1);
			((Slot) ((CombatadditionsModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(1)).remove(1);
			_plr.containerMenu.broadcastChanges();
		}
		// A non-player entity passes this negated test but fails the ServerPlayer check inside, so
		// only server players can be awarded the advancement.
		if (!(entity instanceof ServerPlayer _player && _player.level() instanceof ServerLevel
				&& _player.getAdvancements()
						.getOrStartProgress(_player.server.getAdvancements().get(ResourceLocation.parse("combatadditions:engraving"))).isDone())) {
			if (entity instanceof ServerPlayer _player) {
				AdvancementHolder _adv = _player.server.getAdvancements().get(ResourceLocation.parse("combatadditions:engraving"));
				// The advancement lookup returns null when that id is not loaded, and then the
				// award is skipped.
				if (_adv != null) {
					AdvancementProgress _ap = _player.getAdvancements().getOrStartProgress(_adv);
					if (!_ap.isDone()) {
						// Awarding every remaining criterion completes the advancement in one
						// pass.
						for (String _criterion : _ap.getRemainingCriteria())
							_player.getAdvancements().award(_adv, _criterion);
					}
				}
			}
		}
	}
}
