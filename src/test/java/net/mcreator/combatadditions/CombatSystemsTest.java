package net.mcreator.combatadditions;

import static net.mcreator.combatadditions.init.CombatadditionsModAttributes.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.mcreator.combatadditions.entity.CrucifixEntity;
import net.mcreator.combatadditions.init.CombatadditionsModEntities;
import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.mcreator.combatadditions.network.CombatadditionsModVariables.PlayerVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import standin.Host;

class CombatSystemsTest {
	/**
	 * Same head-to-feet order as set() and wear() use, so index i of a set goes into ARMOUR[i].
	 */
	private static final EquipmentSlot[] ARMOUR = { EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET };
	private final Host host = Host.get();

	private static PlayerVariables vars(Entity entity) {
		return entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
	}

	/**
	 * Reads the base value, not the modified value: the mod's systems change bases, and equipment
	 * modifiers do not show here.
	 */
	private static double base(LivingEntity entity, Holder<Attribute> attribute) {
		return entity.getAttribute(attribute).getBaseValue();
	}

	/**
	 * Sets one boolean in the stack's custom data, the form the engravings and scythe modes are
	 * read from.
	 */
	private static ItemStack flagged(Item item, String flag) {
		ItemStack stack = new ItemStack(item);
		CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> tag.putBoolean(flag, true));
		return stack;
	}

	/** The four pieces of the mod's armour set, head to feet. */
	private static Item[] set(String name) {
		return Stream.of("helmet", "chestplate", "leggings", "boots").map(p -> BuiltInRegistries.ITEM.get(ResourceLocation.fromNamespaceAndPath("combatadditions", name + "_" + p))).toArray(Item[]::new);
	}

	/** Head to feet; a missing piece leaves the slot empty. */
	private static void wear(LivingEntity entity, Item... pieces) {
		// Slots past the given pieces are emptied, so wear(entity) with no pieces strips all four
		// armour slots.
		for (int i = 0; i < ARMOUR.length; i++)
			entity.setItemSlot(ARMOUR[i], i < pieces.length ? new ItemStack(pieces[i]) : ItemStack.EMPTY);
	}

	private static CrucifixEntity target(ServerPlayer player, int x, int z) {
		CrucifixEntity target = CombatadditionsModEntities.CRUCIFIX.get().spawn(player.serverLevel(), new BlockPos(x, 0, z), MobSpawnType.MOB_SUMMONED);
		// Max health is raised before setHealth because setHealth clamps to the current maximum;
		// the other order would leave the target at the default cap.
		target.getAttribute(Attributes.MAX_HEALTH).setBaseValue(100);
		target.setHealth(100);
		return target;
	}

	private List<String> tooltip(Item item, String flag, TooltipFlag mode) {
		ItemStack stack = flag == null ? new ItemStack(item) : flagged(item, flag);
		// Lines are built for the client's player, so attribute values are the ones the server
		// last sent it; getString keeps the formatting codes inline.
		return stack.getTooltipLines(host.client.player, mode).stream().map(Component::getString).toList();
	}

	@Test
	void bandanaWearersHitIsReplacedByTheModsDamage() {
		ServerPlayer player = host.join("Bandit");
		CrucifixEntity target = target(player, 60, 60);
		player.getAttribute(STRENGTH).setBaseValue(200);
		player.getAttribute(CRIT_DAMAGE).setBaseValue(50);
		player.getAttribute(CRITICAL_CHANCE).setBaseValue(100);
		// without the bandana the hit is the plain attack damage of 1
		player.attack(target);
		// Plain hit of 1: 100 to 99.
		assertEquals(99, target.getHealth(), 1e-6);
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(CombatadditionsModItems.BANDANA_HELMET.get()));
		// a sure crit: strength 200 / 100 x (1 + crit damage 50 / 100) x attack damage 1 / 2, and knockback
		player.attack(target);
		// The crit from the comment above is 2 x 1.5 x 1 / 2 = 1.5 damage, taking 99 to 97.5.
		assertEquals(97.5, target.getHealth(), 1e-6);
		assertEquals(0.4, target.getDeltaMovement().y, 1e-9);
		// the hand's cooldown of 20 / attack speed 4 = 5 ticks holds back the next hit
		player.attack(target);
		// Still inside the cooldown, so health stays at 97.5.
		assertEquals(97.5, target.getHealth(), 1e-6);
		host.tick(5);
		// Without the crit multiplier the hit is 200 / 100 x 1 / 2 = 1, taking 97.5 to 96.5.
		player.getAttribute(CRITICAL_CHANCE).setBaseValue(0);
		player.attack(target);
		assertEquals(96.5, target.getHealth(), 1e-6);
	}

	@Test
	void scythesLeechingHealsAgainOnceItsCooldownRunsOut() {
		ServerPlayer player = host.join("Leech");
		CrucifixEntity target = target(player, 70, 70);
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(CombatadditionsModItems.BANDANA_HELMET.get()));
		player.setItemSlot(EquipmentSlot.MAINHAND, flagged(CombatadditionsModItems.ELDRITCH_SCYTHE.get(), "Leeching"));
		player.setHealth(10);
		// One heal of 1 on the first hit, none 5 ticks later within the cooldown, and 1 more once
		// 45 ticks have passed.
		float[] healths = { 11, 11, 12 };
		int[] waits = { 0, 5, 40 };
		for (int i = 0; i < waits.length; i++) {
			host.tick(waits[i]);
			player.attack(target);
			// the shared cooldown of 15 ticks holds back the second heal
			assertEquals(healths[i], player.getHealth(), 1e-6, "hit " + i);
		}
	}

	@Test
	void armourSetsAddTheirBuffsOnceAndTakeThemBack() {
		ServerPlayer player = host.join("Outfitter");
		// Map.of gives no iteration order, so each set is checked against the values recorded just
		// before it, not against defaults.
		Map<Item[], Map<Holder<Attribute>, Double>> sets = Map.of(
				set("eldritch_armor"), Map.of(ELDRITCH_PIECES, 4.0, Attributes.MAX_HEALTH, 2.0, Attributes.MOVEMENT_SPEED, 0.01, Attributes.SNEAKING_SPEED, 0.4),
				set("dragonite"), Map.of(MAX_MANA, 100.0),
				set("awakened_dragonite"), Map.of(DRAGONITE_PIECES, 4.0, TRUE_DEFENSE, 5.0, SPELL_COST, -5.0, SPELL_KNOWLEDGE, 5.0, Attributes.MOVEMENT_SPEED, 0.01, MAX_MANA, 200.0),
				new Item[] { CombatadditionsModItems.WITCHS_HAT_HELMET.get() }, Map.of(MAX_MANA, 100.0, SPELL_KNOWLEDGE, 15.0, SPELL_COST, -15.0));
		sets.forEach((pieces, buffs) -> {
			// Recorded first so the deltas hold whatever base values earlier sets left behind.
			Map<Holder<Attribute>, Double> before = new HashMap<>();
			buffs.keySet().forEach(a -> before.put(a, base(player, a)));
			wear(player, pieces);
			// Two ticks, so a buff applied every tick instead of once would show as twice its
			// delta.
			host.tick(2);
			buffs.forEach((a, delta) -> assertEquals(before.get(a) + delta, base(player, a), 1e-9, a.toString()));
			// the equipment change also saved the base values
			assertEquals(base(player, MAX_MANA), vars(player).AttributeValueMaxMana);
			wear(player);
			host.tick(1);
			// Taking every piece off must restore each base exactly, not just lower it.
			buffs.forEach((a, delta) -> assertEquals(before.get(a), base(player, a), 1e-9, a.toString()));
		});
		// only all four eldritch pieces make the full set
		wear(player, set("eldritch_armor"));
		host.tick(1);
		assertTrue(vars(player).FullEldritchSet);
		// Removing the boots alone is enough to clear the flag.
		player.setItemSlot(EquipmentSlot.FEET, ItemStack.EMPTY);
		host.tick(1);
		assertFalse(vars(player).FullEldritchSet);
		// logging out saves the base values
		player.getAttribute(STRENGTH).setBaseValue(130);
		host.leave();
		assertEquals(130, vars(player).AttributeValueStrenght);
	}

	@Test
	void engravingsAddTheirBuffWhileHeldOrWornAndLoseItWhenRemovedOrBroken() {
		ServerPlayer player = host.join("Engraver");
		Item katana = CombatadditionsModItems.IRON_KATANA.get();
		player.setItemSlot(EquipmentSlot.MAINHAND, flagged(katana, "lapisEngraved"));
		host.tick(2);
		// Lapis engraving adds 14 crit damage to the base of 100.
		assertEquals(114, base(player, CRIT_DAMAGE));
		// swapped straight for a later engraving: one goes and the other comes in the same tick
		player.setItemSlot(EquipmentSlot.MAINHAND, flagged(katana, "redstoneEngraved"));
		host.tick(1);
		// The lapis 14 is gone and the redstone 7 strength is in after the same tick.
		assertEquals(100, base(player, CRIT_DAMAGE));
		assertEquals(107, base(player, STRENGTH));
		player.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
		host.tick(1);
		assertEquals(100, base(player, STRENGTH));
		// a diamond-engraved piece adds 0.5 armour and toughness while worn
		ItemStack belt = flagged(CombatadditionsModItems.BELT_LEGGINGS.get(), "diamondEngraved");
		// One point of durability left, so a single point of wear breaks it.
		belt.setDamageValue(belt.getMaxDamage() - 1);
		// put on straight over a piece of a material checked later, it replaces that bonus
		player.setItemSlot(EquipmentSlot.LEGS, flagged(CombatadditionsModItems.BELT_LEGGINGS.get(), "ironEngraved"));
		host.tick(1);
		// Iron engraving adds 2 max health: 20 to 22.
		assertEquals(22, base(player, Attributes.MAX_HEALTH));
		player.setItemSlot(EquipmentSlot.LEGS, belt.copy());
		host.tick(1);
		assertEquals(20, base(player, Attributes.MAX_HEALTH));
		assertEquals(0.5, base(player, Attributes.ARMOR), 1e-9);
		for (boolean breaks : new boolean[] { false, true }) {
			// A fresh copy each round, since the previous one was taken off or broken.
			player.setItemSlot(EquipmentSlot.LEGS, belt.copy());
			host.tick(1);
			assertEquals(0.5, base(player, Attributes.ARMOR), 1e-9);
			assertEquals(0.5, base(player, Attributes.ARMOR_TOUGHNESS), 1e-9);
			// taken off, or worn out by a hit: the hurt wears the piece by 1 and it breaks
			if (breaks)
				player.hurt(new DamageSource(player.level().holderOrThrow(DamageTypes.GENERIC_KILL)), 1);
			else
				player.setItemSlot(EquipmentSlot.LEGS, ItemStack.EMPTY);
			assertTrue(player.getItemBySlot(EquipmentSlot.LEGS).isEmpty());
			host.tick(1);
			assertEquals(0, base(player, Attributes.ARMOR), 1e-9);
			assertEquals(0, base(player, Attributes.ARMOR_TOUGHNESS), 1e-9);
		}
	}

	@Test
	void brokenWitchsHatTakesBackExactlyItsBonus() {
		ServerPlayer player = host.join("Witch");
		// Crit damage is checked too, so a removal taking back more than the hat added would show.
		List<Holder<Attribute>> hatBuffs = List.of(MAX_MANA, SPELL_KNOWLEDGE, SPELL_COST, CRIT_DAMAGE);
		List<Double> before = hatBuffs.stream().map(a -> base(player, a)).toList();
		ItemStack hat = new ItemStack(CombatadditionsModItems.WITCHS_HAT_HELMET.get());
		hat.setDamageValue(hat.getMaxDamage() - 1);
		player.setItemSlot(EquipmentSlot.HEAD, hat);
		host.tick(1);
		assertEquals(before.get(0) + 100, base(player, MAX_MANA));
		player.hurt(new DamageSource(player.level().holderOrThrow(DamageTypes.GENERIC_KILL)), 1);
		assertTrue(player.getItemBySlot(EquipmentSlot.HEAD).isEmpty());
		host.tick(1);
		assertEquals(before, hatBuffs.stream().map(a -> base(player, a)).toList());
	}

	@Test
	void tooltipHandlersAddTheirLines() {
		ServerPlayer player = host.join("Reader");
		TooltipFlag normal = TooltipFlag.NORMAL;
		Item scythe = CombatadditionsModItems.ELDRITCH_SCYTHE.get(), bandana = CombatadditionsModItems.BANDANA_HELMET.get();
		// engravings: a line for each flag, after the name
		assertEquals(List.of("item.combatadditions.polished_jade_gem", "\u00a74+7 Strenght"), tooltip(CombatadditionsModItems.POLISHED_JADE_GEM.get(), "redstoneEngraved", normal));
		List<String> lines = tooltip(scythe, "Hurtful", normal);
		// With shift up, the scythe's last two lines are a blank line and the hint.
		assertEquals(List.of("", "\u00a77Press Shift for more info."), lines.subList(lines.size() - 2, lines.size()));
		// the bandana's lines need combat mastery 15 (both tooltip handlers add them)
		assertEquals(2, Collections.frequency(tooltip(bandana, null, normal), "\u00a7cRequires Combat Mastery 15!"));
		vars(player).CombatMasteryLVL = 15;
		// Marked dirty so the next tick sends the new mastery to the client, whose player the
		// tooltip reads.
		vars(player).markSyncDirty();
		// the tooltip reads the client's player, which the server sends its attributes
		player.getAttribute(STRENGTH).setBaseValue(250);
		player.getAttribute(CRIT_DAMAGE).setBaseValue(50);
		// This tick carries the attributes and mastery to the client.
		host.tick(1);
		assertEquals(2, Collections.frequency(tooltip(bandana, null, normal), "\u00a77Press Shift for more Information."));
		// The host is shared, so shift is released in finally; a failed assertion must not leave
		// it held for later tests.
		host.client.shiftDown = true;
		try {
			assertTrue(tooltip(scythe, "Hurtful", normal).contains("\u00a76\u00a7lPassive Ability (Hurtful):"));
			assertTrue(tooltip(scythe, null, normal).contains("\u00a76\u00a7lPassive Ability (Leeching):"));
			assertEquals(2, Collections.frequency(tooltip(bandana, null, normal), "\u00a74Strenght: 250.0\u00a74 Critical Damage: 50.0\u00a74 Critical Chance: 0.0"));
			assertTrue(tooltip(CombatadditionsModItems.ELDRITCH_ARMOR_BOOTS.get(), null, normal).containsAll(List.of("\u00a76 Cooldown: 30s!", "\u00a79+0.4 Sneaking Speed")));
		} finally {
			host.client.shiftDown = false;
		}
		// the eldritch sword's damage and speed lines are written over, in both tooltip modes
		for (TooltipFlag mode : new TooltipFlag[] { normal, TooltipFlag.ADVANCED })
			assertTrue(Collections.indexOfSubList(tooltip(CombatadditionsModItems.ELDRITCH_SWORD.get(), null, mode), List.of("\u00a72 10 Attack Damage", "\u00a72 1.6 Attack Speed")) > 0);
	}

	@Test
	void playerTickSystemsChangeStateOverTicks() {
		ServerPlayer player = host.join("Ticker");
		PlayerVariables vars = vars(player);
		// the critical enchantment adds 10 crit damage a level while its item is held, and follows a direct switch of weapons
		var critical = player.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse("combatadditions:critical")));
		ItemStack weakKatana = new ItemStack(CombatadditionsModItems.IRON_KATANA.get());
		weakKatana.enchant(critical, 1);
		player.setItemSlot(EquipmentSlot.MAINHAND, weakKatana);
		host.tick(1);
		assertEquals(110, base(player, CRIT_DAMAGE));
		ItemStack sword = new ItemStack(CombatadditionsModItems.IRON_KATANA.get());
		// Level 3 should give 130, replacing the level 1 bonus of 10; stacking them would show
		// 140.
		sword.enchant(critical, 3);
		player.setItemSlot(EquipmentSlot.MAINHAND, sword);
		host.tick(2);
		assertEquals(130, base(player, CRIT_DAMAGE));
		player.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
		host.tick(1);
		assertEquals(100, base(player, CRIT_DAMAGE));
		// timers count down to 0 and stop; at mastery 15 a dash comes back every 50 ticks
		vars.AttackTimer = 2;
		vars.ctrlTimer = 1;
		vars.CombatMasteryLVL = 15;
		host.tick(3);
		// 47 is the 50-tick dash cooldown after three ticks of counting, with one dash saved up.
		assertEquals(List.of(0.0, 0.0, 1.0, 47.0), List.of(vars.AttackTimer, vars.ctrlTimer, vars.DashesSavedUp, vars.DashCooldown));
		// A negative timer is raised to 0 in one tick.
		vars.AttackTimer = -3;
		host.tick(1);
		assertEquals(0, vars.AttackTimer);
		// a staff marks the living entity looked at and makes it glow
		player.moveTo(100, 0, 100, 0, 0);
		CrucifixEntity target = target(player, 100, 110);
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(CombatadditionsModItems.VILLAGERS_STAFF.get()));
		host.tick(1);
		assertTrue(vars.FoundSpellEntity);
		assertEquals(target.getStringUUID(), vars.SpellTargetEntity);
		assertTrue(target.hasEffect(MobEffects.GLOWING));
		// a tier 2 staff also finds a block to land on: looking down, the stone two blocks ahead
		player.setXRot(45);
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(CombatadditionsModItems.EVOKERS_STAFF.get()));
		host.tick(1);
		assertFalse(vars.FoundSpellEntity);
		assertTrue(vars.FoundBlockForSpell);
		assertEquals(-0.2, vars.yTargetBlock, 1e-9);
		assertEquals(100 + Math.sqrt(2), vars.zTargetBlock, 1e-6);
		// awakened dragonite grows a shield a piece, one each 80 ticks while mana is full, and drops them when taken off
		player.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
		// Only head and chest, so at most two shields.
		wear(player, set("awakened_dragonite")[0], set("awakened_dragonite")[1]);
		host.tick(1);
		vars.mana = 200;
		// Shields after each step: the first after 1 tick, the second 80 ticks later, then no
		// third because only two pieces are worn; taken off, they drop one a tick.
		int[] shields = { 1, 1, 2, 2, 1, 0 };
		int[] ticks = { 1, 78, 1, 80, 1, 1 };
		for (int i = 0; i < ticks.length; i++) {
			// Armour comes off before step 4.
			if (i == 4)
				wear(player);
			host.tick(ticks[i]);
			assertEquals(shields[i], vars.NumberOfShields, "step " + i);
		}
	}
}
