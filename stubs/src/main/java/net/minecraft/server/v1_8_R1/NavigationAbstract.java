// Stand-in of a Minecraft 1.8 server (not the real thing).
package net.minecraft.server.v1_8_R1;

/** Makes and walks a mob's path: a(x, y, z) makes one, a(path, speed) takes it, a(speed) sets the speed. */
public class NavigationAbstract {

	/** Blocks a tick at speed 1. */
	private static final double WALK = 0.25;

	private final Entity entity;
	private PathEntity path;
	private double speed;

	NavigationAbstract(Entity entity) {
		this.entity = entity;
	}

	public PathEntity a(double x, double y, double z) {
		return new PathEntity(x, y, z);
	}

	public boolean a(PathEntity path, double speed) {
		this.path = path;
		this.speed = speed;
		return path != null;
	}

	public void a(double speed) {
		this.speed = speed;
	}

	/** One tick along the path; at its end the path is done. */
	void tick() {
		if (path == null) {
			return;
		}
		double dx = path.x - entity.locX, dy = path.y - entity.locY, dz = path.z - entity.locZ;
		double left = Math.sqrt(dx * dx + dy * dy + dz * dz), step = WALK * speed;
		if (left <= step) {
			entity.setLocation(path.x, path.y, path.z, entity.yaw, entity.pitch);
			path = null;
		} else {
			entity.setLocation(entity.locX + dx / left * step, entity.locY + dy / left * step, entity.locZ + dz / left * step, entity.yaw, entity.pitch);
		}
	}
}
