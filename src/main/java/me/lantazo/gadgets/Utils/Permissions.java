/*
 * Keeps the permission node names and the denial message as public static strings, so every
 * permission check and warning uses one shared name for each gadget, each wardrobe armour tier,
 * and the reload action.
 */
package me.lantazo.gadgets.Utils;

import org.bukkit.event.Listener;

public class Permissions implements Listener {

	/**
	 * The section-sign codes are chat formatting codes; the fields are not final, so reassigning
	 * one changes it for every reader.
	 */
	public static String permissionMessage = "§6[Gadgets] §4You don't have enough permissions.";
	public static String useGadgetLightningHammer = "gadgets.lightninghammer";
	public static String useGadgetFireworkLauncher = "gadgets.firework";
	public static String useGadgetSilverfishSpawner = "gadgets.silverfish";
	public static String useGadgetEggGun = "gadgets.egggun";
	public static String useGadgetTogglePlayers = "gadgets.toggleplayers";
	public static String useGadgetTeleportBow = "gadgets.teleportbow";
	public static String reloadPlugin = "gadgets.reload";
	
	//Wardrobe
	public static String leatherArmor = "gadgets.wardrobe.leather";
	public static String chainArmor = "gadgets.wardrobe.chain";
	public static String ironArmor = "gadgets.wardrobe.iron";
	public static String goldArmor = "gadgets.wardrobe.gold";
	public static String diamondArmor = "gadgets.wardrobe.diamond";
   
}
