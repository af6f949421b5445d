// Stand-in of the Bukkit 1.8 API (not the real thing): members the plug-in calls.
package org.bukkit;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LightningStrike;

public interface World {

	<T extends Entity> T spawn(Location location, Class<T> clazz);

	LightningStrike strikeLightning(Location loc);

	boolean createExplosion(Location loc, float power);
}
