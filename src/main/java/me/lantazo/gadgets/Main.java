/*
 * Plugin entry point. On enable it registers every listener, binds the gadgets command to a
 * GadgetGUI executor and writes default configuration keys; on disable it saves the configuration.
 */
package me.lantazo.gadgets;

import java.util.logging.Logger;

import me.lantazo.gadgets.GUI.GadgetGUI;
import me.lantazo.gadgets.GUI.TogglePlayerGUI;
import me.lantazo.gadgets.GUI.WardrobeGUI;
import me.lantazo.gadgets.Gadgets.EggGun;
import me.lantazo.gadgets.Gadgets.FireworkLauncher;
import me.lantazo.gadgets.Gadgets.LightningHammer;
import me.lantazo.gadgets.Gadgets.SilverfishSpawner;
import me.lantazo.gadgets.Gadgets.TeleportBow;
import me.lantazo.gadgets.Listeners.GadgetGUIListener;
import me.lantazo.gadgets.Listeners.WardrobeGUIListener;
import me.lantazo.gadgets.Listeners.useGadgetOpener;
import me.lantazo.gadgets.Utils.ArrayListener;
import me.lantazo.gadgets.Utils.Permissions;
import me.lantazo.gadgets.Utils.addGadgetItem;
import me.lantazo.gadgets.Utils.itemOnJoin;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Initialised as the plugin object is constructed; used only for the enable and disable log
	 * lines.
	 */
	Logger logger = this.getLogger();

	public void onEnable() {

		// Order is events, then command, then config; an exception from any step skips the steps
		// after it, including the log lines.
		registerEvents();
		registerCommands();
		setupConfig();
		logger.info("All voids are succesfully loaded.");
		Bukkit.getConsoleSender().sendMessage("§6[Gadgets] Plugin enabled succesfully.");

	}

	public void onDisable() {

		// Writes the in-memory configuration back to config.yml, so values loaded or defaulted at
		// enable persist.
		saveConfig();
		logger.info("Config succesfully saved.");
		Bukkit.getConsoleSender().sendMessage("§6[Gadgets] Plugin disabled succesfully.");

	}

	public void registerCommands() {

		// getCommand returns null when plugin.yml does not declare gadgets, and this call would
		// then throw.
		getCommand("gadgets").setExecutor(new GadgetGUI(this));

	}

	public void registerEvents() {

		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new LightningHammer(), this);
		pm.registerEvents(new FireworkLauncher(), this);
		// Only SilverfishSpawner, EggGun and itemOnJoin receive the plugin instance.
		pm.registerEvents(new SilverfishSpawner(this), this);
		pm.registerEvents(new EggGun(this), this);
		pm.registerEvents(new TeleportBow(), this);
		pm.registerEvents(new WardrobeGUI(), this);
		// A separate GadgetGUI object from the command executor above; both share the one static
		// menu inventory.
		pm.registerEvents(new GadgetGUI(this), this);
		pm.registerEvents(new Permissions(), this);
		pm.registerEvents(new GadgetGUIListener(), this);
		pm.registerEvents(new ArrayListener(), this);
		pm.registerEvents(new addGadgetItem(), this);
		pm.registerEvents(new TogglePlayerGUI(), this);
		pm.registerEvents(new WardrobeGUIListener(), this);
		pm.registerEvents(new itemOnJoin(this), this);
		pm.registerEvents(new useGadgetOpener(), this);

	}

	public void setupConfig() {

		FileConfiguration cf = this.getConfig();

		// copyDefaults puts the defaults below into the saved file wherever those keys are absent,
		// so a first run writes Item false and Slot 2 while values already set are kept.
		cf.options().copyDefaults(true);
		cf.options().header("if onJoin = true you will get a nether start else if onJoin = false, you can only open the gadget menu with /gadgets");
		cf.addDefault("Gadgets.onJoin.Item", false);
		cf.addDefault("Gadgets.onJoin.Slot", 2);
		saveConfig();

	}

}
