// Stand-in of the Bukkit 1.8 API (not the real thing): members the plug-in calls.
package org.bukkit.inventory;

/** What a player sees of an open menu; opening one returns it. */
public abstract class InventoryView {
}
