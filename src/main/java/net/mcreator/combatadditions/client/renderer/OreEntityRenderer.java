/*
 * Sets up the ore entity's renderer with a slightly shrunken ModelOreEntity, no shadow and one
 * fixed texture. It reports the body as not visible to the base renderer.
 */
package net.mcreator.combatadditions.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.combatadditions.client.model.ModelOreEntity;
import net.mcreator.combatadditions.entity.OreEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class OreEntityRenderer extends MobRenderer<OreEntityEntity, ModelOreEntity<OreEntityEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("combatadditions:textures/entities/oreentitytexturr.png");

	public OreEntityRenderer(EntityRendererProvider.Context context) {
		super(context, new ModelOreEntity<>(context.bakeLayer(ModelOreEntity.LAYER_LOCATION)), 0f);
	}

	@Override
	protected void scale(OreEntityEntity entity, PoseStack poseStack, float f) {
		// Shrinks the model by 2% on each axis, so a 16-unit part renders at 15.68 units.
		poseStack.scale(0.98f, 0.98f, 0.98f);
	}

	@Override
	public ResourceLocation getTextureLocation(OreEntityEntity entity) {
		return entityTexture;
	}

	@Override
	protected boolean isBodyVisible(OreEntityEntity entity) {
		// Returning false makes the base renderer treat the body as not visible, so the model is
		// not drawn the normal opaque way.
		return false;
	}
}
