/*
 * Defines an iron-tier sword with damage 3 plus the tier bonus 2, for 6 total, at 1.8 attacks a
 * second.
 */
package net.mcreator.combatadditions.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class IronKatanaItem extends SwordItem {
	public IronKatanaItem() {
		super(Tiers.IRON, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.IRON, 3f, -2.2f)));
	}
}
