/*
 * Calls the mod's procedures directly, mostly static execute methods given a level and a player:
 * spell casts, the engraving and uber anvil recipes, HUD and key helpers, and journal and
 * guidebook hooks. Casts are checked through a fixed chain of refusals: no staff or a staff that
 * is too weak, no target, too little mana. Each refusal must leave mana unchanged and leave a chat
 * message, and a successful cast is then judged by mana spent and its effect on a spawned wither
 * skeleton or the world. The recipe procedures receive only the player, so Station installs itself
 * as player.containerMenu and exposes its three slots through getSlots. Spawned entities are
 * placed at separate coordinates such as (-30, 30) and (40, -40).
 */
package net.mcreator.combatadditions;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.mcreator.combatadditions.init.CombatadditionsModMenus;
import net.mcreator.combatadditions.init.CombatadditionsModMobEffects;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.mcreator.combatadditions.network.CombatadditionsModVariables.PlayerVariables;
import net.mcreator.combatadditions.procedures.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.PlayerTeam;
import standin.Host;

class ProceduresTest {
	private final Host host = Host.get();

	/** Stands for the engraving station's and the uber anvil's menu: input, material, output. */
	static class Station extends AbstractContainerMenu implements CombatadditionsModMenus.MenuAccessor {
		/**
		 * Slot index to slot, filled in the constructor in order 0, 1, 2 and handed to the
		 * procedures by getSlots.
		 */
		private final Map<Integer, Slot> byIndex = new HashMap<>();

		Station(Player player) {
			// No menu type is passed; the container id is 1.
			super(null, 1);
			// Slot 0 takes the input, slot 1 the material and slot 2 the output.
			SimpleContainer container = new SimpleContainer(3);
			for (int i = 0; i < 3; i++)
				byIndex.put(i, addSlot(new Slot(container, i, 0, 0)));
			// Makes this the player's open menu, which is how procedures given only the player
			// reach the slots.
			player.containerMenu = this;
		}

		@Override
		public Map<Integer, Slot> getSlots() {
			return byIndex;
		}

		/**
		 * Empties the output as well, so each check sees only what the next procedure call puts
		 * there.
		 */
		void put(ItemStack input, ItemStack material) {
			getSlot(0).set(input);
			getSlot(1).set(material);
			getSlot(2).set(ItemStack.EMPTY);
		}

		@Override
		public boolean stillValid(Player player) {
			// The menu never closes on its own.
			return true;
		}

		@Override
		public ItemStack quickMoveStack(Player player, int index) {
			// Shift-clicking moves nothing.
			return ItemStack.EMPTY;
		}
	}

	private static PlayerVariables vars(Entity entity) {
		return entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
	}

	private static String lastMessage(ServerPlayer player) {
		return player.getMessages().get(player.getMessages().size() - 1).text().getString();
	}

	/**
	 * Returns a copy of the stack's custom data, empty when it has none, so getBoolean on a
	 * missing key reads false.
	 */
	private static CompoundTag data(ItemStack stack) {
		return stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
	}

