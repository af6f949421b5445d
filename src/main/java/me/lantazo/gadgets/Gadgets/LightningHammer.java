package me.lantazo.gadgets.Gadgets;

import me.lantazo.gadgets.Utils.ArrayListener;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Gadget listener for the lightning hammer. It fires only on a right click against a block, not on
 * a click in the air.
 */
public class LightningHammer implements Listener {

	@EventHandler
	public void lh(PlayerInteractEvent e) {
		Player p = e.getPlayer();

		// checking if the player has the gadget
		if (!ArrayListener.useLightningHammer.contains(p.getName())) {
			return;
		} else {

			// checking if the player is using the gadget
			if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				if (p.getItemInHand().getType() == Material.GOLD_AXE) {

					//calculating lightning position
					World world = p.getWorld();
					// The offset is on the world Z axis, so the strike always lands 3 blocks
					// toward positive Z, not in front of the player.
					Location loc = p.getLocation().add(0, 0, 3);
					
					//creating lightning
					world.strikeLightning(loc);

					//removing gadget
					ArrayListener.useLightningHammer.remove(p.getName());
					p.setItemInHand(null);
				}
			}
		}
	}

}
