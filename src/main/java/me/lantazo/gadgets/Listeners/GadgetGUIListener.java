/*
 * Handles clicks in the inventory titled "§cGadgets", whose title must match exactly, colour code
 * included. Every click there is cancelled, and the raw slot then picks the action. Slots 10–13
 * and 15 check a permission, add the player's name to that gadget's set and give its item. The
 * gadget listeners later look that name up. Slot 14 opens the player-toggle menu, and slot 16 the
 * wardrobe.
 */
package me.lantazo.gadgets.Listeners;

import me.lantazo.gadgets.GUI.TogglePlayerGUI;
import me.lantazo.gadgets.GUI.WardrobeGUI;
import me.lantazo.gadgets.Utils.ArrayListener;
import me.lantazo.gadgets.Utils.Permissions;
import me.lantazo.gadgets.Utils.addGadgetItem;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class GadgetGUIListener implements Listener {

	@EventHandler
	public void guiUse(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if ("§cGadgets".equals(e.getInventory().getTitle())) {
			e.setCancelled(true); // no item movement
			// Raw slots number the top inventory first, so these cases are the menu's own slots as
			// long as it holds more than 16.
			switch (e.getRawSlot()) {
			case 10:

				// checking if user has permission
				if (!p.hasPermission(Permissions.useGadgetLightningHammer)) {
					p.sendMessage(Permissions.permissionMessage);
					// Returning here leaves the name out of the set, so the gadget is never armed,
					// and the click stays cancelled.
					return;
				}
				// LightningHammer acts only while this name is in the set, and it removes the name
				// on first use.
				ArrayListener.useLightningHammer.add(p.getName());
				p.closeInventory();
				addGadgetItem.addItemLightningHammer(p);

				// message for the user
				p.sendMessage("§6[Gadgets] §aLightning hammer gadget has been added to your inventory.");

				break;

			case 11:

				// checking if user has permission
				if (!p.hasPermission(Permissions.useGadgetFireworkLauncher)) {
					p.sendMessage(Permissions.permissionMessage);
					return;
				}
				ArrayListener.useFireworkLauncher.add(p.getName());
				p.closeInventory();
				addGadgetItem.addItemFirework(p);

				// message for the user
				p.sendMessage("§6[Gadgets] §aFirework gadget has been added to your inventory.");

				break;

			case 12:

				// checking if user has permission
				if (!p.hasPermission(Permissions.useGadgetSilverfishSpawner)) {
					p.sendMessage(Permissions.permissionMessage);
					return;
				}
				ArrayListener.useSilverfishSpawner.add(p.getName());
				p.closeInventory();
				addGadgetItem.addItemSilverfish(p);

				// message for the user
				p.sendMessage("§6[Gadgets] §aSilverfish gadget has been added to your inventory.");

				break;

			case 13:

				// checking if user has permission
				if (!p.hasPermission(Permissions.useGadgetEggGun)) {
					p.sendMessage(Permissions.permissionMessage);
					return;
				}
				ArrayListener.useGadgetEgggun.add(p.getName());
				p.closeInventory();
				addGadgetItem.addItemEggGun(p);

				// message for the user
				p.sendMessage("§6[Gadgets] §aEggGun gadget has been added to your inventory.");

				break;

			case 14:
				
				// checking if user has permission
				if (!p.hasPermission(Permissions.useGadgetTogglePlayers)) {
					p.sendMessage(Permissions.permissionMessage);
					return;
				}
				
				
				p.closeInventory();
				// This slot adds no name, so the permission only gates opening the toggle menu.
				p.openInventory(TogglePlayerGUI.tp);
				
				break;

			case 15:

				// checking if user has permission
				if (!p.hasPermission(Permissions.useGadgetTeleportBow)) {
					p.sendMessage(Permissions.permissionMessage);
					return;
				}
				ArrayListener.useGadgetTeleportBow.add(p.getName());
				p.closeInventory();
				addGadgetItem.addItemTeleportBow(p);

				// message for the user
				p.sendMessage("§6[Gadgets] §aTeleport bow gadget has been added to your inventory.");

				break;
			case 16:
				
				p.closeInventory();
				p.openInventory(WardrobeGUI.wardrobe);
				
				break;

			default:
				break;
			}
		}
	}

}
