/*
 * Drives the lordlib command from the console and from players, and checks how the config file is
 * extracted and read. Before each test the config file is deleted and a fresh server with iConomy
 * is started. A filter on the server logger also copies every logged message into log. console()
 * clears that list, dispatches a line and returns what was logged, which is how console answers
 * are read, since the console sender logs what it is sent.
 */
package de.cysavik.library;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import lib.lordsill.util.UtilManager;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.junit.Before;
import org.junit.Test;

public class LordLibTest {
	/**
	 * The path is relative to the working directory, matching the data folder getDataFolder gives
	 * a plugin named LordLib.
	 */
	private final File config = new File("plugins/LordLib/config.yml");
	private final List<String> log = new ArrayList<>();
	private Server server;
	private Plugin iconomy;
	
	@Before
	public void start() throws Exception {
		// The file is deleted before the server starts, so startEnablesLordLibAndExtractsItsConfig
		// proves that enabling writes it again.
		config.delete();
		server = new Server("world");
		server.loadPlugins("com.iCo6.iConomy");
		// List.add returns true, so the negation makes the filter reject every record: messages
		// are collected here but never printed.
		server.getLogger().setFilter(record -> !log.add(record.getMessage()));
		iconomy = server.getPluginManager().getPlugin("iConomy");
	}
	
	private List<String> console(String line) {
		log.clear();
		server.dispatchCommand(server.getConsoleSender(), line);
		// The returned list is live and is cleared by the next call, so each result must be
		// checked before console runs again.
		return log;
	}
	
	private void assertInformation(List<String> lines, String color) {
		assertEquals(color + "#### LordLib Information ####", lines.get(0));
		// The expected version is the JVM system property version; when it is unset, the expected
		// line ends in "null".
		assertEquals(color + "Version: " + System.getProperty("version"), lines.get(1));
		// The lookahead rejects a literal null, which is what a missing BUILD_NUMBER would print.
		assertTrue(lines.get(2).matches(color + "Build: (?!null)\\w+"));
		// Digits and dashes, then T, then digits and colons, then Z.
		assertTrue(lines.get(3).matches(color + "Build Time: [-\\d]+T[\\d:]+Z"));
		assertEquals(4, lines.size());
	}
	
	@Test
	public void startEnablesLordLibAndExtractsItsConfig() {
		assertTrue(BukkitLoader.getInstance().isEnabled());
		assertTrue(config.isFile());
	}
	
	@Test
	public void consoleInformationShowsTheBuild() {
		assertInformation(console("lordlib"), "");
		// An unknown first argument still gives the information block.
		assertInformation(console("lordlib foo"), "");
	}
	
	@Test
	public void consoleSwitchesAPluginOffAndOn() {
		assertEquals(List.of("Plugin disabled!"), console("lordlib disable iConomy"));
		assertFalse(iconomy.isEnabled());
		assertEquals(List.of("Plugin enabled!"), console("lordlib enable iConomy"));
		assertTrue(iconomy.isEnabled());
	}
	
	@Test
	public void consoleRejectsWrongUseAndUnknownPlugins() {
		// A wrong number of words (none, or two as in "a b") gives the usage line instead of
		// acting.
		assertEquals(List.of("Please use: lordlib enable <Plugin>"), console("lordlib enable"));
		assertEquals(List.of("Please use: lordlib disable <Plugin>"), console("lordlib disable a b"));
		assertEquals(List.of("Plugin not found!"), console("lordlib enable Nope"));
	}
	
	@Test
	public void playerWithPermissionGetsRedAnswers() {
		Player player = new Player("Alex", "lordlib.use");
		server.dispatchCommand(player, "lordlib disable iConomy");
		assertFalse(iconomy.isEnabled());
		server.dispatchCommand(player, "lordlib enable iConomy");
		assertTrue(iconomy.isEnabled());
		// Player replies are prefixed with §c, and Player keeps each one in messages.
		assertEquals(List.of("\u00A7cPlugin disabled!", "\u00A7cPlugin enabled!"), player.messages);
		player.messages.clear();
		server.dispatchCommand(player, "lordlib");
		assertInformation(player.messages, "\u00A7c");
	}
	
	@Test
	public void playerWithoutPermissionGetsNothing() {
		// Without lordlib.use, nothing is sent and the disable has no effect.
		Player player = new Player("Sam");
		server.dispatchCommand(player, "lordlib");
		server.dispatchCommand(player, "lordlib disable iConomy");
		assertTrue(player.messages.isEmpty());
		assertTrue(iconomy.isEnabled());
	}
	
	@Test
	public void extractionKeepsAnExistingFileUnlessReplaced() throws IOException {
		Files.writeString(config.toPath(), "edited: by hand");
		UtilManager.extractFile(BukkitLoader.getInstance(), null, "config.yml", false);
		assertEquals("edited: by hand", Files.readString(config.toPath()));
		UtilManager.extractFile(BukkitLoader.getInstance(), null, "config.yml", true);
		assertTrue(Files.readString(config.toPath()).contains("getConfig()"));
		// Neither folder "a" nor resource "b" exists, so extraction throws FileNotFoundException,
		// an IOException, after making plugins/LordLib/a.
		assertThrows(IOException.class, () -> UtilManager.extractFile(BukkitLoader.getInstance(), "a", "b", false));
	}
	
	@Test
	public void getConfigSeesAHandEdit() throws IOException {
		// A null default makes an absent key give null, and the test then expects a hand edit to
		// show on the next getConfig call with no reload.
		assertNull(BukkitLoader.getInstance().getConfig().getString("edited", null));
		Files.writeString(config.toPath(), "edited: by hand");
		assertEquals("by hand", BukkitLoader.getInstance().getConfig().getString("edited", null));
	}
}
