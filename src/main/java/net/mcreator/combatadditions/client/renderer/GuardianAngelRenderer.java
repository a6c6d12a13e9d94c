/*
 * Mob renderer for GuardianAngelEntity using the baked ModelGuardianAngel and one fixed texture
 * for every entity.
 */
package net.mcreator.combatadditions.client.renderer;

import net.mcreator.combatadditions.client.model.ModelGuardianAngel;
import net.mcreator.combatadditions.entity.GuardianAngelEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GuardianAngelRenderer extends MobRenderer<GuardianAngelEntity, ModelGuardianAngel<GuardianAngelEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("combatadditions:textures/entities/guardian_angel.png");

	public GuardianAngelRenderer(EntityRendererProvider.Context context) {
		// The last argument, 0.5, is the radius of the shadow drawn under the mob.
		super(context, new ModelGuardianAngel<>(context.bakeLayer(ModelGuardianAngel.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(GuardianAngelEntity entity) {
		return entityTexture;
	}
}
