/*
 * Clears slot index 2 of the player's open MenuAccessor menu and sends the change to the client;
 * any other menu is left alone.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.init.CombatadditionsModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class RemoveItemsWhenItemTakenFromInputProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _plr && _plr.containerMenu instanceof CombatadditionsModMenus.MenuAccessor) {
			// An air stack counts as empty whatever its count, so this empties the slot.
			ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
			_setstack.setCount(1);
			((Slot) ((CombatadditionsModMenus.MenuAccessor) _plr.containerMenu).getSlots().get(2)).set(_setstack);
			// broadcastChanges pushes the slot update to the client so its view does not keep the
			// old item.
			_plr.containerMenu.broadcastChanges();
		}
	}
}
