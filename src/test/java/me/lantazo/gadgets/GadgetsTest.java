/*
 * Integration tests for the Gadgets plug-in. start builds a CraftServer in a temporary folder and
 * loads the compiled classes, and each test then drives it through run with console lines (join,
 * op, perm, cmd, click, hold, right, move, shoot, tick). Assertions read the captured output,
 * players' inventories, armour and open menus, the world's entities, the scheduler's task list and
 * the static ArrayListener sets. Menu clicks use the slots that gadgetsOpensTheMenu checks, 10 to
 * 16 in the gadget menu.
 */
package me.lantazo.gadgets;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.not;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThat;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import me.lantazo.gadgets.GUI.GadgetGUI;
import me.lantazo.gadgets.Utils.ArrayListener;
import me.lantazo.gadgets.Utils.Permissions;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R1.CraftServer;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftEntity;
import org.bukkit.craftbukkit.v1_8_R1.entity.CraftPlayer;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each job driven by console lines through the stand-in server, which loads Main from plugin.yml.
 * The gadget lists are static, so every test has players of its own.
 */
public class GadgetsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	/**
	 * Collects everything the server prints, because CraftServer sends all its output and every
	 * console message to this stream; it is read back as UTF-8 because the "§" colour codes are
	 * not ASCII.
	 */
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private CraftServer server;

	@Before
	public void start() throws Exception {
		// The constructor also points Bukkit's static calls at this server, so the plug-in loaded
		// below talks to this test's server.
		server = new CraftServer(folder.getRoot(), new PrintStream(printed, true, "UTF-8"));
		// The plug-in must already be compiled into target/classes: load reads plugin.yml there,
		// registers the declared commands and calls onEnable.
		server.load(new File("target/classes"));
	}

	/** Runs console lines and returns what they printed. */
	private String run(String... lines) throws Exception {
		// Clearing first means the returned text holds only what these lines printed, not the
		// output of earlier setup.
		printed.reset();
		for (String line : lines) {
			server.console(line);
		}
		return printed.toString("UTF-8");
	}

	private Path config() {
		return folder.getRoot().toPath().resolve("plugins/Gadgets/config.yml");
	}

	/**
	 * A plain text replacement on disk: the running plug-in sees it only after a reload or a new
	 * load, and a from that is not in the file changes nothing, with no error.
	 */
	private void editConfig(String from, String to) throws Exception {
		Files.write(config(), new String(Files.readAllBytes(config()), "UTF-8").replace(from, to).getBytes("UTF-8"));
	}

	private ItemStack slot(String player, int slot) {
		return server.players.get(player).getInventory().getItem(slot);
	}

	@Test
	public void startWritesConfigKeepingValuesAndStopSavesIt() throws Exception {
		String text = new String(Files.readAllBytes(config()), "UTF-8");
		assertThat(text, containsString("# if onJoin = true you will get a nether start"));
		assertThat(text, containsString("    Item: false\n    Slot: 2"));
		// A second server in the same folder loads the edited file; after stop the file must still
		// say Slot: 5, so enabling and disabling keep a value from the file over the default of 2.
		editConfig("Slot: 2", "Slot: 5");
		server = new CraftServer(folder.getRoot(), new PrintStream(printed, true, "UTF-8"));
		server.load(new File("target/classes"));
		server.stop();
		assertThat(printed.toString("UTF-8"), containsString("Plugin enabled succesfully."));
		assertThat(printed.toString("UTF-8"), containsString("Plugin disabled succesfully."));
		assertThat(new String(Files.readAllBytes(config()), "UTF-8"), containsString("Item: false\n    Slot: 5"));
	}

	@Test
	public void gadgetsOpensTheMenu() throws Exception {
		run("join menu", "cmd menu gadgets");
		CraftPlayer p = server.players.get("menu");
		assertEquals("§cGadgets", p.open.getTitle());
		Material[] middle = { Material.GOLD_AXE, Material.FIREWORK, Material.MONSTER_EGG, Material.DIAMOND_HOE,
				Material.FEATHER, Material.BOW, Material.LEATHER_CHESTPLATE };
		// Example: slot 12 expects middle[2], MONSTER_EGG, while slot 9 or 17 expects IRON_FENCE.
		for (int slot = 0; slot < 27; slot++) {
			Material expected = slot >= 10 && slot <= 16 ? middle[slot - 10] : Material.IRON_FENCE;
			assertEquals(expected, p.open.getItem(slot).getType());
		}
	}

	@Test
	public void reloadNeedsPermissionAndTakesHandEdits() throws Exception {
		run("join r1");
		assertNull(slot("r1", 2));
		editConfig("Item: false", "Item: true");
		assertThat(run("cmd r1 gadgets reload"), containsString(Permissions.permissionMessage));
		// r2 joins after the edit but before any successful reload, so its empty slot 2 shows that
		// the refused reload did not read the file.
		run("join r2");
		assertNull(slot("r2", 2));
		assertThat(run("perm r1 gadgets.reload", "cmd r1 gadgets reload"), containsString("Config has succesfully been reloaded."));
		run("join r3");
		assertEquals(Material.NETHER_STAR, slot("r3", 2).getType());
		assertThat(run("cmd r1 gadgets reload now"), containsString("[to r1] /gadgets [reload]"));
		// A line that is not a player action goes to dispatch with the console as sender, which
		// has every permission, so no perm line is needed here.
		assertThat(run("gadgets reload"), containsString("[console] §6[Gadgets] §aConfig has succesfully been reloaded."));
	}

	@Test
	public void takingAGadgetNeedsItsPermission() throws Exception {
		assertThat(run("join t1", "cmd t1 gadgets", "click t1 10"), containsString(Permissions.permissionMessage));
		assertNull(slot("t1", 0));
		assertTrue(!ArrayListener.useLightningHammer.contains("t1"));
		String out = run("perm t1 gadgets.lightninghammer", "click t1 10");
		assertThat(out, containsString("Lightning hammer gadget has been added"));
		assertTrue(ArrayListener.useLightningHammer.contains("t1"));
		assertNull(server.players.get("t1").open);
		assertEquals("GOLD_AXE x1 \"§6Lightning Hammer\"", slot("t1", 0).toString());
	}

	@Test
	public void lightningHammerStrikesThreeBlocksTowardZ() throws Exception {
		run("join h1", "op h1", "cmd h1 gadgets", "click h1 10");
		assertThat(run("right h1 air"), not(containsString("Lightning")));
		assertThat(run("right h1 block"), containsString("Lightning strikes at 0.0 64.0 3.0"));
		assertNull(slot("h1", 0));
		assertTrue(!ArrayListener.useLightningHammer.contains("h1"));
	}

	@Test
	public void fireworkIsLaunchedOnce() throws Exception {
		run("join f1", "op f1", "cmd f1 gadgets", "click f1 11", "move f1 2 64 3");
		assertThat(run("right f1 block", "entities"), containsString("Firework at 2.0 64.0 3.0 power 1, 1 effect(s)"));
		assertNull(slot("f1", 0));
		// After one launch the hand is empty and f1 is out of useFireworkLauncher, so a second
		// block click launches nothing.
		assertThat(run("perm f1 x", "right f1 block"), not(containsString("Firework")));
	}

	@Test
	public void silverfishFollowThePlayerAndGoAway() throws Exception {
		run("join s1", "op s1", "cmd s1 gadgets", "click s1 12", "right s1 block");
		assertEquals(5, server.world.entities.size());
		for (CraftEntity fish : server.world.entities) {
			assertEquals("Silverfish \"§as1\"", fish.toString());
			assertEquals(2, fish.getActivePotionEffects().size());
		}
		assertThat(run("move s1 0 70 10", "tick 40"), not(containsString("teleported")));
		run("move s1 10 64 0", "tick 20");
		for (CraftEntity fish : server.world.entities) {
			assertTrue(fish.getLocation().distance(server.players.get("s1").getLocation()) < 2);
		}
		run("tick 140");
		assertTrue(server.world.entities.isEmpty());
		// The silverfish are gone after 200 ticks in all; 20 ticks later no scheduled task may
		// remain, so every task the gadget started must have ended.
		run("tick 20");
		assertTrue(server.tasks.isEmpty());
	}

	@Test
	public void eggGunExplodesWhereTheEggIs() throws Exception {
		// Yaw -90 faces +X by Location.getDirection (-sin(-90°) = 1), so the expected explosion at
		// x 40 lies along where e1 looks.
		run("join e1", "op e1", "cmd e1 gadgets", "click e1 13", "move e1 0 64 0 -90 0");
		assertThat(run("right e1 air", "tick 19"), not(containsString("Explosion")));
		assertThat(run("tick 1"), containsString("Explosion of power 0.0 at 40.0 65.6 0.0"));
		assertNull(slot("e1", 0));
	}

	@Test
	public void teleportBowTakesThePlayerWhereTheArrowLands() throws Exception {
		// shoot spawns an arrow at the given point with b1 as shooter and fires ProjectileHitEvent
		// at once, so the teleport is expected without any tick.
		run("join b1", "op b1", "cmd b1 gadgets", "click b1 15", "shoot b1 5 64 7");
		assertEquals("5.0 64.0 7.0", server.players.get("b1").getLocation().toString());
		assertNull(slot("b1", 0));
		assertThat(run("shoot b1 9 64 9"), not(containsString("teleported")));
	}

	@Test
	public void togglePlayersHidesAndShowsEveryone() throws Exception {
		run("join v1", "join v2", "perm v1 gadgets.toggleplayers", "cmd v1 gadgets", "click v1 14", "click v1 15");
		CraftPlayer v1 = server.players.get("v1");
		assertTrue(v1.hidden.contains(server.players.get("v2")));
		run("cmd v1 gadgets", "click v1 14", "click v1 11");
		assertTrue(v1.hidden.isEmpty());
		// new String gives a title equal to "§cToggle Players" but not the same object; v2 being
		// hidden again shows that the titles are compared by value.
		v1.openInventory(Bukkit.createInventory(null, 27, new String("§cToggle Players")));
		run("click v1 15");
		assertTrue(v1.hidden.contains(server.players.get("v2")));
	}

	@Test
	public void wardrobePutsOnPiecesByPermission() throws Exception {
		// Slot 22 is row 2, column 4: column 4 / 2 = 2 picks the iron permission, and row 2 lands
		// in armor[3 - 2] = armor[1], the leggings.
		run("join w1", "perm w1 gadgets.wardrobe.iron", "cmd w1 gadgets", "click w1 16", "click w1 22");
		ItemStack[] armor = server.players.get("w1").getInventory().getArmorContents();
		assertEquals("IRON_LEGGINGS x1 \"§6Iron Leggings\"", armor[1].toString());
		// Slot 8 is the diamond helmet, refused without its permission, so armor[3] must stay
		// empty.
		assertThat(run("click w1 8"), containsString(Permissions.permissionMessage));
		assertNull(server.players.get("w1").getInventory().getArmorContents()[3]);
		run("click w1 40");
		assertEquals(4, server.players.get("w1").getInventory().getArmorContents().length);
		for (ItemStack piece : server.players.get("w1").getInventory().getArmorContents()) {
			assertNull(piece);
		}
	}

	@Test
	public void menuItemOnJoinOpensTheMenu() throws Exception {
		// Emptying the static menu shows that the star runs /gadgets, which lays the menu out
		// again, instead of opening the menu as it stands.
		for (int slot = 0; slot < 27; slot++) {
			GadgetGUI.gadgets.setItem(slot, null);
		}
		editConfig("Item: false", "Item: true");
		// o0 is op so its reload picks up Item: true; o1 joins after that with the star in slot 2
		// and holds that slot.
		run("join o0", "op o0", "cmd o0 gadgets reload", "join o1", "hold o1 2", "right o1 air");
		CraftPlayer o1 = server.players.get("o1");
		assertEquals(Material.GOLD_AXE, o1.open.getItem(10).getType());
		o1.closeInventory();
		// A nether star without the "§6Gadget Menu" name must not open anything.
		o1.getInventory().setItem(2, new ItemStack(Material.NETHER_STAR));
		run("right o1 air");
		assertNull(o1.open);
	}
}
