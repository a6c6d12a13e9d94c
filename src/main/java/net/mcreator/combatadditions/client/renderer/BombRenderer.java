package net.mcreator.combatadditions.client.renderer;

import net.mcreator.combatadditions.client.model.Modelbottomlessbarrelobombs_Converted;
import net.mcreator.combatadditions.entity.BombEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class BombRenderer extends EntityRenderer<BombEntity> {
	private static final ResourceLocation texture = ResourceLocation.parse("combatadditions:textures/entities/bomb.png");
	private final Modelbottomlessbarrelobombs_Converted<BombEntity> model;

	public BombRenderer(EntityRendererProvider.Context context) {
		super(context);
		model = new Modelbottomlessbarrelobombs_Converted<>(context.bakeLayer(Modelbottomlessbarrelobombs_Converted.LAYER_LOCATION));
	}

	@Override
	public ResourceLocation getTextureLocation(BombEntity entity) {
		return texture;
	}
}
