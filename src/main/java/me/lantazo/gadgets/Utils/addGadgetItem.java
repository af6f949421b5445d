/*
 * Builds each gadget item and gives it to a player. Every method makes an ItemStack of a fixed
 * material, sets a display name and a one-line lore through its ItemMeta, writes the meta back and
 * adds the stack to the player's inventory. The methods are static and independent of each other,
 * so a caller can give any gadget in any order without creating an instance.
 */
package me.lantazo.gadgets.Utils;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class addGadgetItem implements Listener {

    public static void addItemLightningHammer(Player p){
        ItemStack lightningHammer = new ItemStack(Material.GOLD_AXE);
        ItemMeta mlh = lightningHammer.getItemMeta();
        mlh.setDisplayName("§6Lightning Hammer");
       mlh.setLore(Arrays.asList("§aSpawn a Lightning."));
       // getItemMeta hands back a copy, so the name and lore only reach the stack once setItemMeta
       // runs; without this line the player would get a plain, unnamed item.
       lightningHammer.setItemMeta(mlh);
       // addItem tops up matching stacks or takes a free slot; its leftover result is not checked
       // here, so on a full inventory nothing is given and nothing is reported.
       p.getInventory().addItem(lightningHammer);
    }
    
    public static void addItemFirework(Player p){
        ItemStack firework = new ItemStack(Material.FIREWORK);
        ItemMeta mf = firework.getItemMeta();
        mf.setDisplayName("§6Firework");
       mf.setLore(Arrays.asList("§aLaunch Firework"));
       firework.setItemMeta(mf);
       p.getInventory().addItem(firework);
    }
    
    public static void addItemSilverfish(Player p){
        // The three-argument constructor sets an amount of 1 and a damage value that selects this
        // item's variant.
        ItemStack silverfish = new ItemStack(Material.MONSTER_EGG, 1, (short) 60);
        ItemMeta ms = silverfish.getItemMeta();
        ms.setDisplayName("§6Silverfish Spawner");
       ms.setLore(Arrays.asList("§aSpawn's 5 silverfishes"));
       silverfish.setItemMeta(ms);
       p.getInventory().addItem(silverfish);
    }
    
    public static void addItemEggGun(Player p){
        ItemStack egggun = new ItemStack(Material.DIAMOND_HOE);
        ItemMeta meg = egggun.getItemMeta();
        meg.setDisplayName("§6Egg Gun");
       meg.setLore(Arrays.asList("§aShoot eggs with the gun"));
       egggun.setItemMeta(meg);
       p.getInventory().addItem(egggun);
    }
    
    public static void addItemTogglePlayers(Player p){
        // The same constructor form is used here: the short is the damage value that picks the
        // variant, not an amount.
        ItemStack togglePlayers = new ItemStack(Material.INK_SACK, 1, (short) 10);
        ItemMeta mtp = togglePlayers.getItemMeta();
        mtp.setDisplayName("§6Toggle Players");
       mtp.setLore(Arrays.asList("§aToggle all players."));
       togglePlayers.setItemMeta(mtp);
       p.getInventory().addItem(togglePlayers);
    }
    
    public static void addItemTeleportBow(Player p){
        ItemStack teleportBow = new ItemStack(Material.BOW);
        ItemMeta mtb = teleportBow.getItemMeta();
        mtb.setDisplayName("§6Teleport Bow");
       mtb.setLore(Arrays.asList("§aShoot a arrow and teleport to landend location."));
       teleportBow.setItemMeta(mtb);
       p.getInventory().addItem(teleportBow);
    }
    
}
