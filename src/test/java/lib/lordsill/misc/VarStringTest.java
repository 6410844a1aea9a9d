/*
 * Checks that VarString creates strings.yml in the BOSEconomy data folder when it is constructed.
 * It also checks that saveFile persists set strings, that reloadFile drops unsaved ones, and that
 * a new instance reads back saved values.
 */
package lib.lordsill.misc;

import static org.junit.Assert.*;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class VarStringTest {
	
	@Test
	public void stringsAreSavedReloadedAndDropped() throws Exception {
		Server server = new Server("world");
		server.loadPlugins("cosine.boseconomy.BOSEconomy");
		JavaPlugin plugin = (JavaPlugin) server.getPluginManager().getPlugin("BOSEconomy");
		File file = new File("plugins/BOSEconomy/strings.yml");
		// The file is deleted first, so isFile proves the constructor created it.
		file.delete();
		VarString strings = new VarString(plugin);
		assertTrue(file.isFile());
		strings.setString("greeting", "hello");
		strings.saveFile();
		strings.setString("unsaved", "lost");
		assertEquals("lost", strings.getString("unsaved"));
		strings.reloadFile();
		assertNull(strings.getString("unsaved"));
		assertEquals("hello", new VarString(plugin).getString("greeting"));
	}
}
