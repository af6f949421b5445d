// Stand-in of a Minecraft 1.8 server (not the real thing).
package net.minecraft.server.v1_8_R1;

/** A path on flat ground: straight to its end point. */
public class PathEntity {

	final double x, y, z;

	PathEntity(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
