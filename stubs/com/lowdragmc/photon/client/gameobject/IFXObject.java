// Stand-in for Photon's effect object: the part of a running effect placed in the world.
package com.lowdragmc.photon.client.gameobject;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public interface IFXObject {
	void updatePos(Vector3f pos);

	void updateRotation(Quaternionf rotation);

	void updateScale(Vector3f scale);
}
