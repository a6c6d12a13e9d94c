/*
 * Client-side container screen that shows eight 48×48 spell buttons laid out on a three-by-three
 * grid over a 148×148 panel, with the centre cell left empty. The constructor copies the world,
 * position and player from the menu. init places each button relative to leftPos/topPos. Clicking
 * a button sends an AdvancedSpellbookGUIButtonMessage with an index from 0 to 7 to the server and
 * also runs the same handler locally. render draws the normal screen first, then tests the hovered
 * grid cell against per-spell unlock and description procedures to choose which translated
 * tooltips to show.
 */
package net.mcreator.combatadditions.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.combatadditions.init.CombatadditionsModScreens;
import net.mcreator.combatadditions.network.AdvancedSpellbookGUIButtonMessage;
import net.mcreator.combatadditions.procedures.GoldSpellT2DisplayConditionProcedure;
import net.mcreator.combatadditions.procedures.T2DescriptionConditionEnderProcedure;
import net.mcreator.combatadditions.procedures.T2DescriptionConditionFireProcedure;
import net.mcreator.combatadditions.procedures.T2DescriptionConditionGoldProcedure;
import net.mcreator.combatadditions.procedures.T2DescriptionConditionHolyProcedure;
import net.mcreator.combatadditions.procedures.T2DescriptionConditionIceProcedure;
import net.mcreator.combatadditions.procedures.T2DescriptionConditionPoisonProcedure;
import net.mcreator.combatadditions.procedures.T2DescriptionConditionWindProcedure;
import net.mcreator.combatadditions.procedures.T2DescriptionConditionWitherProcedure;
import net.mcreator.combatadditions.procedures.T2SpellUnlockedEnderProcedure;
import net.mcreator.combatadditions.procedures.T2SpellUnlockedFireProcedure;
import net.mcreator.combatadditions.procedures.T2SpellUnlockedHolyProcedure;
import net.mcreator.combatadditions.procedures.T2SpellUnlockedIceProcedure;
import net.mcreator.combatadditions.procedures.T2SpellUnlockedPoisonProcedure;
import net.mcreator.combatadditions.procedures.T2SpellUnlockedWindProcedure;
import net.mcreator.combatadditions.procedures.T2SpellUnlockedWitherProcedure;
import net.mcreator.combatadditions.world.inventory.AdvancedSpellbookGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

