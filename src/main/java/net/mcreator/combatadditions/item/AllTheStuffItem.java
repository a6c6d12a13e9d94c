/*
 * Plain item that stacks to one at common rarity and has no behaviour of its own.
 */
package net.mcreator.combatadditions.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AllTheStuffItem extends Item {
	public AllTheStuffItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}
}
