// Stand-in for Mojang's vertex consumer: it takes whole model boxes, each with the pose it is drawn in (no vertices, no pixels).
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

import net.minecraft.client.model.geom.ModelPart;

public interface VertexConsumer {
	void addBox(ModelPart.Cube cube, Matrix4f pose);
}
