/*
 * Builds a bandana mesh: a flat 9×2×9 band near head height plus two thin tilted strips hanging
 * from it. The mesh is textured from a 64×64 sheet and turned each frame to follow the head.
 * createBodyLayer defines the layer once; the baked root is passed to the constructor, which looks
 * up the "bandana" part.
 */
package net.mcreator.combatadditions.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class ModelBandana<T extends Entity> extends EntityModel<T> {

	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("combatadditions", "model_bandana"), "main");
	public final ModelPart bandana;

	public ModelBandana(ModelPart root) {
		// The name must match the part added in createBodyLayer.
		this.bandana = root.getChild("bandana");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// With the pivot at y 24, the box spans y -30.45 to -28.45 in part space, so its top sits
		// at 24 - 30.45 = -6.45.
		PartDefinition bandana = partdefinition.addOrReplaceChild("bandana", CubeListBuilder.create().texOffs(0, 0).addBox(-4.5F, -30.45F, -4.5F, 9.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, 24.0F, 0.0F));

		// Zero-depth boxes render as flat planes. 0.3927 rad is about π/8, a 22.5° tilt; children
		// inherit the band's pose.
		bandana.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(0, 11).addBox(2.5F, -2.0F, -0.95F, 2.0F, 5.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-4.625F, -29.55F, 6.05F, 0.3927F, 0.0F, 0.3927F));

		bandana.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(4, 11).addBox(2.5F, -2.0F, -0.95F, 2.0F, 4.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.725F, -26.825F, 6.075F, 0.3927F, 0.0F, -0.3927F));

		// The 64×64 size must match the texture used with this model.
		return LayerDefinition.create(meshdefinition, 64, 64);
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay, int color) {
		// Rendering the parent part also draws both strips.
		bandana.render(poseStack, vertexConsumer, light, overlay, color);
	}

	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Converts degrees to radians, e.g. 90 / (180/π) ≈ 1.571.
		this.bandana.yRot = netHeadYaw / (180F / (float) Math.PI);
		this.bandana.xRot = headPitch / (180F / (float) Math.PI);

	}

}
