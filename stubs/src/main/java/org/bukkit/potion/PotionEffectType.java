// Stand-in of the Bukkit 1.8 API (not the real thing): members the plug-in calls.
package org.bukkit.potion;

public abstract class PotionEffectType {

	public static final PotionEffectType SLOW = new PotionEffectType("SLOW") {
	};
	public static final PotionEffectType JUMP = new PotionEffectType("JUMP") {
	};

	private final String name;

	protected PotionEffectType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
