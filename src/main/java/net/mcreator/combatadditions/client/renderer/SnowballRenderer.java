package net.mcreator.combatadditions.client.renderer;

import net.mcreator.combatadditions.client.model.ModelSnowballProjectile;
import net.mcreator.combatadditions.entity.SnowballEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SnowballRenderer extends EntityRenderer<SnowballEntity> {
	private static final ResourceLocation texture = ResourceLocation.parse("combatadditions:textures/entities/snowball.png");
	private final ModelSnowballProjectile<SnowballEntity> model;

	public SnowballRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new ModelSnowballProjectile<>(context.bakeLayer(ModelSnowballProjectile.LAYER_LOCATION));
	}

	@Override
	public ResourceLocation getTextureLocation(SnowballEntity entity) {
		return texture;
	}
}
