/*
 * Tests the three spellbook GUIs end to end: using a book opens the menu on the server and the
 * screen on the client. Clicks at computed cell centres go to the server as button messages, and
 * after a tick the synced variables reach the client player. Button ids 0–7 index ELEMENTS and
 * CELLS. Unlocking takes the element's items plus polished jade gems, 1 for tier 1 and 4 for tiers
 * 2 and 3. Pressing an unlocked spell again puts it in the first free of four slots, stored as 9 ×
 * (tier − 1) + id + 1, or takes it out. The last test calls the three handleButtonAction methods
 * directly, with no screen open.
 */
package net.mcreator.combatadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.combatadditions.client.gui.AdvancedSpellbookGUIScreen;
import net.mcreator.combatadditions.client.gui.BasicSpellbookGUIScreen;
import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.mcreator.combatadditions.network.AdvancedSpellbookGUIButtonMessage;
import net.mcreator.combatadditions.network.BasicSpellbookGUIButtonMessage;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.mcreator.combatadditions.network.CombatadditionsModVariables.PlayerVariables;
import net.mcreator.combatadditions.network.EldritchSpellbookGUIButtonMessage;
import net.mcreator.combatadditions.world.inventory.AdvancedSpellbookGUIMenu;
import net.mcreator.combatadditions.world.inventory.BasicSpellbookGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.network.PacketDistributor;
import standin.Host;

class SpellbookScreensTest {
	/**
	 * Element names by button id; they also complete field names such as SpellT1UnlockedFire read
	 * through reflection. No id maps to the centre cell (1, 1) in CELLS.
	 */
	private static final String[] ELEMENTS = { "Fire", "Gold", "Holy", "Ice", "Wind", "Ender", "Wither", "Poison" };
	/** The cell (column, row) of each spell button on the screens' 3 x 3 grid of 48 px cells, by button id. */
	private static final int[][] CELLS = { { 0, 0 }, { 1, 0 }, { 2, 0 }, { 0, 1 }, { 2, 1 }, { 0, 2 }, { 1, 2 }, { 2, 2 } };
	/**
	 * Tooltip keys come back untranslated, so tooltips are compared as this prefix plus a suffix.
	 */
	private static final String T1 = "gui.combatadditions.basic_spellbook_gui.tooltip_";
	private final Host host = Host.get();

