/*
 * Mob renderer for TGETSTTSEntity that draws the baked ModelAngelGuardianEntity with one fixed
 * texture for every entity.
 */
package net.mcreator.combatadditions.client.renderer;

import net.mcreator.combatadditions.client.model.ModelAngelGuardianEntity;
import net.mcreator.combatadditions.entity.TGETSTTSEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TGETSTTSRenderer extends MobRenderer<TGETSTTSEntity, ModelAngelGuardianEntity<TGETSTTSEntity>> {
	private final ResourceLocation entityTexture = ResourceLocation.parse("combatadditions:textures/entities/tgetstts.png");

	public TGETSTTSRenderer(EntityRendererProvider.Context context) {
		// The last argument, 0.5, sets the radius of the shadow under the mob.
		super(context, new ModelAngelGuardianEntity<>(context.bakeLayer(ModelAngelGuardianEntity.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation getTextureLocation(TGETSTTSEntity entity) {
		return entityTexture;
	}
}
