package me.lantazo.gadgets.Gadgets;

import me.lantazo.gadgets.Utils.ArrayListener;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Material;
import org.bukkit.entity.Firework;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.meta.FireworkMeta;

/**
 * Gadget listener for the firework. It fires only on a right click against a block, and each use is
 * one-shot.
 */
public class FireworkLauncher implements Listener {

	@EventHandler
	public void fl(PlayerInteractEvent e) {
		Player p = e.getPlayer();

		// checking if the player has the gadget
		if (!ArrayListener.useFireworkLauncher.contains(p.getName())) {
			return;
		} else {

			// checking if the player is using the gadget
			if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				if (p.getItemInHand().getType() == Material.FIREWORK) {
					// Cancelling keeps the firework item from doing its own launch as well.
					e.setCancelled(true);

					//launching firework
					Firework fw = p.getWorld().spawn(p.getLocation(), Firework.class);
					FireworkMeta mfw = fw.getFireworkMeta();
					mfw.addEffect(FireworkEffect.builder().withColor(Color.LIME).build());
					mfw.setPower(1);
					fw.setFireworkMeta(mfw);

					//removing gadget
					ArrayListener.useFireworkLauncher.remove(p.getName());
					p.setItemInHand(null);
				}
			}
		}
	}

}
