package net.mcreator.combatadditions.client.renderer;

import net.mcreator.combatadditions.client.model.ModelIcicleProjectile;
import net.mcreator.combatadditions.entity.IcicleProjectileEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class IcicleProjectileRenderer extends EntityRenderer<IcicleProjectileEntity> {
	private static final ResourceLocation texture = ResourceLocation.parse("combatadditions:textures/entities/icicle_projectile.png");
	private final ModelIcicleProjectile<IcicleProjectileEntity> model;

	public IcicleProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new ModelIcicleProjectile<>(context.bakeLayer(ModelIcicleProjectile.LAYER_LOCATION));
	}

	@Override
	public ResourceLocation getTextureLocation(IcicleProjectileEntity entity) {
		return texture;
	}
}
