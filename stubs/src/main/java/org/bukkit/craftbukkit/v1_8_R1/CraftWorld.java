// Stand-in of a Minecraft 1.8 server (not the real thing).
package org.bukkit.craftbukkit.v1_8_R1;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LightningStrike;

/** A flat world: the ground is at y = GROUND, and players join at (0, GROUND, 0). */
public class CraftWorld implements World {

	public static final double GROUND = 64;

	public final CraftServer server;
	public final List<CraftEntity> entities = new ArrayList<CraftEntity>();

	CraftWorld(CraftServer server) {
		this.server = server;
	}

	public Location getSpawnLocation() {
		return new Location(this, 0, GROUND, 0);
	}

	public <T extends Entity> T spawn(Location location, Class<T> clazz) {
		CraftEntity entity = new CraftEntity.Spawned(this, clazz, location);
		entities.add(entity);
		server.out.println(clazz.getSimpleName() + " spawned at " + location);
		return clazz.cast(entity);
	}

	public LightningStrike strikeLightning(Location loc) {
		server.out.println("Lightning strikes at " + loc);
		return new CraftEntity.Spawned(this, LightningStrike.class, loc);
	}

	/**
	 * Only prints and always returns true; a real world damages blocks and entities, and returns
	 * false when the explosion is cancelled.
	 */
	public boolean createExplosion(Location loc, float power) {
		server.out.println("Explosion of power " + power + " at " + loc);
		return true;
	}
}
