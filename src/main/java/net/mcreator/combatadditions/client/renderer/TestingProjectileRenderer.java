package net.mcreator.combatadditions.client.renderer;

import net.mcreator.combatadditions.client.model.ModelAngelProjectile;
import net.mcreator.combatadditions.entity.TestingProjectileEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class TestingProjectileRenderer extends EntityRenderer<TestingProjectileEntity> {
	private static final ResourceLocation texture = ResourceLocation.parse("combatadditions:textures/entities/testing_projectile.png");
	private final ModelAngelProjectile<TestingProjectileEntity> model;

	public TestingProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new ModelAngelProjectile<>(context.bakeLayer(ModelAngelProjectile.LAYER_LOCATION));
	}

	@Override
	public ResourceLocation getTextureLocation(TestingProjectileEntity entity) {
		return texture;
	}
}
