/*
 * On the client only, registers the model layer definitions used by the mod's model classes,
 * pairing each class's LAYER_LOCATION with its createBodyLayer factory. The game keeps these
 * factories and calls them when the entity model set is built. Renderers then bake a layer by the
 * same location.
 */
package net.mcreator.combatadditions.init;

import net.mcreator.combatadditions.client.model.ModelAngelGuardianEntity;
import net.mcreator.combatadditions.client.model.ModelAngelProjectile;
import net.mcreator.combatadditions.client.model.ModelBandana;
import net.mcreator.combatadditions.client.model.ModelBandanaModel2l;
import net.mcreator.combatadditions.client.model.ModelCloudEntity;
import net.mcreator.combatadditions.client.model.ModelCrucifix;
import net.mcreator.combatadditions.client.model.ModelEldritchDagger;
import net.mcreator.combatadditions.client.model.ModelEldritchHelmet;
import net.mcreator.combatadditions.client.model.ModelGiantSnowball;
import net.mcreator.combatadditions.client.model.ModelGuardianAngel;
import net.mcreator.combatadditions.client.model.ModelIcicleProjectile;
import net.mcreator.combatadditions.client.model.ModelIronKatana_Converted;
import net.mcreator.combatadditions.client.model.ModelMeteorite;
import net.mcreator.combatadditions.client.model.ModelOreEntity;
import net.mcreator.combatadditions.client.model.ModelRedBelt;
import net.mcreator.combatadditions.client.model.ModelSnowballProjectile;
import net.mcreator.combatadditions.client.model.ModelTidalWave;
import net.mcreator.combatadditions.client.model.Modelbottomlessbarrelobombs_Converted;
import net.mcreator.combatadditions.client.model.Modelchestplateeldritch;
import net.mcreator.combatadditions.client.model.Modeleldritchboots;
import net.mcreator.combatadditions.client.model.Modeleldritchleggings;
import net.mcreator.combatadditions.client.model.Modeliceberg;
import net.mcreator.combatadditions.client.model.Modeliceberg2;
import net.mcreator.combatadditions.client.model.Modelwitch2_hat;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/**
 * Uses the mod bus and Dist.CLIENT because the layer event is fired on the mod bus and the model
 * classes depend on client-only rendering types.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class CombatadditionsModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Passing a method reference instead of calling it defers building each mesh until the
		// model set loads, and the same factory runs again on each resource reload.
		event.registerLayerDefinition(ModelCloudEntity.LAYER_LOCATION, ModelCloudEntity::createBodyLayer);
		event.registerLayerDefinition(Modelwitch2_hat.LAYER_LOCATION, Modelwitch2_hat::createBodyLayer);
		event.registerLayerDefinition(ModelIcicleProjectile.LAYER_LOCATION, ModelIcicleProjectile::createBodyLayer);
		event.registerLayerDefinition(ModelEldritchHelmet.LAYER_LOCATION, ModelEldritchHelmet::createBodyLayer);
		event.registerLayerDefinition(ModelSnowballProjectile.LAYER_LOCATION, ModelSnowballProjectile::createBodyLayer);
		// The location is the lookup key, so a renderer that bakes a location missing from this
		// list fails at that point. A new model class therefore needs its own line here.
		event.registerLayerDefinition(ModelIronKatana_Converted.LAYER_LOCATION, ModelIronKatana_Converted::createBodyLayer);
		event.registerLayerDefinition(ModelGiantSnowball.LAYER_LOCATION, ModelGiantSnowball::createBodyLayer);
		event.registerLayerDefinition(ModelAngelProjectile.LAYER_LOCATION, ModelAngelProjectile::createBodyLayer);
		event.registerLayerDefinition(ModelGuardianAngel.LAYER_LOCATION, ModelGuardianAngel::createBodyLayer);
		event.registerLayerDefinition(ModelCrucifix.LAYER_LOCATION, ModelCrucifix::createBodyLayer);
		event.registerLayerDefinition(Modelchestplateeldritch.LAYER_LOCATION, Modelchestplateeldritch::createBodyLayer);
		event.registerLayerDefinition(Modeliceberg2.LAYER_LOCATION, Modeliceberg2::createBodyLayer);
		event.registerLayerDefinition(ModelOreEntity.LAYER_LOCATION, ModelOreEntity::createBodyLayer);
		event.registerLayerDefinition(ModelMeteorite.LAYER_LOCATION, ModelMeteorite::createBodyLayer);
		// Order does not matter, since each call adds an independent pair of location and factory.
		event.registerLayerDefinition(Modelbottomlessbarrelobombs_Converted.LAYER_LOCATION, Modelbottomlessbarrelobombs_Converted::createBodyLayer);
		event.registerLayerDefinition(ModelEldritchDagger.LAYER_LOCATION, ModelEldritchDagger::createBodyLayer);
		event.registerLayerDefinition(Modeleldritchleggings.LAYER_LOCATION, Modeleldritchleggings::createBodyLayer);
		event.registerLayerDefinition(Modeliceberg.LAYER_LOCATION, Modeliceberg::createBodyLayer);
		event.registerLayerDefinition(ModelRedBelt.LAYER_LOCATION, ModelRedBelt::createBodyLayer);
		event.registerLayerDefinition(ModelAngelGuardianEntity.LAYER_LOCATION, ModelAngelGuardianEntity::createBodyLayer);
		event.registerLayerDefinition(ModelBandanaModel2l.LAYER_LOCATION, ModelBandanaModel2l::createBodyLayer);
		// If two classes ever shared one LAYER_LOCATION value, both would register under the same
		// key, and only one definition could be looked up for it.
		event.registerLayerDefinition(ModelBandana.LAYER_LOCATION, ModelBandana::createBodyLayer);
		event.registerLayerDefinition(Modeleldritchboots.LAYER_LOCATION, Modeleldritchboots::createBodyLayer);
		// Each model class listed here must expose a static LAYER_LOCATION and a static
		// createBodyLayer that returns a LayerDefinition, as the method reference requires.
		event.registerLayerDefinition(ModelTidalWave.LAYER_LOCATION, ModelTidalWave::createBodyLayer);
	}
}
