/*
 * Defines a plain single-stack item with no behaviour of its own.
 */
package net.mcreator.combatadditions.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GratificationTomeItem extends Item {
	public GratificationTomeItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}
}
