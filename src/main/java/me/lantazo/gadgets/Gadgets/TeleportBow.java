/*
 * Teleports a player, once, to the spot where their own projectile lands, if their name is in the
 * teleport-bow set. The name is then removed, and one bow is taken from the inventory if any is
 * there. Projectiles not shot by a player are ignored.
 */
package me.lantazo.gadgets.Gadgets;

import me.lantazo.gadgets.Utils.ArrayListener;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;

public class TeleportBow implements Listener {

	@EventHandler
	public void etb(ProjectileHitEvent e) {
		// only projectiles shot by players
		if (!(e.getEntity().getShooter() instanceof Player)) {
			return;
		}
		Player p = (Player) e.getEntity().getShooter();
		
		if (!ArrayListener.useGadgetTeleportBow.contains(p.getName())) {
			return;
		} else {
			
			// teleport the user
			p.teleport(e.getEntity().getLocation());

			//remove gadget
			ArrayListener.useGadgetTeleportBow.remove(p.getName());
			if(p.getInventory().contains(Material.BOW)){
				// The single-item stack makes removeItem take away just one bow, even if more are
				// held.
				p.getInventory().removeItem(new ItemStack(Material.BOW));
			} else if (!p.getInventory().contains(Material.BOW)){
				
			}
		}
	}

}
