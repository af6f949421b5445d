// Stand-in of the Bukkit 1.8 API (not the real thing): members the plug-in calls.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {

	boolean isOnline();

	void updateInventory();

	void showPlayer(Player player);

	void hidePlayer(Player player);

	boolean performCommand(String command);
}
