/*
 * Exercises the mod's items through the shared Host. The holding helper joins a named player, puts
 * an item in the main hand and ticks once. Tests then use, attack with, break with or drop the
 * item, and check health, mana, position, durability, attributes and chat. vars reads and seeds
 * PlayerVariables, and lastMessage reads the newest chat line. Later tests cover the spellbook
 * inventory stored in its item stack through the NeoForge ItemHandler capability, the menu the
 * book opens, and item-tag membership.
 */
package net.mcreator.combatadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.mcreator.combatadditions.network.CombatadditionsModVariables.PlayerVariables;
import net.mcreator.combatadditions.world.inventory.BasicSpellbookGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;
import standin.Host;

class ItemsTest {
	private final Host host = Host.get();

	/**
	 * The tick after equipping lets per-tick equipment logic run, so later checks see the effect
	 * of the held item.
	 */
	private ServerPlayer holding(String name, Item item) {
		ServerPlayer player = host.join(name);
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(item));
		host.tick(1);
		return player;
	}

	private static PlayerVariables vars(ServerPlayer player) {
		return player.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
	}

	/**
	 * Throws an index error if the player has received no message yet.
	 */
	private static String lastMessage(ServerPlayer player) {
		return player.getMessages().get(player.getMessages().size() - 1).text().getString();
	}

	@Test
	void anksHealForManaAndNotWithout() {
		// Each row pairs an ankh with its heal: 5 for Ramesses, 3 for the broken one.
		for (Object[] ankh : new Object[][] { { CombatadditionsModItems.RAMESSES_ANKH.get(), 5f }, { CombatadditionsModItems.BROKEN_ANKH.get(), 3f } }) {
			ServerPlayer player = holding("Ankh", (Item) ankh[0]);
			player.setHealth(10);
			vars(player).mana = 200;
			host.useItem(InteractionHand.MAIN_HAND);
			// Health is 10 plus the row's heal, mana is 200 - 150 = 50, and one use costs one
			// point of durability.
			assertEquals(10 + (float) ankh[1], player.getHealth());
			assertEquals(50, vars(player).mana);
			assertEquals(1, player.getMainHandItem().getDamageValue());
			// 50 mana is under the cost of 150: nothing happens
			host.useItem(InteractionHand.MAIN_HAND);
			assertEquals(10 + (float) ankh[1], player.getHealth());
			assertEquals(50, vars(player).mana);
		}
	}

	@Test
	void heldAnkhFeedsOnceATickWhateverIsInTheBag() {
		// A second ankh also sits in slot 20, yet after 10 ticks the timer reads 10, not 20.
		for (EquipmentSlot hand : new EquipmentSlot[] { EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND }) {
			ServerPlayer player = host.join("Pharaoh " + hand);
			player.setItemSlot(hand, new ItemStack(CombatadditionsModItems.RAMESSES_ANKH.get()));
			player.getInventory().setItem(20, new ItemStack(CombatadditionsModItems.RAMESSES_ANKH.get()));
			host.tick(10);
			assertEquals(10, vars(player).AnkhSaturationTimer, hand.toString());
			// the hundredth tick feeds, a full bar no further than 20
			vars(player).AnkhSaturationTimer = 99;
			host.tick(1);
			assertEquals(List.of(20, 6f), List.of(player.getFoodData().getFoodLevel(), player.getFoodData().getSaturationLevel()));
		}
	}

	@Test
	void scytheTogglesItsMode() {
		ServerPlayer player = holding("Reaper", CombatadditionsModItems.ELDRITCH_SCYTHE.get());
		// Each use turns exactly one of the two flags on: Leeching first, then Hurtful, then
		// Leeching again.
		String[] modes = new String[3];
		for (int i = 0; i < 3; i++) {
			host.useItem(InteractionHand.MAIN_HAND);
			// Missing custom data reads as an empty tag, and an empty tag gives false for both
			// flags.
			var tag = player.getMainHandItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
			assertTrue(tag.getBoolean("Leeching") != tag.getBoolean("Hurtful"));
			modes[i] = tag.getBoolean("Leeching") ? "leeching" : "hurtful";
		}
		assertEquals("leeching hurtful leeching", String.join(" ", modes));
	}

	@Test
	void magiciansSwordTeleportsForManaAndRefusesWithout() {
		ServerPlayer player = holding("Magician", CombatadditionsModItems.MAGICIANS_TRUSTY_SWORD.get());
		player.moveTo(2, 0, 3, 0, 0);
		vars(player).mana = 100;
		host.useItem(InteractionHand.MAIN_HAND);
		// yaw 0 looks along +z; the jump is 8 blocks
		assertEquals(2, player.getX(), 1e-9);
		assertEquals(0.5, player.getY(), 1e-9);
		assertEquals(11, player.getZ(), 1e-9);
		// 100 mana less the 75 the jump costs leaves 25.
		assertEquals(25, vars(player).mana);
		host.tick(1);
		// After a tick, the client's copy of the player is at z 11 as well.
		assertEquals(11, host.client.player.getZ(), 1e-9);
		// 25 is below the 75 cost, so this use leaves z at 11 and sends the red section-sign
		// formatted warning.
		host.useItem(InteractionHand.MAIN_HAND);
		assertEquals(11, player.getZ(), 1e-9);
		assertEquals("\u00a7c You Do Not Have Enough Mana", lastMessage(player));
		// a solid block where the jump would land refuses it
		vars(player).mana = 100;
		// Stone at z 19 sits 8 blocks ahead of z 11 at foot level, so the landing is blocked even
		// though mana is enough.
		player.level().setBlock(new BlockPos(2, 0, 19), Blocks.STONE.defaultBlockState(), 3);
		host.useItem(InteractionHand.MAIN_HAND);
		assertEquals(11, player.getZ(), 1e-9);
		assertEquals("That Is Not a Valid Position", lastMessage(player));
	}

	@Test
	void daggerBackstabAddsDamageOnlyFromBehind() {
		ServerPlayer player = holding("Assassin", CombatadditionsModItems.STONE_DAGGER.get());
		// base 1 + the dagger's 2
		assertEquals(3, player.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.ATTACK_DAMAGE).getValue());
		// A second player is built directly rather than joined, to serve as a victim at full 20
		// health.
		ServerPlayer victim = new ServerPlayer(host.server, player.serverLevel(), new GameProfile(UUID.randomUUID(), "Victim"));
		// Yaws 10 and 0 face almost the same way, so the attacker is behind the victim: 3 base
		// plus 3 more leaves 14.
		player.setYRot(10);
		victim.setYRot(0);
		player.attack(victim);
		assertEquals(20 - 3 - 3, victim.getHealth());
		victim.setHealth(20);
		// Turned to 180, the victim faces the attacker, so only the base 3 lands.
		victim.setYRot(180);
		player.attack(victim);
		assertEquals(20 - 3, victim.getHealth());
	}

	@Test
	void eldritchAxeFellsTheLogsAbove() {
		ServerPlayer player = holding("Lumberjack", CombatadditionsModItems.ELDRITCH_AXE.get());
		var level = player.level();
		// A column of four oak logs, capped by stone at y 4.
		for (int y = 0; y < 4; y++)
			level.setBlock(new BlockPos(5, y, 5), Blocks.OAK_LOG.defaultBlockState(), 3);
		level.setBlock(new BlockPos(5, 4, 5), Blocks.STONE.defaultBlockState(), 3);
		// Breaking only the bottom log also clears the three above it, and the stone stops the
		// felling.
		host.breakBlock(new BlockPos(5, 0, 5));
		for (int y = 0; y < 4; y++)
			assertTrue(level.getBlockState(new BlockPos(5, y, 5)).isAir());
		assertSame(Blocks.STONE, level.getBlockState(new BlockPos(5, 4, 5)).getBlock());
		// Four log drops, all at z 5.5, the centre of the column.
		assertEquals(4, level.getAllEntities().stream().filter(e -> e instanceof ItemEntity i && i.getItem().is(Blocks.OAK_LOG.asItem()) && i.getZ() == 5.5).count());
		// Durability falls by 3 after the four logs are cleared.
		assertEquals(3, player.getMainHandItem().getDamageValue());
	}

	@Test
	void testItemsSetTheirVariables() {
		ServerPlayer player = holding("Tester", CombatadditionsModItems.TEST_ITEM.get());
		// The goal of 12 comes back as CombatMasteryProgress after one use.
		vars(player).CombatMasteryGoal = 12;
		host.useItem(InteractionHand.MAIN_HAND);
		assertEquals(12, vars(player).CombatMasteryProgress);
		// A second test item replaces the first in the same hand; one use sets level, unlocks and
		// attributes together.
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(CombatadditionsModItems.TESTINGITEM.get()));
		host.useItem(InteractionHand.MAIN_HAND);
		assertEquals(15, vars(player).CombatMasteryLVL);
		assertTrue(vars(player).DashUnlocked && vars(player).DoubleJumpUnlocked);
		assertEquals(150, player.getAttribute(CombatadditionsModAttributes.STRENGTH).getBaseValue());
		assertEquals(50, player.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).getBaseValue());
	}

	@Test
	void spellbookInventoryLivesInItsStackAndRefusesTheBook() {
		ItemStack book = new ItemStack(CombatadditionsModItems.VILLAGERS_SPELLBOOK.get());
		// The handler reads and writes the book's own stack and has nine slots.
		IItemHandler handler = book.getCapability(Capabilities.ItemHandler.ITEM);
		assertEquals(9, handler.getSlots());
		// An empty remainder means all five gems fit in slot 2.
		assertTrue(handler.insertItem(2, new ItemStack(CombatadditionsModItems.POLISHED_JADE_GEM.get(), 5), false).isEmpty());
		ItemStack refused = new ItemStack(CombatadditionsModItems.VILLAGERS_SPELLBOOK.get());
		// A refused insert returns the very stack passed in.
		assertSame(refused, handler.insertItem(0, refused, false));
		// the contents travel with the stack, and a copy of the stack carries them
		IItemHandler again = book.copy().getCapability(Capabilities.ItemHandler.ITEM);
		assertEquals(5, again.getStackInSlot(2).getCount());
		assertTrue(again.getStackInSlot(0).isEmpty());
		// the handler hands out copies: changing one leaves the book as it was
		again.getStackInSlot(2).setCount(1);
		assertEquals(5, again.getStackInSlot(2).getCount());
		IItemHandler evokers = new ItemStack(CombatadditionsModItems.EVOKERS_SPELLBOOK.get()).getCapability(Capabilities.ItemHandler.ITEM);
		// Simulated inserts leave the book unchanged. The evoker's book refuses its own kind but
		// accepts a villager's book.
		assertFalse(evokers.insertItem(0, new ItemStack(CombatadditionsModItems.EVOKERS_SPELLBOOK.get()), true).isEmpty());
		assertTrue(evokers.insertItem(0, new ItemStack(CombatadditionsModItems.VILLAGERS_SPELLBOOK.get()), true).isEmpty());
	}

	@Test
	void tossingTheBookClosesItsMenu() {
		ServerPlayer player = holding("Reader", CombatadditionsModItems.VILLAGERS_SPELLBOOK.get());
		// The server opens the spellbook menu at once, and the client's player shows it one tick
		// later.
		host.useItem(InteractionHand.MAIN_HAND);
		assertInstanceOf(BasicSpellbookGUIMenu.class, player.containerMenu);
		host.tick(1);
		assertInstanceOf(BasicSpellbookGUIMenu.class, host.client.player.containerMenu);
		// drop(true) throws the whole held stack. The server menu falls back to inventoryMenu
		// immediately, and the client follows after a tick.
		ItemEntity thrown = player.drop(true);
		assertTrue(thrown.getItem().is(CombatadditionsModItems.VILLAGERS_SPELLBOOK.get()));
		assertSame(player.inventoryMenu, player.containerMenu);
		host.tick(1);
		assertSame(host.client.player.inventoryMenu, host.client.player.containerMenu);
	}

	@Test
	void itemTagsHoldTheRightItems() {
		// These tags sit in the minecraft namespace. The eldritch staff is in both staff tags,
		// while the villager's staff is only in t1.
		var t1 = ItemTags.create(ResourceLocation.parse("minecraft:t1staff"));
		var t3 = ItemTags.create(ResourceLocation.parse("minecraft:t3staff"));
		assertTrue(new ItemStack(CombatadditionsModItems.VILLAGERS_STAFF.get()).is(t1));
		assertTrue(new ItemStack(CombatadditionsModItems.ELDRITCH_STAFF.get()).is(t1));
		assertFalse(new ItemStack(CombatadditionsModItems.VILLAGERS_STAFF.get()).is(t3));
		assertTrue(new ItemStack(CombatadditionsModItems.ELDRITCH_STAFF.get()).is(t3));
		assertTrue(new ItemStack(CombatadditionsModItems.EVOKERS_SPELLBOOK.get()).is(ItemTags.create(ResourceLocation.parse("minecraft:spellbook"))));
		assertTrue(new ItemStack(CombatadditionsModItems.ELDRITCH_ARMOR_SINISTER_BOOTS.get()).is(ItemTags.create(ResourceLocation.parse("minecraft:eldritch"))));
		assertFalse(new ItemStack(CombatadditionsModItems.DRAGONITE_BOOTS.get()).is(ItemTags.create(ResourceLocation.parse("minecraft:eldritch"))));
		assertTrue(new ItemStack(CombatadditionsModItems.AWAKENED_DRAGONITE_HELMET.get()).is(ItemTags.create(ResourceLocation.parse("minecraft:awakeneddragonite"))));
		assertTrue(new ItemStack(CombatadditionsModItems.GOLDEN_KATANA.get()).is(ItemTags.create(ResourceLocation.parse("minecraft:katanas"))));
		assertFalse(new ItemStack(CombatadditionsModItems.GOLDEN_DAGGER.get()).is(ItemTags.create(ResourceLocation.parse("minecraft:katanas"))));
		// The empty stack is in no tag.
		assertFalse(ItemStack.EMPTY.is(t1));
	}
}
