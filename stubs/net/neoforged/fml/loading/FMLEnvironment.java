// Stand-in for NeoForge's FMLEnvironment: the physical side this process runs as.
package net.neoforged.fml.loading;

import net.neoforged.api.distmarker.Dist;

public class FMLEnvironment {
	/**
	 * Reassignable here; in NeoForge it is fixed at launch to the side the loader started as.
	 */
	public static Dist dist = Dist.CLIENT;
}
