// Stand-in for Minecraft's model part: a baked tree of named parts, each with its boxes and pose.
// render hands the boxes of the visible parts to the consumer, each in its part's pose.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Quaternionf;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public final class ModelPart {
	/** A box: its corner, size, texture offset and inflation. */
	public record Cube(float x, float y, float z, float width, float height, float depth, int u, int v, float grow) {
	}

	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;
	public float x, y, z;
	public float xRot, yRot, zRot;
	public boolean visible = true;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose pose) {
		this.cubes = cubes;
		this.children = children;
		this.x = pose.x();
		this.y = pose.y();
		this.z = pose.z();
		this.xRot = pose.xRot();
		this.yRot = pose.yRot();
		this.zRot = pose.zRot();
	}

	/** The named child; throws when there is none, as a model asking for a part its layer lacks does. */
	public ModelPart getChild(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public Map<String, ModelPart> getChildren() {
		return children;
	}

	/** How many boxes this part and its children would draw. */
	public int countCubes() {
		return cubes.size() + children.values().stream().mapToInt(ModelPart::countCubes).sum();
	}

	public void render(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, int color) {
		if (!visible)
			return;
		poseStack.pushPose();
		poseStack.translate(x / 16, y / 16, z / 16);
		// The part's scale is not applied here, while Minecraft's parts also carry xScale, yScale
		// and zScale.
		poseStack.mulPose(new Quaternionf().rotationZYX(zRot, yRot, xRot));
		for (Cube cube : cubes)
			consumer.addBox(cube, poseStack.last().pose());
		for (ModelPart child : children.values())
			child.render(poseStack, consumer, light, overlay, color);
		poseStack.popPose();
	}
}
