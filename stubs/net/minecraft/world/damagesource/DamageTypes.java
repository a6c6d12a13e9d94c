// Stand-in for Minecraft's vanilla damage type keys; the stand-in server defines these entries.
package net.minecraft.world.damagesource;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Holds eight of Minecraft's many damage type keys, and the VANILLA list exists only in this stub.
 */
public class DamageTypes {
	public static final ResourceKey<DamageType> GENERIC = key("generic");
	public static final ResourceKey<DamageType> GENERIC_KILL = key("generic_kill");
	public static final ResourceKey<DamageType> LIGHTNING_BOLT = key("lightning_bolt");
	public static final ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
	public static final ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
	public static final ResourceKey<DamageType> MAGIC = key("magic");
	public static final ResourceKey<DamageType> WITHER = key("wither");
	public static final ResourceKey<DamageType> EXPLOSION = key("explosion");
	public static final List<ResourceKey<DamageType>> VANILLA = List.of(GENERIC, GENERIC_KILL, LIGHTNING_BOLT, MOB_ATTACK, PLAYER_ATTACK, MAGIC, WITHER, EXPLOSION);

	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name));
	}
}
