/*
 * Declares the mod's entity types in a deferred register and gives each living type its attribute
 * set. Each field pairs a registry name with a builder that fixes the spawn category and hitbox
 * size, and the builder is only built when the register fires. After registration, the mod-bus
 * attribute event reads the holders and puts one attribute map for each mob type. The four
 * arrow-based projectile types take no attributes, because they are not living entities.
 */
package net.mcreator.combatadditions.init;

import net.mcreator.combatadditions.CombatadditionsMod;
import net.mcreator.combatadditions.entity.BombEntity;
import net.mcreator.combatadditions.entity.CloudEntityEntity;
import net.mcreator.combatadditions.entity.CrucifixEntity;
import net.mcreator.combatadditions.entity.GuardianAngelEntity;
import net.mcreator.combatadditions.entity.IcebergEntity;
import net.mcreator.combatadditions.entity.IcicleProjectileEntity;
import net.mcreator.combatadditions.entity.MeteoriteEntityEntity;
import net.mcreator.combatadditions.entity.OreEntityEntity;
import net.mcreator.combatadditions.entity.SnowballEntity;
import net.mcreator.combatadditions.entity.TGETSTTSEntity;
import net.mcreator.combatadditions.entity.TestingProjectileEntity;
import net.mcreator.combatadditions.entity.TidalWaveEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CombatadditionsModEntities {
	/**
	 * Holds every entity type under the mod id. The holders below are bound only once this
	 * register has been processed, so before that they have no value to give.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, CombatadditionsMod.MODID);
	/**
	 * MONSTER category with a box 0.6 wide and 1.8 high, in blocks; this is the same size as a
	 * player.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<OreEntityEntity>> ORE_ENTITY = register("ore_entity", EntityType.Builder.<OreEntityEntity>of(OreEntityEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	/**
	 * Projectiles use MISC, which is never spawned naturally, and a half-block cube as their box.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<BombEntity>> BOMB = register("bomb", EntityType.Builder.<BombEntity>of(BombEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<CrucifixEntity>> CRUCIFIX = register("crucifix", EntityType.Builder.<CrucifixEntity>of(CrucifixEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<SnowballEntity>> SNOWBALL = register("snowball", EntityType.Builder.<SnowballEntity>of(SnowballEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	public static final DeferredHolder<EntityType<?>, EntityType<TGETSTTSEntity>> TGETSTTS = register("tgetstts", EntityType.Builder.<TGETSTTSEntity>of(TGETSTTSEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	/**
	 * A wide, flat box: 2 blocks across and 1 block high.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<CloudEntityEntity>> CLOUD_ENTITY = register("cloud_entity", EntityType.Builder.<CloudEntityEntity>of(CloudEntityEntity::new, MobCategory.MONSTER).sized(2f, 1f));
	public static final DeferredHolder<EntityType<?>, EntityType<IcicleProjectileEntity>> ICICLE_PROJECTILE = register("icicle_projectile", EntityType.Builder.<IcicleProjectileEntity>of(IcicleProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	/**
	 * A cube 1.5 blocks on each side.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<MeteoriteEntityEntity>> METEORITE_ENTITY = register("meteorite_entity", EntityType.Builder.<MeteoriteEntityEntity>of(MeteoriteEntityEntity::new, MobCategory.MONSTER).sized(1.5f, 1.5f));
	/**
	 * A cube 3 blocks on each side, the largest box here.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<IcebergEntity>> ICEBERG = register("iceberg", EntityType.Builder.<IcebergEntity>of(IcebergEntity::new, MobCategory.MONSTER).sized(3f, 3f));
	public static final DeferredHolder<EntityType<?>, EntityType<GuardianAngelEntity>> GUARDIAN_ANGEL = register("guardian_angel", EntityType.Builder.<GuardianAngelEntity>of(GuardianAngelEntity::new, MobCategory.MONSTER).sized(0.6f, 1.8f));
	public static final DeferredHolder<EntityType<?>, EntityType<TestingProjectileEntity>> TESTING_PROJECTILE = register("testing_projectile", EntityType.Builder.<TestingProjectileEntity>of(TestingProjectileEntity::new, MobCategory.MISC).sized(0.5f, 0.5f));
	/**
	 * A box 3 blocks wide and 2 blocks high.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<TidalWaveEntity>> TIDAL_WAVE = register("tidal_wave", EntityType.Builder.<TidalWaveEntity>of(TidalWaveEntity::new, MobCategory.MONSTER).sized(3f, 2f));

	/**
	 * Wraps the builder in a supplier, so build(registryname) runs when the register fires and not
	 * when this class loads. The name passed to build is the same path the type is registered
	 * under, and the cast only restates the builder's own type.
	 */
	private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.build(registryname));
	}

	/**
	 * Each of the eight mob types put here extends PathfinderMob and needs its attributes before
	 * it can be created. A new mob type needs its own put line, but projectiles need none.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Calling get() on the holders is valid here, because entity registration has already
		// happened by the time this mod-bus event fires.
		event.put(ORE_ENTITY.get(), OreEntityEntity.createAttributes().build());
		event.put(CRUCIFIX.get(), CrucifixEntity.createAttributes().build());
		event.put(TGETSTTS.get(), TGETSTTSEntity.createAttributes().build());
		event.put(CLOUD_ENTITY.get(), CloudEntityEntity.createAttributes().build());
		event.put(METEORITE_ENTITY.get(), MeteoriteEntityEntity.createAttributes().build());
		event.put(ICEBERG.get(), IcebergEntity.createAttributes().build());
		event.put(GUARDIAN_ANGEL.get(), GuardianAngelEntity.createAttributes().build());
		event.put(TIDAL_WAVE.get(), TidalWaveEntity.createAttributes().build());
	}
}
