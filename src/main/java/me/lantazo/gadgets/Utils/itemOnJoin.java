/*
 * On each player join, builds a named Gadget Menu item and, when the config enables it, puts it in
 * a configured inventory slot. The config comes from the plugin instance passed to the
 * constructor.
 */
package me.lantazo.gadgets.Utils;

import java.util.Arrays;

import me.lantazo.gadgets.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class itemOnJoin implements Listener{
	
	Main plugin;
	public itemOnJoin(Main instance) {
        this.plugin = instance;
     }
	
	@EventHandler
	public void eioj(PlayerJoinEvent e){
     Player p = e.getPlayer();
     ItemStack gadgetItem = new ItemStack(Material.NETHER_STAR);
     ItemMeta mgi = gadgetItem.getItemMeta();
     mgi.setDisplayName("§6Gadget Menu");
     mgi.setLore(Arrays.asList("§aOpen the gadget menu."));
     gadgetItem.setItemMeta(mgi);
     // getInt gives 0 for a missing path, so the item then lands in the first slot; setItem
     // replaces whatever is already there.
     int itemSlot = plugin.getConfig().getInt("Gadgets.onJoin.Slot");
     if(plugin.getConfig().getBoolean("Gadgets.onJoin.Item")){
    	 p.getInventory().setItem(itemSlot, gadgetItem);
    	 // Resends the inventory to the client so the new item shows at once.
    	 p.updateInventory();
     }else if(!plugin.getConfig().getBoolean("Gadgets.onJoin.Item")){
    	 return;
     }
	
	
	}

}
