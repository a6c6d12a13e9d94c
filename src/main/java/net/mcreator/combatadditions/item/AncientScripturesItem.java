/*
 * Plain item with no behaviour of its own that stacks to 64 at common rarity.
 */
package net.mcreator.combatadditions.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class AncientScripturesItem extends Item {
	public AncientScripturesItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.COMMON));
	}
}
