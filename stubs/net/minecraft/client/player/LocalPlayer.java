// Stand-in for Minecraft's client-side player.
package net.minecraft.client.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.stats.RecipeBook;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	private final RecipeBook recipeBook = new RecipeBook();

	public LocalPlayer(ClientLevel level, GameProfile profile) {
		super(level, profile);
	}

	/** Closes the menu and its screen here, and tells the server, which closes its menu too. */
	@Override
	public void closeContainer() {
		int id = containerMenu.containerId;
		Minecraft.getInstance().getConnection().sendGameToServer(server -> {
			if (server.containerMenu.containerId == id)
				server.closeContainer();
		});
		super.closeContainer();
		Minecraft.getInstance().setScreen(null);
	}

	public RecipeBook getRecipeBook() {
		return recipeBook;
	}
}
