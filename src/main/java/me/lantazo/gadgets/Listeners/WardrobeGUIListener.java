package me.lantazo.gadgets.Listeners;

import me.lantazo.gadgets.Utils.Permissions;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Handles clicks in the wardrobe menu, which is recognized only by its exact title "§cWardrobe".
 * Slots follow the WardrobeGUI layout: row = piece (helmet, chestplate, leggings, boots), even
 * column = material (leather 0, chainmail 2, iron 4, gold 6, diamond 8), and 40 removes all armour.
 */
public class WardrobeGUIListener implements Listener {

	@EventHandler
	public void wardrobeUse(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if ("§cWardrobe".equals(e.getInventory().getTitle())) {
			e.setCancelled(true); // no item movement
			PlayerInventory inv = p.getInventory();
			int slot = e.getRawSlot();
			int row = slot / 9;
			int column = slot % 9;

			if (slot == 40) {
				inv.setArmorContents(new ItemStack[4]);
				p.sendMessage("§6[Gadgets] §aYour armor has been removed.");
				return;
			}
			if (slot < 0 || row > 3 || column % 2 != 0) {
				return;
			}

			// checking if user has the permission of the material in this column
			String[] materialPermissions = { Permissions.leatherArmor, Permissions.chainArmor, Permissions.ironArmor,
					Permissions.goldArmor, Permissions.diamondArmor };
			if (!p.hasPermission(materialPermissions[column / 2])) {
				p.sendMessage(Permissions.permissionMessage);
				return;
			}

			// The armour contents run boots, leggings, chestplate, helmet: the rows in reverse.
			ItemStack piece = e.getInventory().getItem(slot);
			ItemStack[] armor = inv.getArmorContents();
			armor[3 - row] = piece;
			inv.setArmorContents(armor);

			// message for the user
			p.sendMessage("§6[Gadgets] §aYou are now wearing " + piece.getItemMeta().getDisplayName() + "§a.");
		}
	}

}
