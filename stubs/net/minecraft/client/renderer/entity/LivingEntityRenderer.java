// Stand-in for Minecraft's living entity renderer: a model, a shadow, a scale and body visibility.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected M model;

	protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.shadowRadius = shadowRadius;
	}

	public M getModel() {
		return model;
	}

	/** Scales the pose before the model is drawn; by default nothing changes. */
	protected void scale(T entity, PoseStack poseStack, float partialTick) {
	}

	protected boolean isBodyVisible(T entity) {
		return !entity.isInvisible();
	}

	/** One frame's preparation for the entity: its scale, whether its body shows, and the model posed for it. */
	public boolean prepare(T entity, PoseStack poseStack, float partialTick) {
		scale(entity, poseStack, partialTick);
		model.setupAnim(entity, 0, 0, entity.tickCount + partialTick, 0, entity.getXRot());
		return isBodyVisible(entity);
	}
}
