/*
 * Before the GUI renders each frame, draws four 32x32 spell icons in a row near the bottom-left of
 * the screen. Each icon picks one frame from a vertical strip texture, and the frame index comes
 * from a separate procedure that is given the local player.
 */
package net.mcreator.combatadditions.client.screens;

import net.mcreator.combatadditions.procedures.SpriteNumberProvider2Procedure;
import net.mcreator.combatadditions.procedures.SpriteNumberProvider3Procedure;
import net.mcreator.combatadditions.procedures.SpriteNumberProvider4Procedure;
import net.mcreator.combatadditions.procedures.SpriteNumberProviderSpell1Procedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderGuiEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class SpellOverlayOverlay {
	/**
	 * All four slots read the same sheet, 32 wide and 864 tall, which holds 27 frames of 32x32;
	 * only the frame index differs between slots.
	 */
	private static final ResourceLocation SPRITE_0 = ResourceLocation.parse("combatadditions:textures/screens/spellsprite.png");
	private static final ResourceLocation SPRITE_1 = ResourceLocation.parse("combatadditions:textures/screens/spellsprite.png");
	private static final ResourceLocation SPRITE_2 = ResourceLocation.parse("combatadditions:textures/screens/spellsprite.png");
	private static final ResourceLocation SPRITE_3 = ResourceLocation.parse("combatadditions:textures/screens/spellsprite.png");

	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getGuiGraphics().guiWidth();
		int h = event.getGuiGraphics().guiHeight();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// The player can be null, for example before a world is loaded; it is still passed on to
		// each procedure unchanged.
		Player entity = Minecraft.getInstance().player;
		if (entity != null) {
			world = entity.level();
			x = entity.getX();
			y = entity.getY();
			z = entity.getZ();
		}
		// Slots start at x 13, 37, 61 and 85, 24 px apart. The cast applies to the procedure's
		// result before the multiply, so 2.7 becomes frame 2 (v 64). The clamp to 0..832 keeps the
		// frame between 0 and 26: a result of 30 gives 960, which is clamped to 832.
		event.getGuiGraphics().blit(SPRITE_0, 13, h - 24, 0, Mth.clamp((int) SpriteNumberProviderSpell1Procedure.execute(entity) * 32, 0, 832), 32, 32, 32, 864);
		event.getGuiGraphics().blit(SPRITE_1, 37, h - 24, 0, Mth.clamp((int) SpriteNumberProvider2Procedure.execute(entity) * 32, 0, 832), 32, 32, 32, 864);
		event.getGuiGraphics().blit(SPRITE_2, 61, h - 24, 0, Mth.clamp((int) SpriteNumberProvider3Procedure.execute(entity) * 32, 0, 832), 32, 32, 32, 864);
		event.getGuiGraphics().blit(SPRITE_3, 85, h - 24, 0, Mth.clamp((int) SpriteNumberProvider4Procedure.execute(entity) * 32, 0, 832), 32, 32, 32, 864);
	}
}
