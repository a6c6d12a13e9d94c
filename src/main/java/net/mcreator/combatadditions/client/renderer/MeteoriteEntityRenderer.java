/*
 * Draws the meteorite entity with the ModelMeteorite model at three times its built size, using
 * one texture for every instance.
 */
package net.mcreator.combatadditions.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.combatadditions.client.model.ModelMeteorite;
import net.mcreator.combatadditions.entity.MeteoriteEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class MeteoriteEntityRenderer extends MobRenderer<MeteoriteEntityEntity, ModelMeteorite<MeteoriteEntityEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("combatadditions:textures/entities/meteoritetexture.png");

	public MeteoriteEntityRenderer(EntityRendererProvider.Context context) {
		// The shadow radius is 1f and stays 1f, because the threefold scale below applies only to
		// the model's pose and not to the shadow.
		super(context, new ModelMeteorite<>(context.bakeLayer(ModelMeteorite.LAYER_LOCATION)), 1f);
	}

	@Override
	protected void scale(MeteoriteEntityEntity entity, PoseStack poseStack, float f) {
		// Uniform scale of 3 on every axis, applied to the pose stack just before the model is
		// rendered.
		poseStack.scale(3,3,3);
	}

	@Override
	public ResourceLocation getTextureLocation(MeteoriteEntityEntity entity) {
		return entityTexture;
	}
}