	/**
	 * Replaces whatever is in the main hand with one fresh item.
	 */
	private static void hold(ServerPlayer player, Item item) {
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(item));
	}

	/** The cast costs nothing and tells the player why it failed. */
	private static void refuses(ServerPlayer player, Runnable cast, String message) {
		// Mana is taken before the cast so a refused cast can be shown to cost exactly nothing.
		double mana = vars(player).mana;
		cast.run();
		assertEquals(mana, vars(player).mana);
		assertEquals(message, lastMessage(player));
	}

	/** Refused with no target in sight, then with a target but only 70 of the 75 mana; then given 100. */
	private static void refusesWithoutTargetThenMana(ServerPlayer player, Runnable cast) {
		// FoundSpellEntity is still false here, which gives the no-target refusal.
		refuses(player, cast, "\u00a7cNo target in sight!");
		vars(player).FoundSpellEntity = true;
		// 70 is below the 75 cost, so the target check now passes and the mana check fails.
		vars(player).mana = 70;
		refuses(player, cast, "\u00a7cNot enough Mana!");
		// 100 leaves 25 after a 75-mana cast, the value the callers assert.
		vars(player).mana = 100;
	}

	/** A caster with 100 mana whose stored target is a wither skeleton spawned at the block. */
	private LivingEntity casterAndTarget(ServerPlayer player, int x, int z) {
		// The target is a mob at y 0 on the given block.
		LivingEntity target = EntityType.WITHER_SKELETON.spawn(player.serverLevel(), new BlockPos(x, 0, z), MobSpawnType.MOB_SUMMONED);
		// The cast gets its target only through this UUID string.
		vars(player).SpellTargetEntity = target.getStringUUID();
		vars(player).mana = 100;
		return target;
	}

	@Test
	void tierOneHolyCastStrikesItsTargetForMana() {
		ServerPlayer player = host.join("Priest");
		LivingEntity target = casterAndTarget(player, -30, 30);
		Runnable cast = () -> T1HolySpellProcedure.execute(player.level(), player);
		// The staff is checked first: with nothing in hand the cast is refused before target or
		// mana.
		refuses(player, cast, "\u00a7cYou need a Staff!");
		hold(player, CombatadditionsModItems.VILLAGERS_STAFF.get());
		refusesWithoutTargetThenMana(player, cast);
		cast.run();
		// cost 75 at spell cost 100; 7 damage and 4 seconds of fire at knowledge 100
		assertEquals(25, vars(player).mana);
		// A wither skeleton has 20 health, so 7 damage leaves 13.
		assertEquals(13, target.getHealth());
		// 4 seconds at 20 ticks a second gives 80 fire ticks.
		assertEquals(80, target.getRemainingFireTicks());
		// The bolt stands at the centre of the target's block, (-29.5, 0, 30.5).
		assertTrue(player.level().getAllEntities().stream().anyMatch(e -> e instanceof LightningBolt && e.distanceToSqr(-29.5, 0, 30.5) < 1e-9));
		// the bolt is only for show: it does not strike as well
		host.tick(1);
		assertEquals(13, target.getHealth());
		// a target that is gone is no target, for each tier one cast
		target.discard();
		vars(player).FoundSpellEntity = true;
		vars(player).mana = 100;
		for (Runnable tierOne : List.<Runnable>of(cast, () -> T1FireSpellProcedure.execute(player.level(), player), () -> T1ElementalSpellProcedure.execute(player.level(), player)))
			refuses(player, tierOne, "\u00a7cNo target in sight!");
	}

	@Test
	void tierTwoWitherCastSummonsSkeletonsIntoTheCastersTeam() {
		ServerPlayer player = host.join("Necromancer");
		// The caster stands at (40, 0, -40) facing yaw 0.
		player.moveTo(40, 0, -40, 0, 0);
		ServerLevel level = player.serverLevel();
		// The team has the caster's name; the summoned skeletons are expected to join it.
		PlayerTeam team = level.getScoreboard().addPlayerTeam("Necromancer");
		Runnable cast = () -> T2WitherSpellProcedure.execute(level, player.getX(), player.getY(), player.getZ(), player);
		vars(player).mana = 200;
		hold(player, CombatadditionsModItems.VILLAGERS_STAFF.get());
		// The villager's staff passes for tier one but not for this tier-two cast.
		refuses(player, cast, "\u00a7cYou need a better Staff!");
		hold(player, CombatadditionsModItems.EVOKERS_STAFF.get());
		// 100 is short of the cost: 200 − 80 = 120 mana.
		vars(player).mana = 100;
		refuses(player, cast, "\u00a7cNot enough Mana!");
		vars(player).mana = 200;
		cast.run();
		assertEquals(80, vars(player).mana);
		// two at knowledge 100, two blocks along +x; they join the caster's team a tick later
		List<WitherSkeleton> skeletons = level.getEntitiesOfClass(WitherSkeleton.class, new AABB(42, 0, -40, 43, 1, -39));
		assertEquals(2, skeletons.size());
		// No skeleton has joined the team in the same tick as the cast.
		assertTrue(team.getPlayers().isEmpty());
		host.tick(1);
		// The count of tamed skeletons equals the two summoned.
		assertEquals(2, vars(player).SkeletonssTamed);
		for (WitherSkeleton skeleton : skeletons)
			assertTrue(team.getPlayers().contains(skeleton.getStringUUID()));
	}

	@Test
	void tierTwoPoisonCastFindsFreeGroundAheadEvenUnderARoof() {
		ServerPlayer player = host.join("Poisoner");
		player.moveTo(50, 0, 50, 0, 0);
		ServerLevel level = player.serverLevel();
		hold(player, CombatadditionsModItems.EVOKERS_STAFF.get());
		vars(player).mana = 200;
		// a block three ahead to land on, with room above it; a roof over the caster's own head
		level.setBlock(new BlockPos(50, 0, 53), Blocks.STONE.defaultBlockState(), 3);
		// The stone at y 2 sits over the caster's head at (50, 0, 50); the stone at z 53 is the
		// landing block three ahead.
		level.setBlock(new BlockPos(50, 2, 50), Blocks.STONE.defaultBlockState(), 3);
		T2PoisonSpellProcedure.execute(level, player.getX(), player.getY(), player.getZ(), player);
		// Same 120-mana cost as the tier-two wither cast.
		assertEquals(80, vars(player).mana);
		assertTrue(level.getAllEntities().stream().anyMatch(e -> e.getType().toString().equals("minecraft:area_effect_cloud")));
	}

	@Test
	void tierThreePoisonCastAdulteratesItsTarget() {
		ServerPlayer player = host.join("Alchemist");
		LivingEntity target = casterAndTarget(player, -30, -30);
		Runnable cast = () -> T3PoisonSpellProcedure.execute(player.level(), player);
		hold(player, CombatadditionsModItems.EVOKERS_STAFF.get());
		// The evoker's staff is not enough for tier three; the eldritch staff is.
		refuses(player, cast, "\u00a7cYou need a better Staff!");
		hold(player, CombatadditionsModItems.ELDRITCH_STAFF.get());
		refusesWithoutTargetThenMana(player, cast);
		cast.run();
		// 100 − 75 leaves 25, the same cost as the tier-one cast.
		assertEquals(25, vars(player).mana);
		// 300 ticks is 15 seconds; amplifier 1 is the effect's second level.
		assertEquals(300, target.getEffect(CombatadditionsModMobEffects.ADULTERATED).getDuration());
		assertEquals(1, target.getEffect(CombatadditionsModMobEffects.ADULTERATED).getAmplifier());
	}

	@Test
	void engravingPutsAnEngravedCopyInTheOutputAndTakingItUsesTheInputs() {
		ServerPlayer player = host.join("Engraver");
		Station station = new Station(player);
		// Two katanas and three diamonds, so the counts after taking the output show exactly one
		// of each was used.
		ItemStack katana = new ItemStack(CombatadditionsModItems.IRON_KATANA.get(), 2);
		String name = katana.getHoverName().getString();
		station.put(katana, new ItemStack(Items.DIAMOND, 3));
		EngravingRecipesProcedure.execute(player);
		ItemStack engraved = station.getSlot(2).getItem();
		assertEquals(1, engraved.getCount());
		// The engraved name is the plain name behind a prefix of formatting codes and a diamond
		// symbol.
		assertEquals("\u00a7l\u00a7b\u2666 \u00a7r" + name, engraved.getHoverName().getString());
		assertTrue(data(engraved).getBoolean("engraved") && data(engraved).getBoolean("diamondEngraved"));
		// The input stack keeps no engraving, so the output is a separate copy.
		assertFalse(data(katana).getBoolean("engraved"));
		// Taking the output uses one of each input: katanas 2 → 1, diamonds 3 → 2.
		RemoveItemsWhenItemTakenFromOutputForAnvilProcedure.execute(player);
		assertEquals(1, station.getSlot(0).getItem().getCount());
		assertEquals(2, station.getSlot(1).getItem().getCount());
		// Taking an engraved item grants the engraving advancement.
		var advancement = host.server.getAdvancements().get(ResourceLocation.parse("combatadditions:engraving"));
		assertTrue(player.getAdvancements().getOrStartProgress(advancement).isDone());
		// an engraved item takes no second engraving; a barrier takes it off and gives the name back
		station.put(engraved, new ItemStack(Items.GOLD_INGOT));
		EngravingRecipesProcedure.execute(player);
		// Gold on an already engraved item gives no output.
		assertTrue(station.getSlot(2).getItem().isEmpty());
		station.put(engraved, new ItemStack(Blocks.BARRIER));
		EngravingRecipesProcedure.execute(player);
		// The barrier gives back the item with its plain name and no diamondEngraved flag.
		assertEquals(name, station.getSlot(2).getItem().getHoverName().getString());
		assertFalse(data(station.getSlot(2).getItem()).getBoolean("diamondEngraved"));
		// an empty material slot is not a barrier
		station.put(engraved, ItemStack.EMPTY);
		EngravingRecipesProcedure.execute(player);
		assertTrue(station.getSlot(2).getItem().isEmpty());
		// taking an input back clears the output
		station.getSlot(2).set(engraved);
		RemoveItemsWhenItemTakenFromInputProcedure.execute(player);
		assertTrue(station.getSlot(2).getItem().isEmpty());
	}

	@Test
	void uberAnvilAppliesItsTome() {
		ServerPlayer player = host.join("Smith");
		Station anvil = new Station(player);
		// Mending is looked up in the player's registries to compare enchantment levels.
		var mending = player.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.MENDING);
		ItemStack sword = new ItemStack(CombatadditionsModItems.MAGICIANS_TRUSTY_SWORD.get());
		anvil.put(sword, new ItemStack(CombatadditionsModItems.MEDNING_TOME.get()));
		UberAnvilRecipesProcedure.execute(player.level(), player);
		assertEquals(1, anvil.getSlot(2).getItem().getEnchantmentLevel(mending));
		assertEquals(0, sword.getEnchantmentLevel(mending));
		// the totem is made only once its recipe is unlocked
		anvil.put(new ItemStack(CombatadditionsModItems.TOTEM_BASE.get()), new ItemStack(Blocks.EMERALD_BLOCK));
		UberAnvilRecipesProcedure.execute(player.level(), player);
		assertTrue(anvil.getSlot(2).getItem().isEmpty());
		// Unlocking this recipe for the player is what lets the same inputs give a totem.
		player.getRecipeBook().add(ResourceLocation.parse("combatadditions:totem_of_undying_recipe"));
		UberAnvilRecipesProcedure.execute(player.level(), player);
		assertTrue(anvil.getSlot(2).getItem().is(Items.TOTEM_OF_UNDYING));
	}

	@Test
	void uberAnvilsWitherTomeMakesATitanSlayerOfSwordsAlone() {
		ServerPlayer player = host.join("Slayer");
		Station anvil = new Station(player);
		// A sword and a pickaxe go through the same wither tome recipe in turn.
		for (Item base : new Item[] { Items.IRON_SWORD, Items.IRON_PICKAXE }) {
			anvil.put(new ItemStack(base), new ItemStack(CombatadditionsModItems.WITHER_TOME.get()));
			UberAnvilRecipesProcedure.execute(player.level(), player);
			ItemStack out = anvil.getSlot(2).getItem();
			// Only the sword's output carries "Titan Slayer"; for the pickaxe the key is missing
			// and getString returns "".
			assertEquals(base == Items.IRON_SWORD ? "Titan Slayer" : "", out.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("UberEnchantment"));
			// For the pickaxe the output is not a pickaxe, so no item is made for non-swords.
			assertEquals(base == Items.IRON_SWORD, out.is(base));
		}
	}

	@Test
	void hudAndKeyHelpersAnswerFromThePlayersVariables() {
		ServerPlayer player = host.join("Hud");
		PlayerVariables vars = vars(player);
		// The six jump-icon procedures, in order, as entity predicates.
		List<Predicate<Entity>> jumps = List.of(Jump0Procedure::execute, Jump1Procedure::execute, Jump2Procedure::execute, Jump3Procedure::execute, Jump4Procedure::execute, Jump5Procedure::execute);
		vars.DoubleJumpUnlocked = true;
		vars.DoubleJumpCooldown = 12;
		// At cooldown 12 icons 0–3 show and icons 4 and 5 do not.
		assertArrayEquals(new Boolean[] { true, true, true, true, false, false }, jumps.stream().map(j -> j.test(player)).toArray());
		vars.DashUnlocked = true;
		vars.DashCooldown = 15;
		// At dash cooldown 15, icon 12 is hidden and icon 13 shown.
		assertFalse(ShowDashIcon12Procedure.execute(player));
		assertTrue(ShowDashIcon13Procedure.execute(player));
		// a banked dash shows the first row at any cooldown; the second row also needs mastery 15
		vars.DashesSavedUp = 1;
		assertTrue(ShowDashIcon1Procedure.execute(player));
		assertFalse(ShowDashIcon23Procedure.execute(player));
		vars.CombatMasteryLVL = 15;
		assertTrue(ShowDashIcon23Procedure.execute(player));
		// With instabuild on, dash and jump icons are hidden even when their conditions hold.
		player.getAbilities().instabuild = true;
		assertFalse(ShowDashIcon1Procedure.execute(player) || Jump0Procedure.execute(player));
		// The mana display shows while max mana is above 0; at 0 it is hidden.
		assertTrue(ManaDisplayConditionProcedure.execute(player));
		player.getAttribute(CombatadditionsModAttributes.MAX_MANA).setBaseValue(0);
		assertFalse(ManaDisplayConditionProcedure.execute(player));
		vars.NumberOfShields = 3;
		// The shield sprite index is the shield count itself.
		assertEquals(3, ShieldsOverlaySpriteIndexProviderProcedure.execute(player));
		vars.SpellSlot3 = 12;
		// Without a spellbook in the offhand, slot 3 shows sprite 0 whatever spell it holds.
		assertEquals(0, SpriteNumberProvider3Procedure.execute(player));
		player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(CombatadditionsModItems.VILLAGERS_SPELLBOOK.get()));
		assertEquals(12, SpriteNumberProvider3Procedure.execute(player));
		// After one press of each key, f1Pressed is on and both show flags are off; a second F1
		// press turns it off again.
		F1keyOnKeyPressedProcedure.execute(player);
		ShowDashOnKeyPressedProcedure.execute(player);
		ShowDoubleJumpOnKeyPressedProcedure.execute(player);
		assertTrue(vars.f1Pressed && !vars.ShowDash && !vars.ShowDoubleJump);
		F1keyOnKeyPressedProcedure.execute(player);
		assertFalse(vars.f1Pressed);
	}

	@Test
	void huntersJournalOpensOnTheZombieEntry() {
		ServerPlayer player = host.join("Hunter");
		player.moveTo(-50, 0, 50, 0, 0);
		// Opening the journal sets its entry to Zombie and spawns a zombie at (-50, 0, 50).
		HuntersJournalGUIThisGUIIsOpenedProcedure.execute(player.level(), player);
		assertEquals("Zombie", EntityDisplayNameProviderJournalProcedure.execute(player));
		// the entry's zombie stands at the player's feet
		assertTrue(player.level().getAllEntities().stream().anyMatch(e -> e.getType().toString().equals("minecraft:zombie") && e.distanceToSqr(-50, 0, 50) < 1e-9));
		// The value shown is read from the player's persistent data under the entity's name.
		player.getPersistentData().putDouble("Zombie", 3);
		ShowJournalEntryValueProcedure.execute(player);
		// The message joins the name and the stored double: "Zombie" + 3.0.
		assertEquals("Zombie3.0", lastMessage(player));
		// Opening the guidebook sets the page number to 1.
		GuidebookGUIThisGUIIsOpenedProcedure.execute(player);
		assertEquals(1, vars(player).PageNumber);
	}
}
