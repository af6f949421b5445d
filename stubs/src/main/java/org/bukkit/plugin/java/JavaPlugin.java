// Stand-in of the Bukkit 1.8 API (not the real thing): members the plug-in calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.v1_8_R1.CraftServer;
import org.bukkit.plugin.Plugin;

/** A plug-in's main class; the server creates it, then calls init and onEnable. */
public abstract class JavaPlugin implements Plugin {

	private CraftServer server;
	private String name;
	private File dataFolder;
	private FileConfiguration config;
	private final Logger logger = new Logger(null, null) {
		@Override
		public void log(LogRecord record) {
			server.out.println(record.getLevel() + " [" + name + "] " + record.getMessage());
		}
	};

	public final void init(CraftServer server, String name) {
		this.server = server;
		this.name = name;
		dataFolder = new File(server.dir, "plugins/" + name);
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Logger getLogger() {
		return logger;
	}

	/** The command that plugin.yml declares under that name, else null. */
	public PluginCommand getCommand(String name) {
		return server.commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	/** Rereads config.yml from the data folder. */
	public void reloadConfig() {
		config = new FileConfiguration() {
		};
		File file = new File(dataFolder, "config.yml");
		try {
			if (file.exists()) {
				config.load(file);
			}
		} catch (Exception e) {
			logger.severe("Cannot load " + file + ": " + e);
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			logger.severe("Could not save config.yml: " + e);
		}
	}
}
