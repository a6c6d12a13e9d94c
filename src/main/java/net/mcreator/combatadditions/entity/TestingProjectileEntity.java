/*
 * Arrow-based test projectile drawn as a snowball, with no pickup item, that is removed on the
 * first tick it is stuck in the ground.
 */
package net.mcreator.combatadditions.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class TestingProjectileEntity extends AbstractArrow implements ItemSupplier {
	public TestingProjectileEntity(EntityType<? extends TestingProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		return new ItemStack(Items.SNOWBALL);
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		// The empty stack leaves players nothing to collect from it.
		return ItemStack.EMPTY;
	}
	@Override
	public void tick() {
		super.tick();
		// Checked after super.tick() has moved the projectile, so it never stays lodged in a
		// block.
		if (this.inGround)
			this.discard();
	}
}
