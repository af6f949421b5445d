/*
 * Fires one egg from a held diamond hoe for players whose name is in the egg-gun set. A second
 * later it sets off a power-0 explosion where the egg then is, and it takes the gadget away. The
 * constructor sets the static plugin field that the delayed task is scheduled under, so an
 * instance must be built before any click arrives.
 */
package me.lantazo.gadgets.Gadgets;

import me.lantazo.gadgets.Main;
import me.lantazo.gadgets.Utils.ArrayListener;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Egg;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class EggGun implements Listener{

	static Main plugin;
	
	public EggGun(Main instance)
	 {
	    plugin = instance;
	 }
	
	@EventHandler
	public void egg(PlayerInteractEvent e){
		final Player p = e.getPlayer();
		
		//checking if the player has the gadget
		if(!ArrayListener.useGadgetEgggun.contains(p.getName())){
			return;
		} else {
			//checking if the player is using the gadget
			if(e.getAction() == Action.RIGHT_CLICK_AIR){
				if(p.getItemInHand().getType() == Material.DIAMOND_HOE){
					
					// Creating and laucing egg
					final Egg egg = p.launchProjectile(Egg.class);
					// Normalizing and then multiplying by 2 gives the egg a speed of 2 blocks per
					// tick along the look direction, whatever the pitch.
					egg.setVelocity(e.getPlayer().getLocation().getDirection().normalize().multiply(2));
					
					// Delay for explosion
					Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
					{
					    public void run()
					    {
					        // This runs 20 ticks (one second at 20 ticks per second) after launch,
					        // and it reads the egg's position then.
					        p.getWorld().createExplosion(egg.getLocation(), 0f);
					    }
					}, 20L);
					
					//remove gadget 
					ArrayListener.useGadgetEgggun.remove(p.getName());
					p.setItemInHand(null);
				}
			}
		} 
	}
}
