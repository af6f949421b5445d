// Stand-in of the Bukkit 1.8 API (not the real thing): members the plug-in calls.
package org.bukkit;

public final class Color {

	public static final Color LIME = new Color(0x00FF00);

	private final int rgb;

	private Color(int rgb) {
		this.rgb = rgb;
	}
}
