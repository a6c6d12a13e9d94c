/*
 * Persistent mob that runs a procedure every tick and another one whenever a player interacts with
 * it. The interaction is reported as handled every time, whatever the procedure does.
 */
package net.mcreator.combatadditions.entity;

import net.mcreator.combatadditions.procedures.TGETSTTSOnEntityTickUpdateProcedure;
import net.mcreator.combatadditions.procedures.TGETSTTSRightclickedOnEntityProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TGETSTTSEntity extends PathfinderMob {
	public TGETSTTSEntity(EntityType<TGETSTTSEntity> type, Level world) {
		super(type, world);
		setPersistenceRequired();
	}

	@Override
	public InteractionResult mobInteract(Player sourceentity, InteractionHand hand) {
		// The result is fixed before anything else runs: SUCCESS on the client and CONSUME on the
		// server, so the player's use of that hand ends here.
		InteractionResult retval = InteractionResult.sidedSuccess(this.level().isClientSide());
		// The base result is dropped; the call only lets the base interaction logic run before the
		// procedure.
		super.mobInteract(sourceentity, hand);
		TGETSTTSRightclickedOnEntityProcedure.execute(this, sourceentity);
		return retval;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// The entity ticks on both client and server, so this runs on both sides and gets only the
		// entity.
		TGETSTTSOnEntityTickUpdateProcedure.execute(this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 20).add(Attributes.ATTACK_DAMAGE, 3);
	}
}