public class AdvancedSpellbookGUIScreen extends AbstractContainerScreen<AdvancedSpellbookGUIMenu> implements CombatadditionsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block position taken from the menu. It is passed unchanged with every button message, so the
	 * server-side handler receives the same coordinates the menu was opened with.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Set to true only for the duration of updateMenuState and reset before that method returns.
	 */
	private boolean menuStateUpdateActive = false;
	private ImageButton imagebutton_fire1;
	private ImageButton imagebutton_gold1;
	private ImageButton imagebutton_holy1;
	private ImageButton imagebutton_ice1;
	private ImageButton imagebutton_wind1;
	private ImageButton imagebutton_ender1;
	private ImageButton imagebutton_wither1;
	private ImageButton imagebutton_poison1;

	/**
	 * Panel background, blitted at exactly imageWidth × imageHeight.
	 */
	private final static ResourceLocation texture = ResourceLocation.parse("combatadditions:textures/screens/advanced_spellbook_gui.png");
	/**
	 * Frame texture drawn 3 px up and to the left of the panel at 156×156. It therefore covers
	 * leftPos−3 to leftPos+153 horizontally, against the panel's leftPos to leftPos+148.
	 */
	private final static ResourceLocation texture0 = ResourceLocation.parse("combatadditions:textures/screens/map.png");

	/**
	 * The size is set after super so the base class's init, which centres the screen, sees
	 * 148×148. The width works out as 2 + 3×48 + 2: a 2 px margin, three 48 px cells, and another
	 * 2 px margin.
	 */
	public AdvancedSpellbookGUIScreen(AdvancedSpellbookGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 148;
		this.imageHeight = 148;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;

		menuStateUpdateActive = false;
	}

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background, widgets and slots are drawn first, so every tooltip below is painted on top
		// of the buttons.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Tracks whether any spell tooltip was drawn this frame. It decides whether the vanilla
		// tooltip is used as a fallback at the end.
		boolean customTooltipShown = false;
		// Each cell test uses strict inequalities, so the pixel on a shared edge belongs to
		// neither cell. For example, mouseX == leftPos+50 fails both this fire test (< leftPos+50)
		// and the gold test (> leftPos+50). The procedure call comes first in the &&, so it runs
		// on every frame for every cell regardless of where the mouse is.
		if (T2SpellUnlockedFireProcedure.execute(entity) && (mouseX > leftPos + 2 && mouseX < leftPos + 50 && mouseY > topPos + 2 && mouseY < topPos + 50)) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.advanced_spellbook_gui.tooltip_requires_4_fire_charges_and_1_po"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// The gold cell checks a display-condition procedure rather than a T2SpellUnlocked
		// procedure like the other seven cells.
		if (GoldSpellT2DisplayConditionProcedure.execute(entity) && (mouseX > leftPos + 50 && mouseX < leftPos + 98 && mouseY > topPos + 2 && mouseY < topPos + 50)) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.advanced_spellbook_gui.tooltip_requires_4_fire_charges_and_1_po1"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (T2SpellUnlockedHolyProcedure.execute(entity) && (mouseX > leftPos + 98 && mouseX < leftPos + 146 && mouseY > topPos + 2 && mouseY < topPos + 50)) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.advanced_spellbook_gui.tooltip_requires_1_charged_gun_powder_an"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// Row two has only the left and right cells. The centre span, leftPos+50 to leftPos+98 by
		// topPos+50 to topPos+98, has no tooltip and no button.
		if (T2SpellUnlockedIceProcedure.execute(entity) && (mouseX > leftPos + 2 && mouseX < leftPos + 50 && mouseY > topPos + 50 && mouseY < topPos + 98)) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.advanced_spellbook_gui.tooltip_requires_16_blue_ice_and_1_polis"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (T2SpellUnlockedWindProcedure.execute(entity) && (mouseX > leftPos + 98 && mouseX < leftPos + 146 && mouseY > topPos + 50 && mouseY < topPos + 98)) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.advanced_spellbook_gui.tooltip_requires_4_wind_charges_and_1_po"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (T2SpellUnlockedEnderProcedure.execute(entity) && (mouseX > leftPos + 2 && mouseX < leftPos + 50 && mouseY > topPos + 98 && mouseY < topPos + 146)) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.advanced_spellbook_gui.tooltip_requires_4_ender_pearls_and_1_po"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (T2SpellUnlockedWitherProcedure.execute(entity) && (mouseX > leftPos + 50 && mouseX < leftPos + 98 && mouseY > topPos + 98 && mouseY < topPos + 146)) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.advanced_spellbook_gui.tooltip_requires_1_wither_skeleton_skull"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (T2SpellUnlockedPoisonProcedure.execute(entity) && (mouseX > leftPos + 98 && mouseX < leftPos + 146 && mouseY > topPos + 98 && mouseY < topPos + 146)) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.advanced_spellbook_gui.tooltip_requires_8_spider_eyes_and_1_pol"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// Description tooltips are tested after the requirement tooltips for the same cells. If
		// both procedures return true for the hovered cell, both tooltips are drawn, and this
		// later one ends up on top.
		if (T2DescriptionConditionFireProcedure.execute(entity) && (mouseX > leftPos + 2 && mouseX < leftPos + 50 && mouseY > topPos + 2 && mouseY < topPos + 50)) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.advanced_spellbook_gui.tooltip_applies_the_scorching_effect_to"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (T2DescriptionConditionGoldProcedure.execute(entity) && (mouseX > leftPos + 50 && mouseX < leftPos + 98 && mouseY > topPos + 2 && mouseY < topPos + 50)) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.advanced_spellbook_gui.tooltip_applies_the_absorbtion_regenera"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (T2DescriptionConditionHolyProcedure.execute(entity) && (mouseX > leftPos + 98 && mouseX < leftPos + 146 && mouseY > topPos + 2 && mouseY < topPos + 50)) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.advanced_spellbook_gui.tooltip_summons_a_crucifix_above_you_se"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (T2DescriptionConditionIceProcedure.execute(entity) && (mouseX > leftPos + 2 && mouseX < leftPos + 50 && mouseY > topPos + 50 && mouseY < topPos + 98)) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.advanced_spellbook_gui.tooltip_shoots_a_giant_snowball_knockin"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (T2DescriptionConditionWindProcedure.execute(entity) && (mouseX > leftPos + 98 && mouseX < leftPos + 146 && mouseY > topPos + 50 && mouseY < topPos + 98)) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.advanced_spellbook_gui.tooltip_summons_a_cloud_above_you_extin"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (T2DescriptionConditionEnderProcedure.execute(entity) && (mouseX > leftPos + 2 && mouseX < leftPos + 50 && mouseY > topPos + 98 && mouseY < topPos + 146)) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.advanced_spellbook_gui.tooltip_teleports_you_up_to_48_blocks_fo"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (T2DescriptionConditionWitherProcedure.execute(entity) && (mouseX > leftPos + 50 && mouseX < leftPos + 98 && mouseY > topPos + 98 && mouseY < topPos + 146)) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.advanced_spellbook_gui.tooltip_summons_2_wither_skeletons_that"), mouseX, mouseY);
			customTooltipShown = true;
		}
		if (T2DescriptionConditionPoisonProcedure.execute(entity) && (mouseX > leftPos + 98 && mouseX < leftPos + 146 && mouseY > topPos + 98 && mouseY < topPos + 146)) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.advanced_spellbook_gui.tooltip_summons_a_poison_cloud_up_to_48"), mouseX, mouseY);
			customTooltipShown = true;
		}
		// The inherited tooltip, such as an item tooltip for a hovered slot, is shown only when
		// none of the sixteen spell tooltips fired.
		if (!customTooltipShown) {
			this.renderTooltip(guiGraphics, mouseX, mouseY);
		}
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The colour is reset to opaque white and blending is turned on so that transparent pixels
		// in the PNGs let the layers beneath show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, imageWidth, imageHeight, imageWidth, imageHeight);
		// Drawn after the panel, so the frame overlaps the panel wherever its pixels are opaque.
		guiGraphics.blit(texture0, this.leftPos - 3, this.topPos - 3, 0, 0, 156, 156, 156, 156);
		// Blending is switched off again so later rendering does not inherit this state.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// Escape closes the container
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Every other key keeps the base behaviour, including the inventory key that also closes
		// container screens.
		return super.keyPressed(key, b, c);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		// Must run before the buttons are built, because super.init computes leftPos and topPos,
		// and every button position below depends on them.
		super.init();
		// Index 0, top-left cell. Both WidgetSprites entries point to the same PNG, so the button
		// looks identical when hovered, focused or inactive.
		this.imagebutton_fire1 = new ImageButton(this.leftPos + 2, this.topPos + 2, 48, 48,
				new WidgetSprites(ResourceLocation.parse("combatadditions:textures/screens/fire2.png"), ResourceLocation.parse("combatadditions:textures/screens/fire2.png")), e -> {
			// These locals shadow the screen fields under the same names, while z is read directly
			// from the field. All three values match what the menu supplied.
			int x = AdvancedSpellbookGUIScreen.this.x;
			int y = AdvancedSpellbookGUIScreen.this.y;
			// The message goes to the server first, then the same action runs on the client with
			// identical arguments. Both sides therefore react to the press, each through
			// handleButtonAction.
			PacketDistributor.sendToServer(new AdvancedSpellbookGUIButtonMessage(0, x, y, z));
			AdvancedSpellbookGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				// Passing the button size as both the region and the texture size draws the whole
				// PNG scaled to 48×48, instead of the sprite-atlas lookup the base ImageButton
				// would do.
				guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_fire1);
		// Index 1, top-middle cell, at x offset 50, directly right of the fire cell.
		this.imagebutton_gold1 = new ImageButton(this.leftPos + 50, this.topPos + 2, 48, 48,
				new WidgetSprites(ResourceLocation.parse("combatadditions:textures/screens/gold2.png"), ResourceLocation.parse("combatadditions:textures/screens/gold2.png")), e -> {
			int x = AdvancedSpellbookGUIScreen.this.x;
			int y = AdvancedSpellbookGUIScreen.this.y;
			PacketDistributor.sendToServer(new AdvancedSpellbookGUIButtonMessage(1, x, y, z));
			AdvancedSpellbookGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_gold1);
		// Index 2, top-right cell, at x offset 98. Its right edge reaches leftPos+146, leaving a 2
		// px margin inside the 148 px panel.
		this.imagebutton_holy1 = new ImageButton(this.leftPos + 98, this.topPos + 2, 48, 48,
				new WidgetSprites(ResourceLocation.parse("combatadditions:textures/screens/holy2.png"), ResourceLocation.parse("combatadditions:textures/screens/holy2.png")), e -> {
			int x = AdvancedSpellbookGUIScreen.this.x;
			int y = AdvancedSpellbookGUIScreen.this.y;
			PacketDistributor.sendToServer(new AdvancedSpellbookGUIButtonMessage(2, x, y, z));
			AdvancedSpellbookGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_holy1);
		// Index 3, middle-left cell. The index sequence skips the empty centre, so the next
		// button, wind, takes index 4.
		this.imagebutton_ice1 = new ImageButton(this.leftPos + 2, this.topPos + 50, 48, 48,
				new WidgetSprites(ResourceLocation.parse("combatadditions:textures/screens/ice2.png"), ResourceLocation.parse("combatadditions:textures/screens/ice2.png")), e -> {
			int x = AdvancedSpellbookGUIScreen.this.x;
			int y = AdvancedSpellbookGUIScreen.this.y;
			PacketDistributor.sendToServer(new AdvancedSpellbookGUIButtonMessage(3, x, y, z));
			AdvancedSpellbookGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_ice1);
		// Index 4, middle-right cell, at offsets (98, 50).
		this.imagebutton_wind1 = new ImageButton(this.leftPos + 98, this.topPos + 50, 48, 48,
				new WidgetSprites(ResourceLocation.parse("combatadditions:textures/screens/wind2.png"), ResourceLocation.parse("combatadditions:textures/screens/wind2.png")), e -> {
			int x = AdvancedSpellbookGUIScreen.this.x;
			int y = AdvancedSpellbookGUIScreen.this.y;
			PacketDistributor.sendToServer(new AdvancedSpellbookGUIButtonMessage(4, x, y, z));
			AdvancedSpellbookGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_wind1);
		// Index 5, bottom-left cell. Its bottom edge is topPos+146, matching the margin on the
		// right side.
		this.imagebutton_ender1 = new ImageButton(this.leftPos + 2, this.topPos + 98, 48, 48,
				new WidgetSprites(ResourceLocation.parse("combatadditions:textures/screens/ender2.png"), ResourceLocation.parse("combatadditions:textures/screens/ender2.png")), e -> {
			int x = AdvancedSpellbookGUIScreen.this.x;
			int y = AdvancedSpellbookGUIScreen.this.y;
			PacketDistributor.sendToServer(new AdvancedSpellbookGUIButtonMessage(5, x, y, z));
			AdvancedSpellbookGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_ender1);
		// Index 6, bottom-middle cell, at offsets (50, 98).
		this.imagebutton_wither1 = new ImageButton(this.leftPos + 50, this.topPos + 98, 48, 48,
				new WidgetSprites(ResourceLocation.parse("combatadditions:textures/screens/wither2.png"), ResourceLocation.parse("combatadditions:textures/screens/wither2.png")), e -> {
			int x = AdvancedSpellbookGUIScreen.this.x;
			int y = AdvancedSpellbookGUIScreen.this.y;
			PacketDistributor.sendToServer(new AdvancedSpellbookGUIButtonMessage(6, x, y, z));
			AdvancedSpellbookGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		this.addRenderableWidget(imagebutton_wither1);
		// Index 7, bottom-right cell and the last button added. The indices 0 to 7 follow reading
		// order across the grid with the centre skipped.
		this.imagebutton_poison1 = new ImageButton(this.leftPos + 98, this.topPos + 98, 48, 48,
				new WidgetSprites(ResourceLocation.parse("combatadditions:textures/screens/poison2.png"), ResourceLocation.parse("combatadditions:textures/screens/poison2.png")), e -> {
			int x = AdvancedSpellbookGUIScreen.this.x;
			int y = AdvancedSpellbookGUIScreen.this.y;
			PacketDistributor.sendToServer(new AdvancedSpellbookGUIButtonMessage(7, x, y, z));
			AdvancedSpellbookGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(this.isActive(), this.isHoveredOrFocused()), getX(), getY(), 0.0F, 0.0F, this.width, this.height, this.width, this.height);
			}
		};
		// Widgets are added in grid order, which also sets the order in which keyboard focus moves
		// through them.
		this.addRenderableWidget(imagebutton_poison1);
	}

}
