/*
 * Nine-slot item inventory kept in the holder's container data component, so the items stay with
 * the stack when it is moved or saved.
 */
package net.mcreator.combatadditions.item.inventory;

import net.minecraft.core.component.DataComponents;
import net.neoforged.neoforge.common.MutableDataComponentHolder;
import net.neoforged.neoforge.items.ComponentItemHandler;

public class EldritchSpellbookInventoryCapability extends ComponentItemHandler {
	public EldritchSpellbookInventoryCapability(MutableDataComponentHolder parent) {
		super(parent, DataComponents.CONTAINER, 9);
	}
}
