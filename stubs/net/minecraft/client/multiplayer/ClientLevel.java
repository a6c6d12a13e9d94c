// Stand-in for Minecraft's client-side level: a copy kept up to date by what the server sends.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel(RegistryAccess registryAccess) {
		super(true, registryAccess);
	}

	public boolean isLoaded(BlockPos pos) {
		// Always true here, unlike Minecraft.
		return true;
	}
}
