// Stand-in of a Minecraft 1.8 server (not the real thing).
package org.bukkit.craftbukkit.v1_8_R1;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.entity.Arrow;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads plug-in jars by their plugin.yml, calls listeners for the events it fires, runs scheduled
 * tasks by ticks and takes a player's actions as console lines (see main). Everything that happens is
 * printed to out.
 */
public class CraftServer implements PluginManager, BukkitScheduler {

	public final File dir;
	public final PrintStream out;
	public final CraftWorld world = new CraftWorld(this);
	public final Map<String, CraftPlayer> players = new LinkedHashMap<String, CraftPlayer>();
	public final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
	private final List<Object[]> handlers = new ArrayList<Object[]>();
	public final List<Task> tasks = new ArrayList<Task>();
	private long now;
	private int taskCount;

	public final ConsoleCommandSender console = new ConsoleCommandSender() {
		public void sendMessage(String message) {
			out.println("[console] " + message);
		}

		public String getName() {
			return "CONSOLE";
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	/** A server whose plugins/ folder is in dir. */
	public CraftServer(File dir, PrintStream out) {
		this.dir = dir;
		this.out = out;
		Bukkit.setServer(this);
	}

	/** Starts with the plug-in jars named, then takes console lines from standard input until stop. */
	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer(new File("."), new PrintStream(System.out, true, "UTF-8"));
		for (String jar : args) {
			server.load(new File(jar));
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			server.console(line);
		}
		server.stop();
	}

	/** Loads a plug-in jar (or classes folder) by its plugin.yml, registers its commands and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		if (declared != null) {
			for (Map.Entry<String, Map<String, Object>> command : declared.entrySet()) {
				Object usage = command.getValue() == null ? null : command.getValue().get("usage");
				commands.put(command.getKey().toLowerCase(), new PluginCommand(command.getKey(), (String) usage));
			}
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).newInstance();
		plugin.init(this, (String) description.get("name"));
		plugins.add(plugin);
		out.println("Enabling " + description.get("name") + " v" + description.get("version"));
		plugin.onEnable();
		return plugin;
	}

	public void stop() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
		}
		out.println("Server stopped");
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		// getMethods finds only public handler methods; Bukkit also registers the listener class's
		// own non-public @EventHandler methods.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				handlers.add(new Object[] { listener, method });
			}
		}
	}

	/** Calls each registered handler whose parameter takes this event; a handler's failure is printed. */
	public void callEvent(Event event) {
		// Handlers run in registration order, with no EventPriority ordering; Bukkit also skips a
		// cancelled event for handlers that set ignoreCancelled.
		for (Object[] handler : handlers) {
			Method method = (Method) handler[1];
			if (method.getParameterTypes()[0].isInstance(event)) {
				try {
					method.invoke(handler[0], event);
				} catch (ReflectiveOperationException e) {
					out.println("Could not pass " + event.getClass().getSimpleName() + " to " + handler[0].getClass().getSimpleName() + ": " + (e.getCause() == null ? e : e.getCause()));
				}
			}
		}
	}

	/** Runs a typed command line ("gadgets reload") for the sender; sends the usage when the executor returns false. */
	public boolean dispatch(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		// Only the names declared in plugin.yml are looked up; Bukkit also resolves a command's
		// aliases.
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		// An executor must have been set: Bukkit's PluginCommand falls back to its owning plug-in,
		// which this one has no link to.
		if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			for (String usage : command.getUsage().replace("<command>", words[0]).split("\n")) {
				sender.sendMessage(usage);
			}
		}
		return true;
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return runTaskTimer(plugin, task, delay, 0).getTaskId();
	}

