/*
 * Plain item with no behaviour of its own, stacking up to 64 per slot.
 */
package net.mcreator.combatadditions.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SandingPaperItem extends Item {
	public SandingPaperItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
