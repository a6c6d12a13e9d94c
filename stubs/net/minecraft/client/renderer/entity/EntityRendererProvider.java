// Stand-in for Minecraft's renderer factory and the context renderers are made with.
package net.minecraft.client.renderer.entity;

import java.util.Map;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
	EntityRenderer<T> create(Context context);

	class Context {
		private final Map<ModelLayerLocation, ModelPart> models;

		public Context(Map<ModelLayerLocation, ModelPart> models) {
			this.models = models;
		}

		/** The baked parts of a registered layer; throws for a layer no one registered. */
		public ModelPart bakeLayer(ModelLayerLocation layer) {
			// Gives the same part every call, unlike Minecraft, which bakes a new one each time.
			ModelPart part = models.get(layer);
			if (part == null)
				throw new IllegalArgumentException("No model for layer " + layer);
			return part;
		}
	}
}
