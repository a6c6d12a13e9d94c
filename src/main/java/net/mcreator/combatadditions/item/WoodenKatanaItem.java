/*
 * Wooden-tier sword with no custom hit logic, trading the dagger's speed for more damage.
 */
package net.mcreator.combatadditions.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class WoodenKatanaItem extends SwordItem {
	public WoodenKatanaItem() {
		// Attack speed -2.2 on the base of 4 gives 1.8 swings per second.
		super(Tiers.WOOD, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.WOOD, 3f, -2.2f)));
	}
}
