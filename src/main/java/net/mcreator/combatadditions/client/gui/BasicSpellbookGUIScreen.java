/*
 * Client screen for a spellbook menu. It draws a 148 by 148 panel with a framing image over it.
 * Eight 48-pixel image buttons sit in a three-by-three grid, and the centre cell is left empty.
 * Tooltip text for each cell is chosen every frame by calling boolean procedures on the menu's
 * player. A button click sends an index from 0 to 7, plus the menu's stored x, y and z, to the
 * server, and passes the same values to the local handler. The world, the position and the player
 * are copied from the menu once, in the constructor, and are then read by the click handlers and
 * the tooltip checks.
 */
package net.mcreator.combatadditions.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.combatadditions.init.CombatadditionsModScreens;
import net.mcreator.combatadditions.network.BasicSpellbookGUIButtonMessage;
import net.mcreator.combatadditions.procedures.GoldSpellT1DisplayConditionProcedure;
import net.mcreator.combatadditions.procedures.T1DescriptionConditionEnderProcedure;
import net.mcreator.combatadditions.procedures.T1DescriptionConditionFireProcedure;
import net.mcreator.combatadditions.procedures.T1DescriptionConditionGoldProcedure;
import net.mcreator.combatadditions.procedures.T1DescriptionConditionHolyProcedure;
import net.mcreator.combatadditions.procedures.T1DescriptionConditionIceProcedure;
import net.mcreator.combatadditions.procedures.T1DescriptionConditionPoisonProcedure;
import net.mcreator.combatadditions.procedures.T1DescriptionConditionWindProcedure;
import net.mcreator.combatadditions.procedures.T1DescriptionConditionWitherProcedure;
import net.mcreator.combatadditions.procedures.T1SpellUnlockedEnderProcedure;
import net.mcreator.combatadditions.procedures.T1SpellUnlockedFireProcedure;
import net.mcreator.combatadditions.procedures.T1SpellUnlockedHolyProcedure;
import net.mcreator.combatadditions.procedures.T1SpellUnlockedIceProcedure;
import net.mcreator.combatadditions.procedures.T1SpellUnlockedPoisonProcedure;
import net.mcreator.combatadditions.procedures.T1SpellUnlockedWindProcedure;
import net.mcreator.combatadditions.procedures.T1SpellUnlockedWitherProcedure;
import net.mcreator.combatadditions.world.inventory.BasicSpellbookGUIMenu;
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

/**
 * Bound to BasicSpellbookGUIMenu, which supplies the world, position and player this screen reads.
 */
