// Stand-in of a Minecraft 1.8 server (not the real thing).
package org.bukkit.craftbukkit.v1_8_R1;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

/** One meta for every kind of item: a name and lore, and the colour or firework parts where they apply. */
public class CraftItemMeta implements LeatherArmorMeta, FireworkMeta {

	private String displayName;
	private List<String> lore;
	private Color color;
	private List<FireworkEffect> effects = new ArrayList<FireworkEffect>();
	private int power;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public void addEffect(FireworkEffect effect) {
		effects.add(effect);
	}

	public int getEffectsSize() {
		return effects.size();
	}

	public int getPower() {
		return power;
	}

	public void setPower(int power) {
		if (power < 0 || power > 128) {
			throw new IllegalArgumentException("Power must be between 0 and 128");
		}
		this.power = power;
	}

	@Override
	public CraftItemMeta clone() {
		try {
			CraftItemMeta copy = (CraftItemMeta) super.clone();
			copy.effects = new ArrayList<FireworkEffect>(effects);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
