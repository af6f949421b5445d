// Stand-in of a Minecraft 1.8 server (not the real thing).
package net.minecraft.server.v1_8_R1;

/** An entity's place and motion. */
public class Entity {

	public double locX, locY, locZ, motX, motY, motZ;
	public float yaw, pitch;
	public boolean dead;

	public void setLocation(double x, double y, double z, float yaw, float pitch) {
		locX = x;
		locY = y;
		locZ = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	/** One tick: the entity moves by its motion. */
	public void tick() {
		locX += motX;
		locY += motY;
		locZ += motZ;
	}
}
