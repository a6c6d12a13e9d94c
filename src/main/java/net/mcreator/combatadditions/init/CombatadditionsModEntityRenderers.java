/*
 * On the client only, binds a renderer factory to each of twelve of the mod's entity types when
 * the renderer registration event fires on the mod bus. The game invokes each factory later with a
 * renderer context, not during this registration.
 */
package net.mcreator.combatadditions.init;

import net.mcreator.combatadditions.client.renderer.BombRenderer;
import net.mcreator.combatadditions.client.renderer.CloudEntityRenderer;
import net.mcreator.combatadditions.client.renderer.CrucifixRenderer;
import net.mcreator.combatadditions.client.renderer.GuardianAngelRenderer;
import net.mcreator.combatadditions.client.renderer.IcebergRenderer;
import net.mcreator.combatadditions.client.renderer.IcicleProjectileRenderer;
import net.mcreator.combatadditions.client.renderer.MeteoriteEntityRenderer;
import net.mcreator.combatadditions.client.renderer.OreEntityRenderer;
import net.mcreator.combatadditions.client.renderer.SnowballRenderer;
import net.mcreator.combatadditions.client.renderer.TGETSTTSRenderer;
import net.mcreator.combatadditions.client.renderer.TestingProjectileRenderer;
import net.mcreator.combatadditions.client.renderer.TidalWaveRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Restricting the subscriber to Dist.CLIENT keeps the renderer classes, which depend on
 * client-only rendering code, from loading on a dedicated server.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CombatadditionsModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() resolves here because entity type registration completes before this client event
		// fires. The order of these calls does not matter.
		event.registerEntityRenderer(CombatadditionsModEntities.ORE_ENTITY.get(), OreEntityRenderer::new);
		event.registerEntityRenderer(CombatadditionsModEntities.BOMB.get(), BombRenderer::new);
		event.registerEntityRenderer(CombatadditionsModEntities.CRUCIFIX.get(), CrucifixRenderer::new);
		event.registerEntityRenderer(CombatadditionsModEntities.SNOWBALL.get(), SnowballRenderer::new);
		event.registerEntityRenderer(CombatadditionsModEntities.TGETSTTS.get(), TGETSTTSRenderer::new);
		event.registerEntityRenderer(CombatadditionsModEntities.CLOUD_ENTITY.get(), CloudEntityRenderer::new);
		event.registerEntityRenderer(CombatadditionsModEntities.ICICLE_PROJECTILE.get(), IcicleProjectileRenderer::new);
		event.registerEntityRenderer(CombatadditionsModEntities.METEORITE_ENTITY.get(), MeteoriteEntityRenderer::new);
		event.registerEntityRenderer(CombatadditionsModEntities.ICEBERG.get(), IcebergRenderer::new);
		event.registerEntityRenderer(CombatadditionsModEntities.GUARDIAN_ANGEL.get(), GuardianAngelRenderer::new);
		event.registerEntityRenderer(CombatadditionsModEntities.TESTING_PROJECTILE.get(), TestingProjectileRenderer::new);
		// An entity type added to CombatadditionsModEntities needs a matching line here, or the
		// game has no renderer to draw it with.
		event.registerEntityRenderer(CombatadditionsModEntities.TIDAL_WAVE.get(), TidalWaveRenderer::new);
	}
}
