// Stand-in for Minecraft's buffer source: a vertex consumer per render type. BufferSource records, by
// texture, the model boxes drawn into it, each with its pose.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType type);

	class BufferSource implements MultiBufferSource {
		/** A box drawn in the pose. */
		public record Box(ModelPart.Cube cube, Matrix4f pose) {
		}

		public final Map<ResourceLocation, List<Box>> drawn = new LinkedHashMap<>();

		@Override
		public VertexConsumer getBuffer(RenderType type) {
			return (cube, pose) -> drawn.computeIfAbsent(type.texture(), texture -> new ArrayList<>()).add(new Box(cube, new Matrix4f(pose)));
		}
	}
}
