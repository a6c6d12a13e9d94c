/*
 * Draws the crucifix entity with a model baked from ModelCrucifix's layer and one texture shared
 * by all instances.
 */
package net.mcreator.combatadditions.client.renderer;

import net.mcreator.combatadditions.client.model.ModelCrucifix;
import net.mcreator.combatadditions.entity.CrucifixEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class CrucifixRenderer extends MobRenderer<CrucifixEntity, ModelCrucifix<CrucifixEntity>> {

    private final ResourceLocation entityTexture = ResourceLocation.parse("combatadditions:textures/entities/crucifixtexture.png");


    public CrucifixRenderer(EntityRendererProvider.Context context) {
        // A shadow radius of 0f means the renderer draws no shadow under this entity.
        super(context, new ModelCrucifix<>(context.bakeLayer(ModelCrucifix.LAYER_LOCATION)), 0f);
    }

    @Override
    public ResourceLocation getTextureLocation(CrucifixEntity entity) {
        // The texture field is built once per renderer and returned for every entity.
        return entityTexture;
    }

}
