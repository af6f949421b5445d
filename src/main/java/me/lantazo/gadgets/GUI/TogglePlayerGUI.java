/*
 * Builds a fixed two-button menu once at class load and handles clicks in any inventory bearing
 * its title. The left button shows every online player to the clicker, and the right one hides
 * them all from the clicker.
 */
package me.lantazo.gadgets.GUI;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TogglePlayerGUI implements Listener {

	public static Inventory tp = Bukkit.createInventory(null, 27, "§cToggle Players");
	
	
	// Layout player inventory GUI
	static {
		
		ItemStack enablePlayers = new ItemStack(Material.INK_SACK, 1, (short) 10);
		ItemStack disablePlayers = new ItemStack(Material.INK_SACK, 1, (short) 8);

		ItemMeta me = enablePlayers.getItemMeta();
		me.setDisplayName("§aEnable players");
		enablePlayers.setItemMeta(me);

		ItemMeta md = disablePlayers.getItemMeta();
		md.setDisplayName("§cDisable Players");
		disablePlayers.setItemMeta(md);

		tp.setItem(11, enablePlayers);
		tp.setItem(15, disablePlayers);

	}

	@EventHandler
	public void tpg(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// Clicks are matched by title alone, so any inventory with this title is treated as the
		// menu and every click in it is cancelled, keeping items from being taken or moved.
		if ("§cToggle Players".equals(e.getInventory().getTitle())) {
			e.setCancelled(true);
			// Raw slots number the top inventory first, so 11 and 15 are the two buttons, while
			// clicks in the player's own inventory (raw 27 and up) do nothing beyond the cancel.
			switch (e.getRawSlot()) {

			case 11:
				p.closeInventory();
				p.sendMessage("§6[Gadgets] §aAll players are now visible.");

				for (Player all : Bukkit.getOnlinePlayers()) {
					p.showPlayer(all);
				}
				break;

			case 15:
				p.closeInventory();
				p.sendMessage("§6[Gadgets] §aAll players are now invisible.");
				for (Player all : Bukkit.getOnlinePlayers()) {
					p.hidePlayer(all);
				}
				break;

			}
		}
	}
}
