/*
 * Draws the iceberg entity with the Modeliceberg2 model, enlarged threefold, and one fixed
 * texture.
 */
package net.mcreator.combatadditions.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.combatadditions.client.model.Modeliceberg2;
import net.mcreator.combatadditions.entity.IcebergEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class IcebergRenderer extends MobRenderer<IcebergEntity, Modeliceberg2<IcebergEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("combatadditions:textures/entities/icebergtexture.png");

	public IcebergRenderer(EntityRendererProvider.Context context) {
		// The 3f shadow radius is set here because the scale hook below enlarges only the model,
		// not the shadow.
		super(context, new Modeliceberg2<>(context.bakeLayer(Modeliceberg2.LAYER_LOCATION)), 3f);
	}

	@Override
	protected void scale(IcebergEntity entity, PoseStack poseStack, float f) {
		// Scales x, y and z by 3 before the model is drawn, so a part 4 units wide renders 12
		// units wide.
		poseStack.scale(3,3,3);
	}

	@Override
	public ResourceLocation getTextureLocation(IcebergEntity entity) {
		return entityTexture;
	}
}
