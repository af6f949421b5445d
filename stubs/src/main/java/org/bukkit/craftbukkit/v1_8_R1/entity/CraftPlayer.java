// Stand-in of a Minecraft 1.8 server (not the real thing).
package org.bukkit.craftbukkit.v1_8_R1.entity;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.server.v1_8_R1.Entity;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R1.CraftInventory;
import org.bukkit.craftbukkit.v1_8_R1.CraftWorld;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/** A player: no permissions unless op or given the node; messages to it are printed with its name. */
public class CraftPlayer extends CraftEntity implements Player {

	private final String name;
	private final CraftInventory inventory = new CraftInventory(36, "Inventory");
	public Inventory open;
	public boolean op, online = true;
	public final Set<String> permissions = new HashSet<String>();
	public final Set<Player> hidden = new LinkedHashSet<Player>();

	public CraftPlayer(CraftWorld world, String name) {
		super(world, Player.class, world.getSpawnLocation(), new Entity());
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		world.server.out.println("[to " + name + "] " + message);
	}

	public boolean hasPermission(String node) {
		return op || permissions.contains(node);
	}

	public boolean isOnline() {
		return online;
	}

	@Override
	public boolean isValid() {
		return online && super.isValid();
	}

	/** Walks there: no teleport. */
	public void move(Location to) {
		place(to);
	}

	public CraftInventory getInventory() {
		return inventory;
	}

	public InventoryView openInventory(Inventory menu) {
		open = menu;
		world.server.out.println(name + " opened the menu " + menu.getTitle());
		// The view returned here is empty, while a real view gives access to the open menu and the
		// player's own inventory.
		return new InventoryView() {
		};
	}

	/**
	 * Only clears the field and prints, while a real server also fires an InventoryCloseEvent and
	 * tells the client to close the window.
	 */
	public void closeInventory() {
		if (open != null) {
			world.server.out.println(name + " closed the menu " + open.getTitle());
		}
		open = null;
	}

	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}

	public void setItemInHand(ItemStack item) {
		inventory.setItemInHand(item);
	}

	/** The stand-in has no client to send the inventory to. */
	public void updateInventory() {
	}

	public void showPlayer(Player player) {
		hidden.remove(player);
	}

	public void hidePlayer(Player player) {
		if (player != this) {
			hidden.add(player);
		}
	}

	public boolean performCommand(String command) {
		return world.server.dispatch(this, command);
	}

	@Override
	public String toString() {
		return name;
	}

	@Override
	public String describe() {
		ItemStack[] armor = inventory.getArmorContents();
		String menu = open == null ? "none" : open.getTitle() + ((CraftInventory) open).describe();
		Set<String> hiddenNames = new LinkedHashSet<String>();
		for (Player player : hidden) {
			hiddenNames.add(player.getName());
		}
		return name + " at " + getLocation() + (isOnGround() ? " on the ground" : " in the air")
				+ "\ninventory:" + inventory.describe()
				+ "\narmour: helmet " + armor[3] + ", chestplate " + armor[2] + ", leggings " + armor[1] + ", boots " + armor[0]
				+ "\nin hand: " + getItemInHand() + "\nmenu open: " + menu + "\nhidden players: " + hiddenNames;
	}
}
