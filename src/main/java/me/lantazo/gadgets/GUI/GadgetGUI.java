/*
 * Serves the gadgets command. Each call fills a shared 27-slot chest menu with seven named gadget
 * icons framed by a border. With no arguments from a player, it opens that menu. With the single
 * argument reload, it checks a permission and reloads the plugin configuration. The menu is one
 * static inventory, so every player who opens it sees the same contents, and the items are rebuilt
 * and placed again on every call, whatever the arguments.
 */
package me.lantazo.gadgets.GUI;

import java.util.Arrays;

import me.lantazo.gadgets.Main;
import me.lantazo.gadgets.Utils.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class GadgetGUI implements CommandExecutor, Listener {

	/**
	 * Plugin handle, used only by the reload branch to call reloadConfig.
	 */
	Main plugin;
	
	public GadgetGUI(Main instance) {
		plugin = instance;
	}

	/**
	 * Created once when the class loads, so every player who opens the menu shares this one
	 * inventory; 27 slots make three rows of nine.
	 */
	public static Inventory gadgets = Bukkit.createInventory(null, 27, "§cGadgets");

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

		// The same border stack is passed for all twenty frame slots below.
		ItemStack border = new ItemStack(Material.IRON_FENCE);
		ItemMeta mborder = border.getItemMeta();
		mborder.setDisplayName("§f§l<-*->");
		border.setItemMeta(mborder);

		// Sytem layout inventory GUI
		ItemStack lightningHammer = new ItemStack(Material.GOLD_AXE);
		ItemMeta mlh = lightningHammer.getItemMeta();
		mlh.setDisplayName("§6Lightning Hammer");
		mlh.setLore(Arrays.asList("§asummons a lightning bolt."));
		lightningHammer.setItemMeta(mlh);

		ItemStack firework = new ItemStack(Material.FIREWORK);
		ItemMeta mf = firework.getItemMeta();
		mf.setDisplayName("§6Firework");
		mf.setLore(Arrays.asList("§aLaunches a firework."));
		firework.setItemMeta(mf);

		ItemStack silverfishSpawner = new ItemStack(Material.MONSTER_EGG, 1, (short) 60);
		ItemMeta mss = silverfishSpawner.getItemMeta();
		mss.setDisplayName("§6Silverfish Spawner");
		mss.setLore(Arrays.asList("§aSpawns 5 silverfishes."));
		silverfishSpawner.setItemMeta(mss);

		ItemStack eggGun = new ItemStack(Material.DIAMOND_HOE);
		ItemMeta meg = eggGun.getItemMeta();
		meg.setDisplayName("§6Egg Gun");
		meg.setLore(Arrays.asList("§aShoots an egg with the gun."));
		eggGun.setItemMeta(meg);

		ItemStack togglePlayers = new ItemStack(Material.FEATHER);
		ItemMeta mtp = togglePlayers.getItemMeta();
		mtp.setDisplayName("§6Toggle Players");
		mtp.setLore(Arrays.asList("§aClick to open the menu."));
		togglePlayers.setItemMeta(mtp);

		// The meta is cast to LeatherArmorMeta so the chestplate icon can be dyed lime; the cast
		// relies on leather armour carrying that meta type.
		ItemStack wardrobe = new ItemStack(Material.LEATHER_CHESTPLATE, 1);
		LeatherArmorMeta im = (LeatherArmorMeta) wardrobe.getItemMeta();
		im.setDisplayName("§6Wardrobe");
		im.setLore(Arrays.asList("§aOpen your personal wardrobe."));
		im.setColor(Color.LIME);
		wardrobe.setItemMeta(im);

		ItemStack teleportBow = new ItemStack(Material.BOW);
		ItemMeta mtb = teleportBow.getItemMeta();
		mtb.setDisplayName("§6Teleport Bow");
		mtb.setLore(Arrays.asList("§aShoot an arrow to teleport."));
		teleportBow.setItemMeta(mtb);

		// Slot index is row times nine plus column. Rows 0 (slots 0-8) and 2 (slots 18-26) are all
		// border, and in row 1 only the end slots 9 and 17 are border. That leaves 10 to 16 for
		// the seven gadgets; for example, the wardrobe at row 1, column 7 is 9 + 7 = 16.
		gadgets.setItem(0, border);
		gadgets.setItem(1, border);
		gadgets.setItem(2, border);
		gadgets.setItem(3, border);
		gadgets.setItem(4, border);
		gadgets.setItem(5, border);
		gadgets.setItem(6, border);
		gadgets.setItem(7, border);
		gadgets.setItem(8, border);
		gadgets.setItem(9, border);
		gadgets.setItem(10, lightningHammer);
		gadgets.setItem(11, firework);
		gadgets.setItem(12, silverfishSpawner);
		gadgets.setItem(13, eggGun);
		gadgets.setItem(14, togglePlayers);
		gadgets.setItem(15, teleportBow);
		gadgets.setItem(16, wardrobe);
		gadgets.setItem(17, border);
		gadgets.setItem(18, border);
		gadgets.setItem(19, border);
		gadgets.setItem(20, border);
		gadgets.setItem(21, border);
		gadgets.setItem(22, border);
		gadgets.setItem(23, border);
		gadgets.setItem(24, border);
		gadgets.setItem(25, border);
		gadgets.setItem(26, border);

		// A console sender with no arguments fails this test and falls through to the final
		// branch.
		if (args.length == 0 && sender instanceof Player) {
			
			((Player) sender).openInventory(gadgets);
			return true;

		} else if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
			
			// Only reload is guarded by a permission; opening the menu needs none.
			if (!sender.hasPermission(Permissions.reloadPlugin)) {
				
				sender.sendMessage(Permissions.permissionMessage);
				
				return true;
				}
			plugin.reloadConfig();
			sender.sendMessage("§6[Gadgets] §aConfig has succesfully been reloaded.");
			return true;
		} else {
			// Returning false makes Bukkit reply with the command's usage text, for example on two
			// arguments or an unknown word.
			return false;
		}
	}

}
