// Stand-in for Minecraft's equipment slot groups that attribute modifiers apply in.
package net.minecraft.world.entity;

/**
 * Lacks Minecraft's BODY group, as this stub's EquipmentSlot has no BODY slot.
 */
public enum EquipmentSlotGroup {
	ANY, MAINHAND, OFFHAND, HAND, FEET, LEGS, CHEST, HEAD, ARMOR;

	public boolean test(EquipmentSlot slot) {
		return switch (this) {
			case ANY -> true;
			case MAINHAND -> slot == EquipmentSlot.MAINHAND;
			case OFFHAND -> slot == EquipmentSlot.OFFHAND;
			case HAND -> !slot.isArmor();
			case ARMOR -> slot.isArmor();
			default -> slot.name().equals(name());
		};
	}

	public static EquipmentSlotGroup bySlot(EquipmentSlot slot) {
		return slot == EquipmentSlot.MAINHAND ? MAINHAND : slot == EquipmentSlot.OFFHAND ? OFFHAND : valueOf(slot.name());
	}
}
