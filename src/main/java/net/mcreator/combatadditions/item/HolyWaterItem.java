/*
 * Defines a plain item with no behaviour of its own, stacking to 16.
 */
package net.mcreator.combatadditions.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HolyWaterItem extends Item {
	public HolyWaterItem() {
		super(new Item.Properties().stacksTo(16).rarity(Rarity.COMMON));
	}
}
