/*
 * Writes armor in two passes, the clicker's first and then the clicked entity's. Menu slots 0 to 3
 * map to head, chest, legs and feet. Each step checks the receiving side: a player gets the stack
 * written into its inventory armor list, another living entity gets it through setItemSlot, and
 * any other entity is skipped. The donor must be a player whose open menu is a MenuAccessor.
 * Otherwise the step still runs and writes an empty stack, clearing that slot on the receiver.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.init.CombatadditionsModMenus;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Right-click handler that overwrites armor on both sides. The first four steps set the clicker's
 * armor to copies of the items in the clicked player's open menu. The last four set the clicked
 * entity's armor from the clicker's open menu in the same way.
 */
public class TGETSTTSRightclickedOnEntityProcedure {
	/**
	 * entity is the one clicked and sourceentity the clicker. Neither has to be a player for slots
	 * to change, because a living non-player receiver with a non-player donor still has its armor
	 * cleared to empty.
	 */
	public static void execute(Entity entity, Entity sourceentity) {
		// A null on either side returns before any slot is touched, so neither side is left partly
		// rewritten.
		if (entity == null || sourceentity == null)
			return;
		if (sourceentity instanceof Player _player) {
			// The stack is copied so the clicker's helmet is a separate object from the one still
			// in the menu slot; sharing one mutable stack would let a change on either side show
			// on both.
			ItemStack _setstack = (entity instanceof Player _plr139
					&& _plr139.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu140
							? ((_menu140.getSlots().get(0)).getItem().copy())
							: ItemStack.EMPTY);
			// Inventory armor indices run 0 feet, 1 legs, 2 chest, 3 head, so menu slot 0 lands on
			// the helmet here.
			_player.getInventory().armor.set(3, _setstack);
			// The direct list write bypasses the inventory's own setters, so the inventory is
			// marked changed by hand after it.
			_player.getInventory().setChanged();
		} else {
			// Non-player living entities take the same copied stack through the equipment-slot
			// API; non-living entities fall through and keep their gear.
			if (sourceentity instanceof LivingEntity _entity) {
				ItemStack _setstack = (entity instanceof Player _plr141
						&& _plr141.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu142
								? ((_menu142.getSlots().get(0)).getItem().copy())
								: ItemStack.EMPTY);
				_entity.setItemSlot(EquipmentSlot.HEAD, _setstack);
			}
		}
		if (sourceentity instanceof Player _player) {
			ItemStack _setstack = (entity instanceof Player _plr143
					&& _plr143.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu144
							? ((_menu144.getSlots().get(1)).getItem().copy())
							: ItemStack.EMPTY);
			_player.getInventory().armor.set(2, _setstack);
			_player.getInventory().setChanged();
		} else {
			if (sourceentity instanceof LivingEntity _entity) {
				ItemStack _setstack = (entity instanceof Player _plr145
						&& _plr145.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu146
								? ((_menu146.getSlots().get(1)).getItem().copy())
								: ItemStack.EMPTY);
				_entity.setItemSlot(EquipmentSlot.CHEST, _setstack);
			}
		}
		if (sourceentity instanceof Player _player) {
			ItemStack _setstack = (entity instanceof Player _plr147
					&& _plr147.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu148
							? ((_menu148.getSlots().get(2)).getItem().copy())
							: ItemStack.EMPTY);
			_player.getInventory().armor.set(1, _setstack);
			_player.getInventory().setChanged();
		} else {
			if (sourceentity instanceof LivingEntity _entity) {
				ItemStack _setstack = (entity instanceof Player _plr149
						&& _plr149.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu150
								? ((_menu150.getSlots().get(2)).getItem().copy())
								: ItemStack.EMPTY);
				_entity.setItemSlot(EquipmentSlot.LEGS, _setstack);
			}
		}
		if (sourceentity instanceof Player _player) {
			ItemStack _setstack = (entity instanceof Player _plr151
					&& _plr151.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu152
							? ((_menu152.getSlots().get(3)).getItem().copy())
							: ItemStack.EMPTY);
			_player.getInventory().armor.set(0, _setstack);
			_player.getInventory().setChanged();
		} else {
			if (sourceentity instanceof LivingEntity _entity) {
				ItemStack _setstack = (entity instanceof Player _plr153
						&& _plr153.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu154
								? ((_menu154.getSlots().get(3)).getItem().copy())
								: ItemStack.EMPTY);
				_entity.setItemSlot(EquipmentSlot.FEET, _setstack);
			}
		}
		// This second pass swaps the roles: the clicked side receives and the clicker's menu
		// donates. For example, if the clicked entity is a zombie, the first pass gave the clicker
		// empty armor because a zombie has no menu, and this pass gives the zombie copies of
		// whatever the clicker's menu holds in slots 0 to 3.
		if (entity instanceof Player _player) {
			ItemStack _setstack = (sourceentity instanceof Player _plr79
					&& _plr79.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu80
							? ((_menu80.getSlots().get(0)).getItem().copy())
							: ItemStack.EMPTY);
			_player.getInventory().armor.set(3, _setstack);
			_player.getInventory().setChanged();
		} else {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = (sourceentity instanceof Player _plr81
						&& _plr81.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu82
								? ((_menu82.getSlots().get(0)).getItem().copy())
								: ItemStack.EMPTY);
				_entity.setItemSlot(EquipmentSlot.HEAD, _setstack);
			}
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = (sourceentity instanceof Player _plr83
					&& _plr83.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu84
							? ((_menu84.getSlots().get(1)).getItem().copy())
							: ItemStack.EMPTY);
			_player.getInventory().armor.set(2, _setstack);
			_player.getInventory().setChanged();
		} else {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = (sourceentity instanceof Player _plr85
						&& _plr85.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu86
								? ((_menu86.getSlots().get(1)).getItem().copy())
								: ItemStack.EMPTY);
				_entity.setItemSlot(EquipmentSlot.CHEST, _setstack);
			}
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = (sourceentity instanceof Player _plr87
					&& _plr87.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu88
							? ((_menu88.getSlots().get(2)).getItem().copy())
							: ItemStack.EMPTY);
			_player.getInventory().armor.set(1, _setstack);
			_player.getInventory().setChanged();
		} else {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = (sourceentity instanceof Player _plr89
						&& _plr89.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu90
								? ((_menu90.getSlots().get(2)).getItem().copy())
								: ItemStack.EMPTY);
				_entity.setItemSlot(EquipmentSlot.LEGS, _setstack);
			}
		}
		if (entity instanceof Player _player) {
			ItemStack _setstack = (sourceentity instanceof Player _plr91
					&& _plr91.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu92
							? ((_menu92.getSlots().get(3)).getItem().copy())
							: ItemStack.EMPTY);
			// Armor index 0 is the feet slot, matching menu slot 3 and EquipmentSlot.FEET in the
			// branch below.
			_player.getInventory().armor.set(0, _setstack);
			_player.getInventory().setChanged();
		} else {
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = (sourceentity instanceof Player _plr93
						&& _plr93.containerMenu instanceof CombatadditionsModMenus.MenuAccessor _menu94
								? ((_menu94.getSlots().get(3)).getItem().copy())
								: ItemStack.EMPTY);
				_entity.setItemSlot(EquipmentSlot.FEET, _setstack);
			}
		}
	}
}
