/*
 * Arrow-based projectile that is drawn as the bottomless barrel item and gives nothing back to
 * pick up. While flying it runs a procedure every tick, and it removes itself on the first tick it
 * is stuck in the ground.
 */
package net.mcreator.combatadditions.entity;

import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.mcreator.combatadditions.procedures.BombWhileProjectileFlyingTickProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BombEntity extends AbstractArrow implements ItemSupplier {
	public BombEntity(EntityType<? extends BombEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		return new ItemStack(CombatadditionsModItems.BOTTOMLESS_BARREL_O_BOMBS.get());
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return ItemStack.EMPTY;
	}
	@Override
	public void tick() {
		super.tick();
		// This runs after super.tick() has moved the bomb and handled any hit, and before the
		// ground check.
		BombWhileProjectileFlyingTickProcedure.execute();
		// Discarding once it lands keeps the bomb from lying in the block the way an arrow would.
		if (this.inGround)
			this.discard();
	}
}