public class BasicSpellbookGUIScreen extends AbstractContainerScreen<BasicSpellbookGUIMenu> implements CombatadditionsModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Position stored in the menu; every button message carries these values unchanged.
	 */
	private final int x, y, z;
	/**
	 * Player passed to every tooltip condition procedure and to the local button handler.
	 */
	private final Player entity;
	private boolean menuStateUpdateActive = false;
	/**
	 * Reassigned on each init call, so after a resize rebuilds the widgets these fields point at
	 * the current buttons.
	 */
	private ImageButton imagebutton_fire1;
	private ImageButton imagebutton_gold1;
	private ImageButton imagebutton_holy1;
	private ImageButton imagebutton_ice1;
	private ImageButton imagebutton_wind1;
	private ImageButton imagebutton_ender1;
	private ImageButton imagebutton_wither1;
	private ImageButton imagebutton_poison1;

	/**
	 * Both textures are drawn by renderBg with their texture size equal to the drawn rectangle, so
	 * each whole image is fitted to that rectangle.
	 */
	private static final ResourceLocation BACKGROUND = ResourceLocation.parse("combatadditions:textures/screens/basic_spellbook_gui.png");
	private static final ResourceLocation IMAGE_0 = ResourceLocation.parse("combatadditions:textures/screens/map.png");

	public BasicSpellbookGUIScreen(BasicSpellbookGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Must be set before init, because the base class centres the panel by computing leftPos
		// as (screen width - imageWidth) / 2; for a 427-pixel-wide screen that gives (427 - 148) /
		// 2 = 139.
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
		// Draws the background, the buttons and any slots first, so the custom tooltips below
		// appear on top of them.
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		// Set when any custom tooltip is drawn, which suppresses the default slot tooltip at the
		// end.
		boolean _showTooltipAlready = false;
		// Each cell is tested with strict bounds, so a pointer exactly on a shared edge, such as
		// mouseX == leftPos + 50, belongs to neither neighbour and gets no custom tooltip. The
		// cells follow the button grid: columns and rows start at offsets 2, 50 and 98.
		if (T1SpellUnlockedFireProcedure.execute(entity) && mouseX > leftPos + 2 && mouseX < leftPos + 50 && mouseY > topPos + 2 && mouseY < topPos + 50) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.basic_spellbook_gui.tooltip_requires_4_fire_charges_and_1_po"), mouseX, mouseY);
			_showTooltipAlready = true;
		}
		// The top-middle cell uses a display-condition procedure, while the other seven
		// requirement tooltips use unlocked checks.
		if (GoldSpellT1DisplayConditionProcedure.execute(entity) && mouseX > leftPos + 50 && mouseX < leftPos + 98 && mouseY > topPos + 2 && mouseY < topPos + 50) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.basic_spellbook_gui.tooltip_requires_4_fire_charges_and_1_po1"), mouseX, mouseY);
			_showTooltipAlready = true;
		}
		if (T1SpellUnlockedHolyProcedure.execute(entity) && mouseX > leftPos + 98 && mouseX < leftPos + 146 && mouseY > topPos + 2 && mouseY < topPos + 50) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.basic_spellbook_gui.tooltip_requires_1_charged_gun_powder_an"), mouseX, mouseY);
			_showTooltipAlready = true;
		}
		if (T1SpellUnlockedIceProcedure.execute(entity) && mouseX > leftPos + 2 && mouseX < leftPos + 50 && mouseY > topPos + 50 && mouseY < topPos + 98) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.basic_spellbook_gui.tooltip_requires_16_blue_ice_and_1_polis"), mouseX, mouseY);
			_showTooltipAlready = true;
		}
		// No cell between offsets 50 and 98 on both axes is tested in either group, matching the
		// empty centre of the button grid.
		if (T1SpellUnlockedWindProcedure.execute(entity) && mouseX > leftPos + 98 && mouseX < leftPos + 146 && mouseY > topPos + 50 && mouseY < topPos + 98) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.basic_spellbook_gui.tooltip_requires_4_wind_charges_and_1_po"), mouseX, mouseY);
			_showTooltipAlready = true;
		}
		if (T1SpellUnlockedEnderProcedure.execute(entity) && mouseX > leftPos + 2 && mouseX < leftPos + 50 && mouseY > topPos + 98 && mouseY < topPos + 146) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.basic_spellbook_gui.tooltip_requires_4_ender_pearls_and_1_po"), mouseX, mouseY);
			_showTooltipAlready = true;
		}
		if (T1SpellUnlockedWitherProcedure.execute(entity) && mouseX > leftPos + 50 && mouseX < leftPos + 98 && mouseY > topPos + 98 && mouseY < topPos + 146) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.basic_spellbook_gui.tooltip_requires_1_wither_skeleton_skull"), mouseX, mouseY);
			_showTooltipAlready = true;
		}
		if (T1SpellUnlockedPoisonProcedure.execute(entity) && mouseX > leftPos + 98 && mouseX < leftPos + 146 && mouseY > topPos + 98 && mouseY < topPos + 146) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.basic_spellbook_gui.tooltip_requires_8_spider_eyes_and_1_pol"), mouseX, mouseY);
			_showTooltipAlready = true;
		}
		// Description tooltips follow the requirement ones, and none of these checks excludes
		// another. If both conditions for one cell hold, both tooltips are drawn and the
		// description lands on top.
		if (T1DescriptionConditionFireProcedure.execute(entity) && mouseX > leftPos + 2 && mouseX < leftPos + 50 && mouseY > topPos + 2 && mouseY < topPos + 50) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.basic_spellbook_gui.tooltip_sets_the_target_on_fire"), mouseX, mouseY);
			_showTooltipAlready = true;
		}
		if (T1DescriptionConditionGoldProcedure.execute(entity) && mouseX > leftPos + 50 && mouseX < leftPos + 98 && mouseY > topPos + 2 && mouseY < topPos + 50) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.basic_spellbook_gui.tooltip_applies_a_temporary_absorbtion_s"), mouseX, mouseY);
			_showTooltipAlready = true;
		}
		if (T1DescriptionConditionHolyProcedure.execute(entity) && mouseX > leftPos + 98 && mouseX < leftPos + 146 && mouseY > topPos + 2 && mouseY < topPos + 50) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.basic_spellbook_gui.tooltip_strikes_the_target_with_lightnin"), mouseX, mouseY);
			_showTooltipAlready = true;
		}
		if (T1DescriptionConditionIceProcedure.execute(entity) && mouseX > leftPos + 2 && mouseX < leftPos + 50 && mouseY > topPos + 50 && mouseY < topPos + 98) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.basic_spellbook_gui.tooltip_shoots_a_sharpened_icicle_freez"), mouseX, mouseY);
			_showTooltipAlready = true;
		}
		if (T1DescriptionConditionWindProcedure.execute(entity) && mouseX > leftPos + 98 && mouseX < leftPos + 146 && mouseY > topPos + 50 && mouseY < topPos + 98) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.basic_spellbook_gui.tooltip_lunches_the_target_into_the_air"), mouseX, mouseY);
			_showTooltipAlready = true;
		}
		if (T1DescriptionConditionEnderProcedure.execute(entity) && mouseX > leftPos + 2 && mouseX < leftPos + 50 && mouseY > topPos + 98 && mouseY < topPos + 146) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.basic_spellbook_gui.tooltip_shoots_an_ender_pearl"), mouseX, mouseY);
			_showTooltipAlready = true;
		}
		if (T1DescriptionConditionWitherProcedure.execute(entity) && mouseX > leftPos + 50 && mouseX < leftPos + 98 && mouseY > topPos + 98 && mouseY < topPos + 146) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.basic_spellbook_gui.tooltip_applies_the_wither_effect_to_the"), mouseX, mouseY);
			_showTooltipAlready = true;
		}
		if (T1DescriptionConditionPoisonProcedure.execute(entity) && mouseX > leftPos + 98 && mouseX < leftPos + 146 && mouseY > topPos + 98 && mouseY < topPos + 146) {
			guiGraphics.renderTooltip(font, Component.translatable("gui.combatadditions.basic_spellbook_gui.tooltip_applies_the_poison_effect_to_the"), mouseX, mouseY);
			_showTooltipAlready = true;
		}
		// Falls back to the base class's slot tooltip only when no custom tooltip was drawn this
		// frame.
		if (!_showTooltipAlready)
			this.renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets any colour tint left by earlier drawing and turns blending on, so transparent
		// pixels in both images show what lies beneath.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// The framing image is drawn after the panel, 156 pixels square, starting 3 pixels above
		// and to the left of it. It therefore overhangs by 3 on the left and top and by 156 - 3 -
		// 148 = 5 on the right and bottom.
		guiGraphics.blit(IMAGE_0, this.leftPos + -3, this.topPos + -3, 0, 0, 156, 156, 156, 156);
		// Turned off again so later drawing is not blended.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is the GLFW code for Escape. The container is closed through the client player, so
		// the server is told as well, and returning true consumes the key. Every other key goes to
		// the base class.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Left empty so the base class's default title and inventory labels are not drawn.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void init() {
		// The base call runs first so leftPos and topPos are recomputed before the buttons are
		// placed from them.
		super.init();
		// Both sprite slots use the same texture, so the button looks the same when hovered or
		// focused. Index 0 is the top-left cell.
		imagebutton_fire1 = new ImageButton(this.leftPos + 2, this.topPos + 2, 48, 48, new WidgetSprites(ResourceLocation.parse("combatadditions:textures/screens/fire1.png"), ResourceLocation.parse("combatadditions:textures/screens/fire1.png")), e ->

		{
			// The click carries the menu's stored position, not the player's current one.
			{
				// The index and position go to the server and, on the next line, to the same
				// handler run locally with the client player; the index must mean the same thing
				// on both sides.
				PacketDistributor.sendToServer(new BasicSpellbookGUIButtonMessage(0, x, y, z));
				BasicSpellbookGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// Replaces the default drawing: the texture size is given as the widget size, so the
			// whole image is fitted to the 48 by 48 button whatever its pixel size.
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		// Registering makes the button drawn and clickable; without this call it would exist but
		// never appear.
		this.addRenderableWidget(imagebutton_fire1);
		// Index 1 is the top-middle cell.
		imagebutton_gold1 = new ImageButton(this.leftPos + 50, this.topPos + 2, 48, 48, new WidgetSprites(ResourceLocation.parse("combatadditions:textures/screens/gold1.png"), ResourceLocation.parse("combatadditions:textures/screens/gold1.png")), e ->

		{
			{
				PacketDistributor.sendToServer(new BasicSpellbookGUIButtonMessage(1, x, y, z));
				BasicSpellbookGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_gold1);
		// Index 2 is the top-right cell.
		imagebutton_holy1 = new ImageButton(this.leftPos + 98, this.topPos + 2, 48, 48, new WidgetSprites(ResourceLocation.parse("combatadditions:textures/screens/holy1.png"), ResourceLocation.parse("combatadditions:textures/screens/holy1.png")), e ->

		{
			{
				PacketDistributor.sendToServer(new BasicSpellbookGUIButtonMessage(2, x, y, z));
				BasicSpellbookGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_holy1);
		// Index 3 is the middle-left cell.
		imagebutton_ice1 = new ImageButton(this.leftPos + 2, this.topPos + 50, 48, 48, new WidgetSprites(ResourceLocation.parse("combatadditions:textures/screens/ice1.png"), ResourceLocation.parse("combatadditions:textures/screens/ice1.png")), e ->

		{
			{
				PacketDistributor.sendToServer(new BasicSpellbookGUIButtonMessage(3, x, y, z));
				BasicSpellbookGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_ice1);
		// Index 4 is the middle-right cell; the numbering runs in reading order and skips the
		// empty centre.
		imagebutton_wind1 = new ImageButton(this.leftPos + 98, this.topPos + 50, 48, 48, new WidgetSprites(ResourceLocation.parse("combatadditions:textures/screens/wind1.png"), ResourceLocation.parse("combatadditions:textures/screens/wind1.png")), e ->

		{
			{
				PacketDistributor.sendToServer(new BasicSpellbookGUIButtonMessage(4, x, y, z));
				BasicSpellbookGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_wind1);
		// Index 5 is the bottom-left cell.
		imagebutton_ender1 = new ImageButton(this.leftPos + 2, this.topPos + 98, 48, 48, new WidgetSprites(ResourceLocation.parse("combatadditions:textures/screens/ender1.png"), ResourceLocation.parse("combatadditions:textures/screens/ender1.png")), e ->

		{
			{
				PacketDistributor.sendToServer(new BasicSpellbookGUIButtonMessage(5, x, y, z));
				BasicSpellbookGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_ender1);
		// Index 6 is the bottom-middle cell.
		imagebutton_wither1 = new ImageButton(this.leftPos + 50, this.topPos + 98, 48, 48, new WidgetSprites(ResourceLocation.parse("combatadditions:textures/screens/wither1.png"), ResourceLocation.parse("combatadditions:textures/screens/wither1.png")), e ->

		{
			{
				PacketDistributor.sendToServer(new BasicSpellbookGUIButtonMessage(6, x, y, z));
				BasicSpellbookGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}) {
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_wither1);
		// Index 7 is the bottom-right cell and the last button added.
		imagebutton_poison1 = new ImageButton(this.leftPos + 98, this.topPos + 98, 48, 48, new WidgetSprites(ResourceLocation.parse("combatadditions:textures/screens/poison1.png"), ResourceLocation.parse("combatadditions:textures/screens/poison1.png")), e ->

		{
			{
				PacketDistributor.sendToServer(new BasicSpellbookGUIButtonMessage(7, x, y, z));
				BasicSpellbookGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}) {
			public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				guiGraphics.blit(sprites.get(isActive(), isHoveredOrFocused()), getX(), getY(), 0, 0, width, height, width, height);
			}
		};
		this.addRenderableWidget(imagebutton_poison1);
	}
}
