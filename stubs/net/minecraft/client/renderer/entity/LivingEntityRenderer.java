// Stand-in for Minecraft's living entity renderer: a model, a shadow, a scale and body visibility, and the model drawn.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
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

	/** Draws the model, scaled and posed for the entity, when its body shows. */
	@Override
	public void render(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		poseStack.pushPose();
		scale(entity, poseStack, partialTicks);
		// Limb swing and head yaw are always 0 here, unlike Minecraft, which passes the entity's
		// walk and head turn.
		model.setupAnim(entity, 0, 0, entity.tickCount + partialTicks, 0, entity.getXRot());
		if (isBodyVisible(entity))
			model.renderToBuffer(poseStack, buffer.getBuffer(RenderType.entityCutout(getTextureLocation(entity))), packedLight, OverlayTexture.NO_OVERLAY);
		poseStack.popPose();
		super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}
}
