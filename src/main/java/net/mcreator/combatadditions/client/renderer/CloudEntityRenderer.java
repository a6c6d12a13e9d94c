/*
 * Draws the cloud mob with a model baked from ModelCloudEntity's layer and a single fixed texture.
 */
package net.mcreator.combatadditions.client.renderer;

import net.mcreator.combatadditions.client.model.ModelCloudEntity;
import net.mcreator.combatadditions.entity.CloudEntityEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CloudEntityRenderer extends MobRenderer<CloudEntityEntity, ModelCloudEntity<CloudEntityEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("combatadditions:textures/entities/cloudentitytexture.png");

	public CloudEntityRenderer(EntityRendererProvider.Context context) {
		// The 4f is the shadow radius, so a wide shadow is drawn under the mob.
		super(context, new ModelCloudEntity<CloudEntityEntity>(context.bakeLayer(ModelCloudEntity.LAYER_LOCATION)), 4f);
	}

	@Override
	public ResourceLocation getTextureLocation(CloudEntityEntity entity) {
		// Every entity gets the same texture, whatever its state.
		return entityTexture;
	}
}
