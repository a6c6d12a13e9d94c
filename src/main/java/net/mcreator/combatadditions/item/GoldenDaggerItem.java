/*
 * Defines a gold-tier dagger with damage 1.5 plus gold's 0 bonus, for 2.5 total, at 2.4 attacks a
 * second.
 */
package net.mcreator.combatadditions.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class GoldenDaggerItem extends SwordItem {
	public GoldenDaggerItem() {
		super(Tiers.GOLD, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.GOLD, 1.5f, -1.6f)));
	}
}
