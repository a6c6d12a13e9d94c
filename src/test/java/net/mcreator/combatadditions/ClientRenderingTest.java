/*
 * Checks client-side rendering through Host. The tests cover that every model layer bakes, that
 * each entity type gets a renderer and a texture, and that a drawn frame holds the summoned
 * entities' boxes. They also check that the spell HUD draws frames of the spell sprite sheet by
 * slot, and that item properties report the scythe's mode and which spellbook is held. Each test
 * joins its own player before acting.
 */
package net.mcreator.combatadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import net.mcreator.combatadditions.client.model.ModelBandana;
import net.mcreator.combatadditions.client.model.ModelCloudEntity;
import net.mcreator.combatadditions.client.model.Modeleldritchboots;
import net.mcreator.combatadditions.init.CombatadditionsModEntities;
import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource.Box;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import standin.Host;

class ClientRenderingTest {
	private final Host host = Host.get();

	@Test
	void everyLayerBakesAndAFrameDrawsTheEntitiesWithTheirRenderers() {
		host.join("Viewer");
		EntityRenderDispatcher dispatcher = host.client.getEntityRenderDispatcher();
		// 24 baked layer roots are expected, each with at least one cube.
		assertEquals(24, dispatcher.models.size());
		dispatcher.models.values().forEach(root -> assertTrue(root.countCubes() > 0));
		// The boots layer has two child parts, and the bandana model wraps its layer into a
		// bandana part that also has two.
		assertEquals(2, dispatcher.models.get(Modeleldritchboots.LAYER_LOCATION).getChildren().size());
		assertEquals(2, new ModelBandana<>(dispatcher.models.get(ModelBandana.LAYER_LOCATION)).bandana.getChildren().size());
		// Every registered entity type, created on the client level, must have a renderer giving a
		// non-null texture; the type id labels a failure.
		for (var type : CombatadditionsModEntities.REGISTRY.getEntries()) {
			var entity = type.get().create(host.client.level);
			assertNotNull(dispatcher.getRenderer(entity).getTextureLocation(entity), type.getId().toString());
		}
		assertTrue(((LivingEntityRenderer<?, ?>) dispatcher.getRenderer(CombatadditionsModEntities.CLOUD_ENTITY.get().create(host.client.level))).getModel() instanceof ModelCloudEntity);
		// Summoned by command at 0 50 0 so the next frame has one of each to draw.
		for (String id : new String[] { "bomb", "snowball", "icicle_projectile", "testing_projectile", "iceberg", "ore_entity" })
			host.run("/summon combatadditions:" + id + " 0 50 0");
		host.client.tick(); // the client makes its copies
		Map<ResourceLocation, List<Box>> drawn = host.frame(0, 0).bufferSource().drawn;
		// Looks up the boxes drawn under a texture path; a texture with nothing drawn gives null.
		Function<String, List<Box>> boxes = texture -> drawn.get(ResourceLocation.parse("combatadditions:textures/entities/" + texture + ".png"));
		// each model's one box with its texture; the iceberg three times as large; the ore entity's body hidden
		for (String texture : new String[] { "bomb", "snowball", "icicle_projectile", "testing_projectile", "icebergtexture" })
			assertEquals(List.of(new ModelPart.Cube(-8, -16, -8, 16, 16, 16, 0, 0, 0)), boxes.apply(texture).stream().map(Box::cube).toList(), texture);
		assertEquals(3, boxes.apply("icebergtexture").get(0).pose().getScale(new Vector3f()).x, 1e-5);
		assertNull(boxes.apply("oreentitytexturr"));
	}

	/**
	 * Collects, in draw order, the v offset of each blit of the spell sprite sheet in a fresh
	 * frame.
	 */
	private List<Float> hudFrames() {
		GuiGraphics frame = host.frame(0, 0);
		ResourceLocation sprite = ResourceLocation.parse("combatadditions:textures/screens/spellsprite.png");
		return frame.blits.stream().filter(b -> b.texture().equals(sprite)).map(GuiGraphics.Blit::v).toList();
	}

	@Test
	void spellHudShowsTheSelectedSpellsWhileASpellbookIsHeld() {
		ServerPlayer player = host.join("Caster");
		var vars = player.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
		// Slot 2 stays 0, an empty slot.
		vars.SpellSlot1 = 3;
		vars.SpellSlot3 = 12;
		vars.SpellSlot4 = 26;
		vars.markSyncDirty();
		host.tick(1);
		// Before a spellbook is held, the four blits all sit at v 0.
		assertEquals(List.of(0f, 0f, 0f, 0f), hudFrames());
		player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(CombatadditionsModItems.EVOKERS_SPELLBOOK.get()));
		// Traced by id times 32: slot 1 gives 3 x 32 = 96, empty slot 2 gives 0, slot 3 gives 12 x
		// 32 = 384 and slot 4 gives 26 x 32 = 832.
		host.tick(1);
		// 32 px frames of the strip, by spell id
		assertEquals(List.of(96f, 0f, 384f, 832f), hudFrames());
	}

	@Test
	void itemPropertiesGiveTheScythesModeAndTheHeldSpellbook() {
		ServerPlayer player = host.join("Holder");
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(CombatadditionsModItems.ELDRITCH_SCYTHE.get()));
		// Two uses of the scythe are expected to leave its hurtful property at 1.
		host.useItem(InteractionHand.MAIN_HAND);
		host.useItem(InteractionHand.MAIN_HAND);
		player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(CombatadditionsModItems.VILLAGERS_SPELLBOOK.get()));
		host.tick(1);
		var local = host.client.player;
		ItemStack scythe = local.getMainHandItem();
		assertEquals(1f, ItemProperties.getProperty(scythe, ResourceLocation.parse("combatadditions:eldritch_scythe_hurtful")).call(scythe, host.client.level, local, 0));
		for (String book : new String[] { "villagers", "evokers", "eldritch" }) {
			ItemStack stack = new ItemStack(book.equals("villagers") ? CombatadditionsModItems.VILLAGERS_SPELLBOOK.get() : book.equals("evokers") ? CombatadditionsModItems.EVOKERS_SPELLBOOK.get() : CombatadditionsModItems.ELDRITCH_SPELLBOOK.get());
			// Only the villagers book, the one in the offhand, reads 1 from its inmainhand
			// property; the others read 0.
			float held = ItemProperties.getProperty(stack, ResourceLocation.parse("combatadditions:" + book + "_spellbook_inmainhand")).call(stack, host.client.level, local, 0);
			assertEquals(book.equals("villagers") ? 1f : 0f, held, book);
			// With no level or entity given, each property reads 0.
			assertEquals(0f, ItemProperties.getProperty(stack, ResourceLocation.parse("combatadditions:" + book + "_spellbook_inmainhand")).call(stack, null, null, 0));
		}
	}
}
