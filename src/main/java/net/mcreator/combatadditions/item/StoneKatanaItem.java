/*
 * Stone-tier sword with no custom hit logic: more damage than the dagger but slower swings.
 */
package net.mcreator.combatadditions.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class StoneKatanaItem extends SwordItem {
	public StoneKatanaItem() {
		// Attack speed -2.2 on the base of 4 gives 1.8 swings per second, against the dagger's
		// 2.4.
		super(Tiers.STONE, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.STONE, 3f, -2.2f)));
	}
}
