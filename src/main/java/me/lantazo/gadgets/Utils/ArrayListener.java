/*
 * Holds one shared, mutable list of strings per gadget as public static fields, so every class in
 * the plugin reads and changes the same lists for as long as the server runs.
 */
package me.lantazo.gadgets.Utils;

import java.util.ArrayList;

import org.bukkit.event.Listener;

public class ArrayListener implements Listener {

	public static ArrayList<String> useLightningHammer = new ArrayList<String>();
	public static ArrayList<String> useFireworkLauncher = new ArrayList<String>();
	public static ArrayList<String> useSilverfishSpawner = new ArrayList<String>();
	public static ArrayList<String> useGadgetEgggun = new ArrayList<String>();
	public static ArrayList<String> useGadgetTeleportBow = new ArrayList<String>();
	
}
