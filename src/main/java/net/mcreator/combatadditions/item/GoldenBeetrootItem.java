/*
 * Defines an always-edible food restoring 4 hunger, with saturation 4 × 1.2 × 2 = 9.6. It stacks
 * to 64 at uncommon rarity.
 */
package net.mcreator.combatadditions.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GoldenBeetrootItem extends Item {
	public GoldenBeetrootItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.UNCOMMON).food((new FoodProperties.Builder()).nutrition(4).saturationModifier(1.2f).alwaysEdible().build()));
	}
}
