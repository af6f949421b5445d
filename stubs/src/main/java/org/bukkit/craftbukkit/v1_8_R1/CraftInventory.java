// Stand-in of a Minecraft 1.8 server (not the real thing).
package org.bukkit.craftbukkit.v1_8_R1;

import java.util.HashMap;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** A menu, or a player's inventory (36 slots, slot 0-8 the hotbar, with armour and a held slot). */
public class CraftInventory implements PlayerInventory {

	private final ItemStack[] items;
	private final ItemStack[] armor = new ItemStack[4];
	private final String title;
	private int held;

	public CraftInventory(int size, String title) {
		items = new ItemStack[size];
		this.title = title;
	}

	public int getSize() {
		return items.length;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	/** Puts each item in the first empty slot; what finds none is returned by its index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < add.length; i++) {
			int slot = 0;
			while (slot < items.length && items[slot] != null) {
				slot++;
			}
			if (slot < items.length) {
				items[slot] = add[i];
			} else {
				left.put(i, add[i]);
			}
		}
		return left;
	}

	/** Takes away each item's amount from the stacks of its type and data; what isn't there is returned. */
	public HashMap<Integer, ItemStack> removeItem(ItemStack... remove) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < remove.length; i++) {
			int amount = remove[i].getAmount();
			for (int slot = 0; slot < items.length && amount > 0; slot++) {
				ItemStack item = items[slot];
				if (item != null && item.getType() == remove[i].getType() && item.getDurability() == remove[i].getDurability()) {
					int taken = Math.min(amount, item.getAmount());
					amount -= taken;
					item.setAmount(item.getAmount() - taken);
					items[slot] = item.getAmount() > 0 ? item : null;
				}
			}
			if (amount > 0) {
				left.put(i, new ItemStack(remove[i].getType(), amount));
			}
		}
		return left;
	}

	public boolean contains(Material material) {
		for (ItemStack item : items) {
			if (item != null && item.getType() == material) {
				return true;
			}
		}
		return false;
	}

	/** Boots, leggings, chestplate, helmet. */
	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	public void setArmorContents(ItemStack[] pieces) {
		System.arraycopy(pieces, 0, armor, 0, 4);
	}

	/** AIR when the hand is empty. */
	public ItemStack getItemInHand() {
		return items[held] == null ? new ItemStack(Material.AIR) : items[held];
	}

	public void setItemInHand(ItemStack stack) {
		items[held] = stack;
	}

	public void setHeldItemSlot(int slot) {
		if (slot < 0 || slot > 8) {
			throw new IllegalArgumentException("Slot is not between 0 and 8 inclusive");
		}
		held = slot;
	}

	public String describe() {
		StringBuilder text = new StringBuilder();
		for (int slot = 0; slot < items.length; slot++) {
			if (items[slot] != null) {
				text.append("\n  slot ").append(slot).append(": ").append(items[slot]);
			}
		}
		return text.toString();
	}
}
