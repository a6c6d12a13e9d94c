/*
 * Defines an always-edible food restoring 8 hunger, with saturation 8 × 1.2 × 2 = 19.2. It stacks
 * to 64 at uncommon rarity.
 */
package net.mcreator.combatadditions.item;

import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GoldenBakedPotatoItem extends Item {
	public GoldenBakedPotatoItem() {
		super(new Item.Properties().stacksTo(64).rarity(Rarity.UNCOMMON).food((new FoodProperties.Builder()).nutrition(8).saturationModifier(1.2f).alwaysEdible().build()));
	}
}
