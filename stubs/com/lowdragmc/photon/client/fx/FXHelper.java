// Stand-in for Photon's FXHelper: finds an effect by location. An effect exists when its file
// assets/<namespace>/fx/<path>.fx is among the resources; each is loaded once.
package com.lowdragmc.photon.client.fx;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class FXHelper {
	private static final Map<ResourceLocation, FX> LOADED = new HashMap<>();

	/** The effect at the location, or null when there is none. */
	public static FX getFX(ResourceLocation location) {
		return LOADED.computeIfAbsent(location, l -> FXHelper.class.getClassLoader().getResource("assets/" + l.getNamespace() + "/fx/" + l.getPath() + ".fx") != null ? new FX(l) : null);
	}
}
