/*
 * Draws the tidal wave entity with the ModelTidalWave model scaled up threefold, with no shadow
 * and a single texture.
 */
package net.mcreator.combatadditions.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.combatadditions.client.model.ModelTidalWave;
import net.mcreator.combatadditions.entity.TidalWaveEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TidalWaveRenderer extends MobRenderer<TidalWaveEntity, ModelTidalWave<TidalWaveEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("combatadditions:textures/entities/tidalwavetexture.png");

	public TidalWaveRenderer(EntityRendererProvider.Context context) {
		// Shadow radius 0f disables the shadow, even though the model itself is enlarged.
		super(context, new ModelTidalWave<>(context.bakeLayer(ModelTidalWave.LAYER_LOCATION)), 0f);
	}

	@Override
	protected void scale(TidalWaveEntity entity, PoseStack poseStack, float f) {
		// Triples the model on every axis before drawing, so the wave renders three times the size
		// it was built at.
		poseStack.scale(3, 3, 3);
	}

	@Override
	public ResourceLocation getTextureLocation(TidalWaveEntity entity) {
		return entityTexture;
	}
}
