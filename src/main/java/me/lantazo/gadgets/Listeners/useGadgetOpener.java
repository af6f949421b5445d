package me.lantazo.gadgets.Listeners;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Opens the gadget menu when a player right-clicks with the "§6Gadget Menu" nether star that
 * itemOnJoin gives.
 */
public class useGadgetOpener implements Listener {

	@EventHandler
	public void ugo(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if (e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			ItemStack item = p.getItemInHand();
			if (item.getType() == Material.NETHER_STAR && "§6Gadget Menu".equals(item.getItemMeta().getDisplayName())) {
				// The menu is laid out by /gadgets, so the player runs the command instead of
				// opening GadgetGUI.gadgets, which is empty until the command has run once.
				p.performCommand("gadgets");
			}
		}
	}

}