	/** Runs the task after delay ticks (on the next tick for 0), then every period ticks while period > 0. */
	public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
		Task scheduled = new Task(task, now + delay, period);
		tasks.add(scheduled);
		return scheduled;
	}

	/** One tick: entities move, then the tasks that are due run. */
	public void tick() {
		now++;
		for (CraftEntity entity : new ArrayList<CraftEntity>(world.entities)) {
			entity.getHandle().tick();
		}
		for (Task task : new ArrayList<Task>(tasks)) {
			if (!task.cancelled && task.due <= now) {
				task.due += task.period;
				// A period of 0 or less runs the task once here; Bukkit's runTaskTimer treats a
				// period of 0 as every tick, and only a negative period runs once.
				task.cancelled = task.period <= 0;
				try {
					task.run.run();
				} catch (RuntimeException e) {
					out.println("Task " + task.getTaskId() + " failed: " + e);
				}
			}
		}
		for (int i = tasks.size() - 1; i >= 0; i--) {
			if (tasks.get(i).cancelled) {
				tasks.remove(i);
			}
		}
	}

	/** Takes one console line: a player's action, ticks, a look at the world or a command (see README.md). */
	public void console(String line) {
		String[] a = line.trim().split("\\s+");
		CraftPlayer p = a.length > 1 ? players.get(a[1]) : null;
		try {
			if (a[0].isEmpty()) {
				return;
			} else if (a[0].equals("tick")) {
				for (int n = Integer.parseInt(a[1]); n > 0; n--) {
					tick();
				}
			} else if (a[0].equals("entities")) {
				for (CraftEntity entity : world.entities) {
					out.println(entity.describe());
				}
			} else if (a[0].equals("join") && p == null) {
				players.put(a[1], p = new CraftPlayer(world, a[1]));
				out.println(a[1] + " joined at " + p.getLocation());
				callEvent(new PlayerJoinEvent(p));
			} else if (!a[0].matches("join|quit|op|perm|cmd|click|hold|right|move|shoot|look")) {
				dispatch(console, line);
			} else if (p == null) {
				refuse(line, a.length > 1 ? "no player " + a[1] + " online" : "no player named");
			} else if (a[0].equals("join")) {
				refuse(line, a[1] + " is online already");
			} else if (a[0].equals("quit")) {
				players.remove(a[1]).online = false;
				out.println(a[1] + " left");
			} else if (a[0].equals("op")) {
				p.op = true;
			} else if (a[0].equals("perm")) {
				p.permissions.add(a[2]);
			} else if (a[0].equals("cmd")) {
				p.performCommand(line.trim().split("\\s+", 3)[2]);
			} else if (a[0].equals("click") && p.open == null) {
				refuse(line, a[1] + " has no menu open");
			} else if (a[0].equals("click")) {
				callEvent(new InventoryClickEvent(p, p.open, Integer.parseInt(a[2])));
			} else if (a[0].equals("hold")) {
				p.getInventory().setHeldItemSlot(Integer.parseInt(a[2]));
			} else if (a[0].equals("right") && a[2].matches("air|block")) {
				callEvent(new PlayerInteractEvent(p, a[2].equals("air") ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK));
			} else if (a[0].equals("move")) {
				p.move(new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]),
						a.length > 6 ? Float.parseFloat(a[5]) : p.getLocation().getYaw(), a.length > 6 ? Float.parseFloat(a[6]) : p.getLocation().getPitch()));
			} else if (a[0].equals("shoot")) {
				Arrow arrow = world.spawn(new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4])), Arrow.class);
				arrow.setShooter(p);
				callEvent(new ProjectileHitEvent(arrow));
			} else if (a[0].equals("look")) {
				out.println(p.describe());
			} else {
				refuse(line, "unknown line");
			}
		} catch (RuntimeException e) {
			refuse(line, e);
		}
	}

	/** The one line said for a console line that can't be taken. */
	private void refuse(String line, Object why) {
		out.println("Can't take \"" + line.trim() + "\": " + why);
	}

	private class Task implements BukkitTask {
		private final Runnable run;
		private final long period;
		private final int id = ++taskCount;
		private long due;
		private boolean cancelled;

		Task(Runnable run, long due, long period) {
			this.run = run;
			this.due = due;
			this.period = period;
		}

		public int getTaskId() {
			return id;
		}

		public void cancel() {
			cancelled = true;
		}
	}
}
