// Stand-in for Minecraft's entity model: poses its parts for an entity and draws them.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> {
	protected EntityModel() {
	}

	public abstract void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

	public abstract void renderToBuffer(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, int color);

	/** Draws the model untinted. */
	public final void renderToBuffer(PoseStack poseStack, VertexConsumer consumer, int light, int overlay) {
		renderToBuffer(poseStack, consumer, light, overlay, -1);
	}
}
