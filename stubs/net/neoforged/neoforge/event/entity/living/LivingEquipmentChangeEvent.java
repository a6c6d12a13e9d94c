// Stand-in for NeoForge's LivingEquipmentChangeEvent: posted when an equipment slot's stack changed.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;

public class LivingEquipmentChangeEvent extends Event {
	private final LivingEntity entity;

	/**
	 * Ignores slot, from and to, which NeoForge's event keeps for getSlot, getFrom and getTo.
	 */
	public LivingEquipmentChangeEvent(LivingEntity entity, EquipmentSlot slot, ItemStack from, ItemStack to) {
		this.entity = entity;
	}

	public LivingEntity getEntity() {
		return entity;
	}
}
