/*
 * Nine-slot item inventory whose contents live in the holder's container data component, so they
 * travel and persist with the stack itself.
 */
package net.mcreator.combatadditions.item.inventory;

import net.minecraft.core.component.DataComponents;
import net.neoforged.neoforge.common.MutableDataComponentHolder;
import net.neoforged.neoforge.items.ComponentItemHandler;

public class AllTheStuffInventoryCapability extends ComponentItemHandler {
	public AllTheStuffInventoryCapability(MutableDataComponentHolder parent) {
		super(parent, DataComponents.CONTAINER, 9);
	}
}
