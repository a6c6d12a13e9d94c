// Stand-in for Photon's FXRuntime: a started effect, with its root object placed in the world, alive
// until destroyed. Nothing is drawn, so a destroyed effect ends at once whether forced or not.
package com.lowdragmc.photon.client.fx;

import org.joml.Quaternionf;
import org.joml.Vector3f;

import com.lowdragmc.photon.client.gameobject.IFXObject;

public class FXRuntime {
	private final Root root = new Root();
	private boolean alive = true;

	/** The root's place, turn and size, as last set. */
	public static class Root implements IFXObject {
		public final Vector3f pos = new Vector3f();
		public final Quaternionf rotation = new Quaternionf();
		public final Vector3f scale = new Vector3f(1, 1, 1);

		@Override
		public void updatePos(Vector3f pos) {
			this.pos.set(pos);
		}

		@Override
		public void updateRotation(Quaternionf rotation) {
			this.rotation.set(rotation);
		}

		@Override
		public void updateScale(Vector3f scale) {
			this.scale.set(scale);
		}
	}

	public Root getRoot() {
		return root;
	}

	public boolean isAlive() {
		return alive;
	}

	public boolean isValid() {
		return alive;
	}

	public void destroy(boolean force) {
		alive = false;
	}
}
