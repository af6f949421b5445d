package me.lantazo.gadgets.Gadgets;

import me.lantazo.gadgets.Main;
import me.lantazo.gadgets.Utils.ArrayListener;

import net.minecraft.server.v1_8_R1.EntityInsentient;
import net.minecraft.server.v1_8_R1.PathEntity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftEntity;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Silverfish;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Spawns five following silverfish for one use, then removes them after 200 ticks (10 seconds).
 */
public class SilverfishSpawner implements Listener {

	/**
	 * Static because follow() is static and schedules with it. The constructor must run before
	 * follow() is used.
	 */
	static Main plugin;

	public SilverfishSpawner(Main instance) {
		plugin = instance;
	}

	@EventHandler
	public void sp(PlayerInteractEvent e) {
		final Player p = e.getPlayer();

		if (!ArrayListener.useSilverfishSpawner.contains(p.getName())) {
			return;
		} else {
			if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
				if (!p.getInventory().getItemInHand().getType().equals(Material.MONSTER_EGG)) {
					return;
				} else {
					// Cancelling keeps the monster egg from doing its own normal spawn.
					e.setCancelled(true);

					//removing gadget
					ArrayListener.useSilverfishSpawner.remove(p.getName());
					// The gadget is taken away before spawning, so a second click cannot spawn
					// another set of five.
					p.setItemInHand(null);

					//silverfish 1
					final Silverfish silverfish1 = p.getWorld().spawn(p.getLocation(), Silverfish.class);
					// The duration is Integer.MAX_VALUE ticks, so the effect never wears off
					// during the 10 seconds the silverfish live.
					silverfish1.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, 250));
					silverfish1.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, -250));
					// The "§a" color code sits before the owner's name, so each silverfish shows
					// whose it is.
					silverfish1.setCustomName("§a" + p.getName());
					follow(p, silverfish1);
					
					//silverfish 2
					final Silverfish silverfish2 = p.getWorld().spawn(p.getLocation(), Silverfish.class);
					silverfish2.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, 250));
					silverfish2.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, -250));
					silverfish2.setCustomName("§a" + p.getName());
					follow(p, silverfish2);
					
					//silverfish 3
					final Silverfish silverfish3 = p.getWorld().spawn(p.getLocation(), Silverfish.class);
					silverfish3.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, 250));
					silverfish3.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, -250));
					silverfish3.setCustomName("§a" + p.getName());
					follow(p, silverfish3);
					
					//silverfish 4
					final Silverfish silverfish4 = p.getWorld().spawn(p.getLocation(), Silverfish.class);
					silverfish4.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, 250));
					silverfish4.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, -250));
					silverfish4.setCustomName("§a" + p.getName());
					follow(p, silverfish4);
					
					//silverfish 5
					final Silverfish silverfish5 = p.getWorld().spawn(p.getLocation(), Silverfish.class);
					silverfish5.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, 250));
					silverfish5.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, Integer.MAX_VALUE, -250));
					silverfish5.setCustomName("§a" + p.getName());
					follow(p, silverfish5);
					
					//removing silverfishes after 10 second
					Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable()
					{
					    public void run()
					    {
					       silverfish1.remove();
					       silverfish2.remove();
					       silverfish3.remove();
					       silverfish4.remove();
					       silverfish5.remove();
					    }
					}, 200L);
				}
			}

		}
	}

	/**
	 * Starts a repeating task that runs right away and then every 20 ticks. The task ends
	 * when the pet is removed or the player becomes invalid or goes offline.
	 */
	public static void follow(final Player p, final Entity pet) {
		new BukkitRunnable() {
			public void run() {
				// Checks that the player is valid (Online, logged in, connected, whatever works :P)
				if (!p.isValid() || pet.isDead()) {
					// If they're not, or the pet is gone, end task.
					this.cancel();
					// An invalid player or a removed pet only ends the task. Unlike the offline case
					// below, the pet is left in place.
					return; // Have to return here otherwise it'll do the following code.
				}
				// Checks that the player is online.

				if (!p.isOnline()) {

					// If they're not online, end task.
					this.cancel();
					pet.remove(); // Despawn pet.
					return;
				}
				// Conversion to nms entity instances.
				EntityInsentient petObject = (EntityInsentient) ((CraftEntity) pet).getHandle();
				Location loc = p.getLocation(); // Get a location instance

				// The navigation target is offset by 1 block on both X and Z. This keeps the pet
				// next to the player rather than at the player's exact spot.
				PathEntity path = petObject.getNavigation().a(loc.getX() + 1.0D, loc.getY(), loc.getZ() + 1.0D);
				// This gets the pet navigation, which is what changes the course of the pet so it can attack or move to a target.
				// This is kinda confusing, but essentially, it creates the way for the pet to take.
				if (path != null) {
					petObject.getNavigation().a(path, 1.0D);
					petObject.getNavigation().a(2D);
				}
				// Gets the distance of the player from the pet.
				int distance = (int) loc.distance(pet.getLocation());
				// Teleports the pet to the player when it is more than four blocks away.
				if (distance > 4) {
					// Teleporting only while the player is on the ground keeps the pet from being
					// placed in mid-air.
					if (!pet.isDead() && p.isOnGround()) {
						pet.teleport(loc);
					}
				}
			}
		}.runTaskTimer(plugin, 0, 20);

	}

}
