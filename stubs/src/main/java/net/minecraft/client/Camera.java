// Stand-in for Minecraft: the camera, target of the mod's CameraAccessor mixin (not applied here).
package net.minecraft.client;

public class Camera {
	private boolean detached;
}
