/*
 * Entity model that reuses PlaceholderCubeModel's single body cube, registered under its own layer
 * location combatadditions:modelchestplateeldritch with layer name "main".
 */
package net.mcreator.combatadditions.client.model;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelchestplateeldritch<T extends Entity> extends PlaceholderCubeModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("combatadditions", "modelchestplateeldritch"), "main");

	public Modelchestplateeldritch(ModelPart root) {
		super(root);
	}
}