	/**
	 * The tick lets the server open the menu and the client open the matching screen.
	 */
	private ServerPlayer open(String name, Item book) {
		ServerPlayer player = host.join(name);
		player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(book));
		host.useItem(InteractionHand.MAIN_HAND);
		host.tick(1);
		return player;
	}

	/** The GUI point in the middle of the button's cell on the open 148 px panel. */
	private int[] cell(int button) {
		var screen = host.client.screen;
		// Worked numbers for the 427 × 240 GUI: the panel corner is (427 − 148) / 2 = 139 and (240
		// − 148) / 2 = 46, buttons start 2 px in, and 24 more reaches a cell's centre, so button 0
		// sits at (165, 72) and button 7 at (261, 168).
		return new int[] { (screen.width - 148) / 2 + 26 + 48 * CELLS[button][0], (screen.height - 148) / 2 + 26 + 48 * CELLS[button][1] };
	}

	/** Clicks the spell's button, then lets the server and client take the message and the sync in. */
	private void press(int button) {
		int[] at = cell(button);
		host.click(at[0], at[1]);
		// The tick delivers the button message to the server and the resulting sync back to the
		// client.
		host.tick(1);
	}

	private List<String> tooltipsOver(int button) {
		int[] at = cell(button);
		// Renders a frame with the mouse at the cell's centre and keeps only the tooltip text.
		return host.frame(at[0], at[1]).tooltips.stream().map(Component::getString).toList();
	}

	private static PlayerVariables vars(Player player) {
		return player.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
	}

	private static boolean flag(Player player, String field) throws ReflectiveOperationException {
		// Reads a public boolean field of the server-side variables by name; a wrong name throws.
		return PlayerVariables.class.getField(field).getBoolean(vars(player));
	}

	/**
	 * Sets the tier-one unlock flag for each given id, then marks the variables so the next tick
	 * copies them to the client.
	 */
	private static void unlockT1(ServerPlayer player, int... buttons) throws ReflectiveOperationException {
		for (int b : buttons)
			PlayerVariables.class.getField("SpellT1Unlocked" + ELEMENTS[b]).setBoolean(vars(player), true);
		vars(player).markSyncDirty();
	}

	private static void give(Player player, Item item, int count) {
		// A count of 0 adds nothing; the cost loop needs this when a tier-one button takes gems −
		// 1 = 0.
		if (count > 0)
			player.getInventory().add(new ItemStack(item, count));
	}

	private static int count(Player player, Item item) {
		// With a limit of 0 this counts matching items, craft slots included, and removes none.
		return player.getInventory().clearOrCountMatchingItems(s -> s.is(item), 0, player.inventoryMenu.getCraftSlots());
	}

	private String lastSound(ServerPlayer player) {
		var shown = player.level().shown;
		// The path of the newest sound the level played, such as "block.amethyst_block.chime".
		return shown.get(shown.size() - 1).id().getPath();
	}

	@Test
	void villagersBookOpensTheTier1Screen() {
		ServerPlayer player = open("Apprentice", CombatadditionsModItems.VILLAGERS_SPELLBOOK.get());
		assertInstanceOf(BasicSpellbookGUIMenu.class, player.containerMenu);
		BasicSpellbookGUIScreen screen = assertInstanceOf(BasicSpellbookGUIScreen.class, host.client.screen);
		assertSame(screen.getMenu(), host.client.player.containerMenu);
		// With the mouse at (0, 0) no button is under it, so no tooltip shows.
		GuiGraphics frame = host.frame(0, 0);
		// over the four spell-slot frames of the HUD: the 148 px panel centred in the 427 x 240 GUI,
		// its frame, then the eight spell buttons
		assertEquals(new GuiGraphics.Blit(ResourceLocation.parse("combatadditions:textures/screens/basic_spellbook_gui.png"), 139, 46, 0, 0, 148, 148), frame.blits.get(4));
		assertEquals(14, frame.blits.size());
		// Poison is button 7 in cell (2, 2): 2 + 48 × 2 = 98 px from the panel corner.
		assertEquals(new GuiGraphics.Blit(ResourceLocation.parse("combatadditions:textures/screens/poison1.png"), 139 + 98, 46 + 98, 0, 0, 48, 48), frame.blits.get(13));
		assertTrue(frame.tooltips.isEmpty());
	}

	@Test
	void lockedSpellUnlocksWithItsCostAndNotWithout() {
		ServerPlayer player = open("Buyer", CombatadditionsModItems.VILLAGERS_SPELLBOOK.get());
		give(player, Items.FIRE_CHARGE, 4);
		press(0);
		// 4 fire charges but no jade gem, then a gem but 3 fire charges: nothing changes
		assertFalse(vars(player).SpellT1UnlockedFire);
		give(player, CombatadditionsModItems.POLISHED_JADE_GEM.get(), 2);
		// Takes one fire charge away, leaving 3 with a gem now present.
		player.getInventory().clearOrCountMatchingItems(s -> s.is(Items.FIRE_CHARGE), 1, player.inventoryMenu.getCraftSlots());
		press(0);
		assertFalse(vars(player).SpellT1UnlockedFire);
		// The refused press took no fire charges.
		assertEquals(3, count(player, Items.FIRE_CHARGE));
		give(player, Items.FIRE_CHARGE, 2);
		press(0);
		assertTrue(vars(player).SpellT1UnlockedFire);
		// Unlocking takes the exact cost: 5 − 4 = 1 fire charge and 2 − 1 = 1 gem.
		assertEquals(1, count(player, Items.FIRE_CHARGE));
		assertEquals(1, count(player, CombatadditionsModItems.POLISHED_JADE_GEM.get()));
		// The base spell knowledge of 100 rises by 0.5 for the unlock.
		assertEquals(100.5, player.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue());
		// unlocking does not select; the client's copy has the unlock
		assertEquals(0, vars(player).SpellsSelected);
		assertTrue(vars(host.client.player).SpellT1UnlockedFire);
	}

	@Test
	void unlockedSpellSelectsIntoTheFirstFreeSlotAndAgainFreesIt() throws ReflectiveOperationException {
		ServerPlayer player = open("Selector", CombatadditionsModItems.VILLAGERS_SPELLBOOK.get());
		unlockT1(player, 0, 1, 2);
		// Lets the unlocks reach the client before the clicks.
		host.tick(1);
		press(0);
		// Selecting plays the amethyst chime.
		assertEquals("block.amethyst_block.chime", lastSound(player));
		press(1);
		press(2);
		// Slots take tier-one ids 0, 1, 2 as 1, 2, 3 in press order.
		assertEquals(List.of(1.0, 2.0, 3.0, 3.0), List.of(vars(player).SpellSlot1, vars(player).SpellSlot2, vars(player).SpellSlot3, vars(player).SpellsSelected));
		press(0);
		// Pressing a selected spell takes it out and plays the amethyst break sound.
		assertEquals("block.amethyst_block.break", lastSound(player));
		assertEquals(0, vars(player).SpellSlot1);
		assertFalse(vars(player).SpellSelectedT1Fire);
		assertEquals(2, vars(player).SpellsSelected);
		// the freed first slot is taken again
		press(0);
		assertEquals(1, vars(player).SpellSlot1);
		assertEquals(3, vars(player).SpellsSelected);
		assertEquals(1, vars(host.client.player).SpellSlot1);
		assertEquals(3, vars(host.client.player).SpellsSelected);
	}

	@Test
	void fifthSelectionIsRefused() throws ReflectiveOperationException {
		ServerPlayer player = open("Greedy", CombatadditionsModItems.VILLAGERS_SPELLBOOK.get());
		unlockT1(player, 0, 1, 2, 3, 4);
		host.tick(1);
		// Five unlocked spells are pressed in turn, one more than there are slots.
		for (int b = 0; b < 5; b++)
			press(b);
		// The fifth press only plays the bell.
		assertEquals("block.note_block.bell", lastSound(player));
		assertFalse(vars(player).SpellSelectedT1Wind);
		assertEquals(4, vars(player).SpellsSelected);
		assertEquals(List.of(1.0, 2.0, 3.0, 4.0), List.of(vars(player).SpellSlot1, vars(player).SpellSlot2, vars(player).SpellSlot3, vars(player).SpellSlot4));
	}

	@Test
	void hoveringShowsTheRequirementOrTheDescription() throws ReflectiveOperationException {
		ServerPlayer player = open("Reader", CombatadditionsModItems.VILLAGERS_SPELLBOOK.get());
		assertEquals(List.of(T1 + "requires_4_fire_charges_and_1_po"), tooltipsOver(0));
		assertEquals(List.of(T1 + "requires_4_fire_charges_and_1_po1"), tooltipsOver(1));
		assertEquals(List.of(T1 + "requires_1_wither_skeleton_skull"), tooltipsOver(6));
		unlockT1(player, 0, 1);
		host.tick(1);
		assertEquals(List.of(T1 + "sets_the_target_on_fire"), tooltipsOver(0));
		assertEquals(List.of(T1 + "applies_a_temporary_absorbtion_s"), tooltipsOver(1));
		// the centre cell holds no spell
		int[] centre = cell(0);
		// One cell right and down from button 0 is the centre cell (1, 1).
		assertTrue(host.frame(centre[0] + 48, centre[1] + 48).tooltips.isEmpty());
	}

	@Test
	void escapeClosesTheMenu() {
		ServerPlayer player = open("Leaver", CombatadditionsModItems.VILLAGERS_SPELLBOOK.get());
		// 256 is the GLFW escape key code; the client screen closes at once and the server's menu
		// after a tick.
		host.press(256);
		assertNull(host.client.screen);
		assertSame(host.client.player.inventoryMenu, host.client.player.containerMenu);
		host.tick(1);
		assertSame(player.inventoryMenu, player.containerMenu);
	}

	@Test
	void evokersBookOpensTheTier2ScreenWhereSpellsUnlockAndSelect() {
		ServerPlayer player = open("Evoker", CombatadditionsModItems.EVOKERS_SPELLBOOK.get());
		assertInstanceOf(AdvancedSpellbookGUIMenu.class, player.containerMenu);
		assertInstanceOf(AdvancedSpellbookGUIScreen.class, host.client.screen);
		String t2 = "gui.combatadditions.advanced_spellbook_gui.tooltip_";
		// Button 3 is Ice.
		assertEquals(List.of(t2 + "requires_16_blue_ice_and_1_polis"), tooltipsOver(3));
		// tier 2 takes four jade gems: three are refused
		give(player, Items.BLUE_ICE, 16);
		give(player, CombatadditionsModItems.POLISHED_JADE_GEM.get(), 3);
		press(3);
		assertFalse(vars(player).SpellT2UnlockedIce);
		give(player, CombatadditionsModItems.POLISHED_JADE_GEM.get(), 1);
		press(3);
		assertTrue(vars(player).SpellT2UnlockedIce);
		// All 16 blue ice and all 4 gems are used up.
		assertEquals(0, count(player, Items.BLUE_ICE) + count(player, CombatadditionsModItems.POLISHED_JADE_GEM.get()));
		assertEquals(List.of(t2 + "shoots_a_giant_snowball_knockin"), tooltipsOver(3));
		press(3);
		// Tier 2, button 3: 9 × 1 + 3 + 1 = 13.
		assertEquals(13, vars(player).SpellSlot1);
		host.press(256);
		host.tick(1);
		assertSame(player.inventoryMenu, player.containerMenu);
	}

	@Test
	void eldritchButtonPayloadSelectsATier3Spell() {
		ServerPlayer player = host.join("Warlock");
		give(player, Items.SPIDER_EYE, 16);
		give(player, CombatadditionsModItems.POLISHED_JADE_GEM.get(), 4);
		// Sent with no screen open; button 7 is Poison, and the three position values are 0.
		PacketDistributor.sendToServer(new EldritchSpellbookGUIButtonMessage(7, 0, 0, 0));
		host.tick(1);
		assertTrue(vars(player).SpellT3UnlockedPoison);
		assertEquals(0, count(player, Items.SPIDER_EYE));
		PacketDistributor.sendToServer(new EldritchSpellbookGUIButtonMessage(7, 0, 0, 0));
		host.tick(1);
		// Tier 3, button 7: 9 × 2 + 7 + 1 = 26.
		assertEquals(26, vars(player).SpellSlot1);
		assertTrue(vars(host.client.player).SpellSelectedT3Poison);
	}

	/**
	 * Matches the shape of the three handleButtonAction methods so one loop can press any tier.
	 */
	private interface ButtonAction {
		void run(Player entity, int buttonID, int x, int y, int z);
	}

	/** Every button of every tier: its element's cost (one item short, or one gem short, refused), its id and its fields. */
	@Test
	void everySpellHasItsCostIdAndFields() throws ReflectiveOperationException {
		ServerPlayer player = host.join("Scholar");
		ButtonAction[] tiers = { BasicSpellbookGUIButtonMessage::handleButtonAction, AdvancedSpellbookGUIButtonMessage::handleButtonAction, EldritchSpellbookGUIButtonMessage::handleButtonAction };
		// The unlock item for each button id, with counts giving how many it takes.
		Item[] items = { Items.FIRE_CHARGE, Items.FIRE_CHARGE, CombatadditionsModItems.CHARGED_GUNPOWDER.get(), Items.BLUE_ICE, Items.WIND_CHARGE, Items.ENDER_PEARL, Items.WITHER_SKELETON_SKULL, Items.SPIDER_EYE };
		int[] counts = { 4, 4, 1, 16, 4, 4, 1, 16 };
		Item jade = CombatadditionsModItems.POLISHED_JADE_GEM.get();
		for (int tier = 1; tier <= 3; tier++) {
			for (int b = 0; b < 8; b++) {
				String spell = "T" + tier + " " + ELEMENTS[b];
				// tier 2's holy takes 3 charged gunpowder and its poison fermented spider eyes
				Item item = tier == 2 && b == 7 ? Items.FERMENTED_SPIDER_EYE : items[b];
				// Tier 1 takes one gem and tiers 2 and 3 take four.
				int n = tier == 2 && b == 2 ? 3 : counts[b], gems = tier == 1 ? 1 : 4;
				ButtonAction press = tiers[tier - 1];
				give(player, item, n);
				// First press: the full item count but one gem short, so refused.
				give(player, jade, gems - 1);
				press.run(player, b, 0, 0, 0);
				// Removes one item and adds the missing gem, so the second press is one item
				// short.
				player.getInventory().clearOrCountMatchingItems(s -> s.is(item), 1, player.inventoryMenu.getCraftSlots());
				give(player, jade, 1);
				press.run(player, b, 0, 0, 0);
				assertFalse(flag(player, "SpellT" + tier + "Unlocked" + ELEMENTS[b]), spell);
				give(player, item, 1);
				press.run(player, b, 0, 0, 0);
				assertTrue(flag(player, "SpellT" + tier + "Unlocked" + ELEMENTS[b]), spell);
				// Since the amounts given equal the cost, nothing left shows the two refused
				// presses took nothing and the unlock took the exact cost.
				assertEquals(0, count(player, item) + count(player, jade), spell);
				press.run(player, b, 0, 0, 0);
				// Nothing else is selected, so the spell lands in slot 1 as 9 × (tier − 1) + id +
				// 1.
				assertEquals(9 * (tier - 1) + b + 1, vars(player).SpellSlot1, spell);
				assertTrue(flag(player, "SpellSelectedT" + tier + ELEMENTS[b]), spell);
				press.run(player, b, 0, 0, 0);
				assertEquals(0, vars(player).SpellSlot1, spell);
				assertFalse(flag(player, "SpellSelectedT" + tier + ELEMENTS[b]), spell);
				// The third press leaves no spell selected, so slot 1 is free for the next button.
				assertEquals(0, vars(player).SpellsSelected, spell);
			}
		}
	}
}
