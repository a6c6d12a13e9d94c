/*
 * Defines a plain crafting item with no behaviour of its own, stacking to 64.
 */
package net.mcreator.combatadditions.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class ChargedGunpowderItem extends Item {
	public ChargedGunpowderItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
