/*
 * Defines a plain single-stack item with no behaviour of its own.
 */
package net.mcreator.combatadditions.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class HuntersJournalItem extends Item {
	public HuntersJournalItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}
}
