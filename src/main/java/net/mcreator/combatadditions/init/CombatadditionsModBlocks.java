/*
 * Declares the mod's custom blocks in a deferred block register under "combatadditions", with one
 * static holder per block. Each constructor reference runs only when block registration fires, so
 * the holders stay empty until then and other code reaches a block through get(). The string given
 * with each entry becomes the block's registry path, as in "combatadditions:jade_block".
 */
package net.mcreator.combatadditions.init;

import net.mcreator.combatadditions.block.BlockOfSodiumBlock;
import net.mcreator.combatadditions.block.CrackedDeepstlateBrickSlabBlock;
import net.mcreator.combatadditions.block.CrackedDeepstlateBrickStairsBlock;
import net.mcreator.combatadditions.block.CrackedDeepstlateBrickWallBlock;
import net.mcreator.combatadditions.block.EmptyConduitBlockBlock;
import net.mcreator.combatadditions.block.EngravingStationBlock;
import net.mcreator.combatadditions.block.GolemsHeartBlock;
import net.mcreator.combatadditions.block.JadeBlockBlock;
import net.mcreator.combatadditions.block.JadeOreBlock;
import net.mcreator.combatadditions.block.MossyCalciteBlock;
import net.mcreator.combatadditions.block.PrismarineEngravedBlockOfQuartzBlock;
import net.mcreator.combatadditions.block.PrismarineEngravedChiseledQuartzBlockBlock;
import net.mcreator.combatadditions.block.PrismarineEngravedQuartzPillarBlock;
import net.mcreator.combatadditions.block.PrismarineEngravedQuartzSlabBlock;
import net.mcreator.combatadditions.block.PrismarineEngravedQuartzStairsBlock;
import net.mcreator.combatadditions.block.SodiumOreBlock;
import net.mcreator.combatadditions.block.SoulLanternBlock;
import net.mcreator.combatadditions.block.UberAnvilBlock;
import net.mcreator.combatadditions.block.WitherBlockBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CombatadditionsModBlocks {
	/**
	 * Takes effect only once REGISTRY is registered on the mod event bus; until then none of the
	 * constructor references below is ever invoked.
	 */
	public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("combatadditions");
	/**
	 * Worlds save blocks by these registry paths, so changing one, such as "jade_block", leaves
	 * already placed blocks under the old path with no matching block. A path used twice in this
	 * register is rejected at registration.
	 */
	public static final DeferredBlock<Block> JADE_BLOCK = REGISTRY.register("jade_block", JadeBlockBlock::new);
	public static final DeferredBlock<Block> JADE_ORE = REGISTRY.register("jade_ore", JadeOreBlock::new);
	public static final DeferredBlock<Block> ENGRAVING_STATION = REGISTRY.register("engraving_station", EngravingStationBlock::new);
	public static final DeferredBlock<Block> SODIUM_ORE = REGISTRY.register("sodium_ore", SodiumOreBlock::new);
	public static final DeferredBlock<Block> UBER_ANVIL = REGISTRY.register("uber_anvil", UberAnvilBlock::new);
	public static final DeferredBlock<Block> BLOCK_OF_SODIUM = REGISTRY.register("block_of_sodium", BlockOfSodiumBlock::new);
	public static final DeferredBlock<Block> SOUL_LANTERN = REGISTRY.register("soul_lantern", SoulLanternBlock::new);
	public static final DeferredBlock<Block> GOLEMS_HEART = REGISTRY.register("golems_heart", GolemsHeartBlock::new);
	/**
	 * Keep these paths exactly as written, because any resource or data file keyed by the block id
	 * must use the same spelling.
	 */
	public static final DeferredBlock<Block> CRACKED_DEEPSTLATE_BRICK_WALL = REGISTRY.register("cracked_deepstlate_brick_wall", CrackedDeepstlateBrickWallBlock::new);
	public static final DeferredBlock<Block> CRACKED_DEEPSTLATE_BRICK_STAIRS = REGISTRY.register("cracked_deepstlate_brick_stairs", CrackedDeepstlateBrickStairsBlock::new);
	public static final DeferredBlock<Block> CRACKED_DEEPSTLATE_BRICK_SLAB = REGISTRY.register("cracked_deepstlate_brick_slab", CrackedDeepstlateBrickSlabBlock::new);
	public static final DeferredBlock<Block> MOSSY_CALCITE = REGISTRY.register("mossy_calcite", MossyCalciteBlock::new);
	public static final DeferredBlock<Block> WITHER_BLOCK = REGISTRY.register("wither_block", WitherBlockBlock::new);
	/**
	 * The holders are typed as plain Block, so a caller that needs a subclass's own methods has to
	 * cast the result of get().
	 */
	public static final DeferredBlock<Block> PRISMARINE_ENGRAVED_CHISELED_QUARTZ_BLOCK = REGISTRY.register("prismarine_engraved_chiseled_quartz_block", PrismarineEngravedChiseledQuartzBlockBlock::new);
	public static final DeferredBlock<Block> PRISMARINE_ENGRAVED_BLOCK_OF_QUARTZ = REGISTRY.register("prismarine_engraved_block_of_quartz", PrismarineEngravedBlockOfQuartzBlock::new);
	public static final DeferredBlock<Block> PRISMARINE_ENGRAVED_QUARTZ_PILLAR = REGISTRY.register("prismarine_engraved_quartz_pillar", PrismarineEngravedQuartzPillarBlock::new);
	public static final DeferredBlock<Block> PRISMARINE_ENGRAVED_QUARTZ_STAIRS = REGISTRY.register("prismarine_engraved_quartz_stairs", PrismarineEngravedQuartzStairsBlock::new);
	public static final DeferredBlock<Block> PRISMARINE_ENGRAVED_QUARTZ_SLAB = REGISTRY.register("prismarine_engraved_quartz_slab", PrismarineEngravedQuartzSlabBlock::new);
	/**
	 * Calling get() on any of these before block registration has run fails rather than returning
	 * null. Static initializers elsewhere should therefore keep the holder and resolve it later.
	 */
	public static final DeferredBlock<Block> EMPTY_CONDUIT_BLOCK = REGISTRY.register("empty_conduit_block", EmptyConduitBlockBlock::new);
}
