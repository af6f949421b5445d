// Stand-in of the Bukkit 1.8 API (not the real thing): members the plug-in calls.
package org.bukkit.command;

/** A command that plugin.yml declares; the server hands it to the executor set here. */
public final class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name, String usage) {
		super(name, usage);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public CommandExecutor getExecutor() {
		return executor;
	}
}
