/*
 * createBodyLayer builds the mesh definition that the game bakes into a ModelPart tree, the
 * constructor picks the "body" child out of that tree, and renderToBuffer draws only that part.
 */
package net.mcreator.combatadditions.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/**
 * The shape of the models whose geometry is not in this tree: one 16-pixel cube standing on the
 * ground, named "body". Each model keeps its own layer location.
 */
public abstract class PlaceholderCubeModel<T extends Entity> extends EntityModel<T> {
	public final ModelPart body;

	protected PlaceholderCubeModel(ModelPart root) {
		// getChild throws when the root has no "body" part, so any layer baked for these models
		// must keep that part name.
		this.body = root.getChild("body");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();
		// The box spans -8 to 8 on x and z and -16 to 0 on y; the offset of 24 puts its bottom at
		// y 24 in model space.
		partdefinition.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-8.0F, -16.0F, -8.0F, 16.0F, 16.0F, 16.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));
		// The 64 by 64 sheet fits the cube's unwrapped faces, which take 2×(16+16) = 64 pixels
		// across and 16+16 = 32 down from offset 0,0.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay, int color) {
		body.render(poseStack, vertexConsumer, light, overlay, color);
	}

	/**
	 * Left empty, so the body never moves or animates.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}
