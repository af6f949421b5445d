// Stand-in of the Bukkit 1.8 API (not the real thing): members the plug-in calls.
package org.bukkit.entity;

public interface Arrow extends Projectile {
}
