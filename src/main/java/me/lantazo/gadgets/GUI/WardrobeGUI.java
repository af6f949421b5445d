/*
 * Builds, once at class load, a shared 45-slot wardrobe menu laid out as a grid of twenty armour
 * pieces plus a barrier icon labelled for removing armour. Each piece is created from its
 * material, given a display name through its item meta, and placed in a slot. The class only fills
 * the inventory and declares no event handler methods.
 */
package me.lantazo.gadgets.GUI;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class WardrobeGUI implements Listener{


	/**
	 * Static, so the same inventory object is handed to every viewer; 45 slots give five rows of
	 * nine.
	 */
	public static Inventory wardrobe = Bukkit.createInventory(null, 45, "§cWardrobe");

	//Layout wardrobe inventory GUI
	static {
		// Barrier icon for clearing armour, placed in the bottom row apart from the armour grid.
		ItemStack clearArmor = new ItemStack(Material.BARRIER);
		ItemMeta mca = clearArmor.getItemMeta();
		mca.setDisplayName("§4Remove Armor");
		mca.setLore(Arrays.asList("§aClick to equip."));
		clearArmor.setItemMeta(mca);

		// Pieces are grouped by material, and each group of four supplies one column of the grid;
		// leather fills column 0.
		ItemStack leatherHelmet = new ItemStack(Material.LEATHER_HELMET);
		ItemStack leatherChestplate = new ItemStack(Material.LEATHER_CHESTPLATE);
		ItemStack leatherLeggings = new ItemStack(Material.LEATHER_LEGGINGS);
		ItemStack leatherBoots = new ItemStack(Material.LEATHER_BOOTS);

		// Each edited meta is written back with setItemMeta, because the stack keeps its old name
		// until the meta is set again.
		ItemMeta mlh = leatherHelmet.getItemMeta();
		mlh.setDisplayName("§6Leather Helmet");
		leatherHelmet.setItemMeta(mlh);

		ItemMeta mlc = leatherChestplate.getItemMeta();
		mlc.setDisplayName("§6Leather Chestplate");
		leatherChestplate.setItemMeta(mlc);

		ItemMeta mll = leatherLeggings.getItemMeta();
		mll.setDisplayName("§6Leather Leggings");
		leatherLeggings.setItemMeta(mll);

		ItemMeta mlb = leatherBoots.getItemMeta();
		mlb.setDisplayName("§6Leather Boots");
		leatherBoots.setItemMeta(mlb);

		// Chainmail pieces fill column 2.
		ItemStack chainHelmet = new ItemStack(Material.CHAINMAIL_HELMET);
		ItemStack chainChestplate = new ItemStack(Material.CHAINMAIL_CHESTPLATE);
		ItemStack chainLeggings = new ItemStack(Material.CHAINMAIL_LEGGINGS);
		ItemStack chainBoots = new ItemStack(Material.CHAINMAIL_BOOTS);

		ItemMeta mch = chainHelmet.getItemMeta();
		mch.setDisplayName("§6Chainmail Helmet");
		chainHelmet.setItemMeta(mch);

		ItemMeta mcc = chainChestplate.getItemMeta();
		mcc.setDisplayName("§6Chainmail Chestplate");
		chainChestplate.setItemMeta(mcc);

		ItemMeta mcl = chainLeggings.getItemMeta();
		mcl.setDisplayName("§6Chainmail Leggings");
		chainLeggings.setItemMeta(mcl);

		ItemMeta mcb = chainBoots.getItemMeta();
		mcb.setDisplayName("§6Chainmail Boots");
		chainBoots.setItemMeta(mcb);

		// Iron pieces fill the middle column, column 4.
		ItemStack ironHelmet = new ItemStack(Material.IRON_HELMET);
		ItemStack ironChestplate = new ItemStack(Material.IRON_CHESTPLATE);
		ItemStack ironLeggings = new ItemStack(Material.IRON_LEGGINGS);
		ItemStack ironBoots = new ItemStack(Material.IRON_BOOTS);

		ItemMeta mih = ironHelmet.getItemMeta();
		mih.setDisplayName("§6Iron Helmet");
		ironHelmet.setItemMeta(mih);

		ItemMeta mic = ironChestplate.getItemMeta();
		mic.setDisplayName("§6Iron Chestplate");
		ironChestplate.setItemMeta(mic);

		ItemMeta mil = ironLeggings.getItemMeta();
		mil.setDisplayName("§6Iron Leggings");
		ironLeggings.setItemMeta(mil);

		ItemMeta mib = ironBoots.getItemMeta();
		mib.setDisplayName("§6Iron Boots");
		ironBoots.setItemMeta(mib);

		// Gold pieces fill column 6.
		ItemStack goldHelmet = new ItemStack(Material.GOLD_HELMET);
		ItemStack goldChestplate = new ItemStack(Material.GOLD_CHESTPLATE);
		ItemStack goldLeggings = new ItemStack(Material.GOLD_LEGGINGS);
		ItemStack goldBoots = new ItemStack(Material.GOLD_BOOTS);

		ItemMeta mgh = goldHelmet.getItemMeta();
		mgh.setDisplayName("§6Gold Helmet");
		goldHelmet.setItemMeta(mgh);

		ItemMeta mgc = goldChestplate.getItemMeta();
		mgc.setDisplayName("§6Gold Chestplate");
		goldChestplate.setItemMeta(mgc);

		ItemMeta mgl = goldLeggings.getItemMeta();
		mgl.setDisplayName("§6Gold Leggings");
		goldLeggings.setItemMeta(mgl);

		ItemMeta mgb = goldBoots.getItemMeta();
		mgb.setDisplayName("§6Gold Boots");
		goldBoots.setItemMeta(mgb);

		// Diamond pieces fill the rightmost column, column 8.
		ItemStack diamondHelmet = new ItemStack(Material.DIAMOND_HELMET);
		ItemStack diamondChestplate = new ItemStack(Material.DIAMOND_CHESTPLATE);
		ItemStack diamondLeggings = new ItemStack(Material.DIAMOND_LEGGINGS);
		ItemStack diamondBoots = new ItemStack(Material.DIAMOND_BOOTS);

		ItemMeta mdh = diamondHelmet.getItemMeta();
		mdh.setDisplayName("§6Diamond Helmet");
		diamondHelmet.setItemMeta(mdh);

		ItemMeta mdc = diamondChestplate.getItemMeta();
		mdc.setDisplayName("§6Diamond Chestplate");
		diamondChestplate.setItemMeta(mdc);

		ItemMeta mdl = diamondLeggings.getItemMeta();
		mdl.setDisplayName("§6Diamond Leggings");
		diamondLeggings.setItemMeta(mdl);

		ItemMeta mdb = diamondBoots.getItemMeta();
		mdb.setDisplayName("§6Diamond Boots");
		diamondBoots.setItemMeta(mdb);

		// Slot is row times nine plus column. Rows 0 to 3 hold helmets, chestplates, leggings and
		// boots, and columns 0, 2, 4, 6 and 8 hold leather, chainmail, iron, gold and diamond.
		// Iron leggings therefore sit at 2 × 9 + 4 = 22, and the odd columns stay empty as gaps.
		wardrobe.setItem(0, leatherHelmet);
		wardrobe.setItem(2, chainHelmet);
		wardrobe.setItem(4, ironHelmet);
		wardrobe.setItem(6, goldHelmet);
		wardrobe.setItem(8, diamondHelmet);
		wardrobe.setItem(9, leatherChestplate);
		wardrobe.setItem(11, chainChestplate);
		wardrobe.setItem(13, ironChestplate);
		wardrobe.setItem(15, goldChestplate);
		wardrobe.setItem(17, diamondChestplate);
		wardrobe.setItem(18, leatherLeggings);
		wardrobe.setItem(20, chainLeggings);
		wardrobe.setItem(22, ironLeggings);
		wardrobe.setItem(24, goldLeggings);
		wardrobe.setItem(26, diamondLeggings);
		wardrobe.setItem(27, leatherBoots);
		wardrobe.setItem(29, chainBoots);
		wardrobe.setItem(31, ironBoots);
		wardrobe.setItem(33, goldBoots);
		wardrobe.setItem(35, diamondBoots);
		// 40 is row 4, column 4 (4 × 9 + 4), the middle of the bottom row beneath the iron column.
		wardrobe.setItem(40, clearArmor);
	}

}
