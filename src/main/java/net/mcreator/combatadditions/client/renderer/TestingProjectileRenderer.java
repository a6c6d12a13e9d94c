/*
 * Draws each TestingProjectileEntity with ModelAngelProjectile, baked once in the constructor,
 * turned to follow its interpolated yaw and pitch, then calls the base renderer for its own
 * drawing.
 */
package net.mcreator.combatadditions.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.mcreator.combatadditions.client.model.ModelAngelProjectile;
import net.mcreator.combatadditions.entity.TestingProjectileEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class TestingProjectileRenderer extends EntityRenderer<TestingProjectileEntity> {
	private static final ResourceLocation texture = ResourceLocation.parse("combatadditions:textures/entities/testing_projectile.png");
	private final ModelAngelProjectile<TestingProjectileEntity> model;

	public TestingProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new ModelAngelProjectile<>(context.bakeLayer(ModelAngelProjectile.LAYER_LOCATION));
	}

	@Override
	public void render(TestingProjectileEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// Cutout render type with the fixed testing_projectile texture, so fully transparent
		// texels are discarded.
		VertexConsumer vb = bufferIn.getBuffer(RenderType.entityCutout(this.getTextureLocation(entityIn)));
		// Pushing here and popping after the draw keeps these rotations out of super.render.
		poseStack.pushPose();
		// Yaw is blended by partialTicks; previous 30 and current 60 at 0.5 give 45, and minus 90
		// gives -45 degrees.
		poseStack.mulPose(Axis.YP.rotationDegrees(Mth.lerp(partialTicks, entityIn.yRotO, entityIn.getYRot()) - 90));
		// Pitch is blended the same way and applied about z, with 90 added so the model lies along
		// its flight.
		poseStack.mulPose(Axis.ZP.rotationDegrees(90 + Mth.lerp(partialTicks, entityIn.xRotO, entityIn.getXRot())));
		// The four-argument call goes through the base model's overload to the body cube's render,
		// with no overlay.
		model.renderToBuffer(poseStack, vb, packedLightIn, OverlayTexture.NO_OVERLAY);
		poseStack.popPose();
		super.render(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation getTextureLocation(TestingProjectileEntity entity) {
		return texture;
	}
}
