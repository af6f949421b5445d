// Stand-in of the Bukkit 1.8 API (not the real thing): members the plug-in calls.
package org.bukkit.scheduler;

public interface BukkitTask {

	int getTaskId();

	void cancel();
}
