/*
 * Plain item with no behaviour of its own, stacking up to 16 per slot.
 */
package net.mcreator.combatadditions.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class VialOfBloodItem extends Item {
	public VialOfBloodItem() {
		super(new Item.Properties().stacksTo(16).rarity(Rarity.COMMON));
	}
}
