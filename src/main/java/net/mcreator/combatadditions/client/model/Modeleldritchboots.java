/*
 * Builds and animates a mesh of two boot parts. createBodyLayer lays out both boxes on a 32x32
 * texture, and the constructor later fetches the baked parts by the same child names. Each frame,
 * setupAnim tilts the boots in opposite directions from the walk cycle, then renderToBuffer draws
 * both parts with the same light, overlay and color.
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
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class Modeleldritchboots<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("combatadditions", "modeleldritchboots"), "main");
	public final ModelPart Right_Boot;
	public final ModelPart Left_Boot;

	public Modeleldritchboots(ModelPart root) {
		// These names must match the names given to addOrReplaceChild in createBodyLayer, or the
		// part lookup finds nothing when the model is built.
		this.Right_Boot = root.getChild("Right_Boot");
		this.Left_Boot = root.getChild("Left_Boot");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// A 4x6x5 box takes an 18x11 texture area (2x(4+5) wide, 5+6 tall), so the right boot
		// fills rows 0-10 and the left boot starts at row 11. The 0.25 deformation grows the faces
		// outward without moving the UV layout.
		PartDefinition Right_Boot = partdefinition.addOrReplaceChild("Right_Boot",
				CubeListBuilder.create().texOffs(0, 0)
						.addBox(-2.0F, 6.0F, -2.625F, 4.0F, 6.0F, 5.0F,
								new CubeDeformation(0.25F)),
				PartPose.offset(-2.2F, 12.0F, -0.1F));

		PartDefinition Left_Boot = partdefinition.addOrReplaceChild("Left_Boot",
				CubeListBuilder.create().texOffs(0, 11)
						.addBox(-1.9F, 6.0F, -2.645F, 4.0F, 6.0F, 5.0F, new CubeDeformation(0.25F)),
				PartPose.offset(2.2F, 12.0F, -0.1F));
		return LayerDefinition.create(meshdefinition, 32, 32);
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int light, int overlay, int color) {
		Right_Boot.render(poseStack, vertexConsumer, light, overlay, color);
		Left_Boot.render(poseStack, vertexConsumer, light, overlay, color);
	}


	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount,
						  float ageInTicks, float netHeadYaw, float headPitch) {
		// The opposite signs swing the boots out of phase: limbSwing 0 with limbSwingAmount 0.5
		// gives 0.5 rad on the right and -0.5 rad on the left, while an amount of 0 keeps both
		// level.
		this.Right_Boot.xRot = Mth.cos(limbSwing *1.0F) * 1.0F * limbSwingAmount;
		this.Left_Boot.xRot = Mth.cos(limbSwing *1.0F) * -1.0F * limbSwingAmount;
	}
}
