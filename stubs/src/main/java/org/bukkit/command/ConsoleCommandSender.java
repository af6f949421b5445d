// Stand-in of the Bukkit 1.8 API (not the real thing): members the plug-in calls.
package org.bukkit.command;

public interface ConsoleCommandSender extends CommandSender {
}
