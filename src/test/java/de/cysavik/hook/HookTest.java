/*
 * Runs the economy and permission hooks against in-memory plugin data on a server that is built
 * fresh before each test. Each test then checks that the hook's calls land in that plugin's own
 * data. The economy hooks share one script of balance changes. The GroupManager test reads
 * GroupManager's world data directly to confirm the changes.
 */
package de.cysavik.hook;

import static org.junit.Assert.*;

import java.util.List;
import java.util.Set;

import org.anjocaido.groupmanager.GroupManager;
import org.anjocaido.groupmanager.dataholder.WorldDataHolder;
import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

public class HookTest {
	private JavaPlugin plugin;
	
	@Before
	public void start() throws Exception {
		// Two worlds are created; groupManagerChangesItsLiveData reads back the data kept for
		// world_nether.
		Server server = new Server("world", "world_nether");
		// The named classes load under their simple names (BOSEconomy, iConomy, GroupManager),
		// while LordLib comes from a plugin.yml on the class path.
		server.loadPlugins("cosine.boseconomy.BOSEconomy", "com.iCo6.iConomy", "org.anjocaido.groupmanager.GroupManager");
		plugin = (JavaPlugin) server.getPluginManager().getPlugin("LordLib");
	}
	
	/**
	 * Balances are set before they are read, so values left in shared state by an earlier test
	 * don't matter. The script gives 10 + 5 − 3 = 12, so hasMoney is true at exactly 12 and false
	 * at 12.01. Sam's 1 shows the accounts are kept apart, and the delta of 0 demands exact
	 * doubles, which these small sums give.
	 */
	private void assertBalances(IHook_Economy economy) {
		economy.setMoney("Alex", 10);
		economy.addMoney("Alex", 5);
		economy.removeMoney("Alex", 3);
		economy.setMoney("Sam", 1);
		assertEquals(12, economy.getMoney("Alex"), 0);
		assertTrue(economy.hasMoney("Alex", 12));
		assertFalse(economy.hasMoney("Alex", 12.01));
		assertEquals(1, economy.getMoney("Sam"), 0);
	}
	
	@Test
	public void boseconomyKeepsBalances() {
		assertBalances(new Hook_BOSEconomy(plugin));
	}
	
	@Test
	public void iconomyKeepsBalances() {
		assertBalances(new Hook_iConomy(plugin));
	}
	
	@Test
	public void groupManagerChangesItsLiveData() {
		Hook_GroupManager groups = new Hook_GroupManager(plugin);
		// Each kind of change is made and partly undone: guest, kick on the player and fly on
		// admin are removed again, so each set ends with one entry.
		groups.setGroup("Alex", "admin");
		groups.addGroup("Alex", "guest");
		groups.addGroup("Alex", "builder");
		groups.removeGroup("Alex", "guest");
		groups.addPermissionPlayer("Alex", "fly");
		groups.addPermissionPlayer("Alex", "kick");
		groups.removePermissionPlayer("Alex", "kick");
		groups.addPermissionGroup("admin", "kick");
		groups.addPermissionGroup("admin", "fly");
		groups.removePermissionGroup("admin", "fly");
		assertEquals("admin", groups.getGroup("Alex"));
		// The list is compared in order, and guest is still present because removing it from Alex
		// does not delete the group.
		assertEquals(List.of("admin", "builder", "guest"), groups.getGroupList());
		// GroupManager is looked up through the server so the assertions see its live objects, not
		// values returned by the hook.
		WorldDataHolder nether = ((GroupManager) plugin.getServer().getPluginManager().getPlugin("GroupManager")).getWorldData("world_nether");
		assertEquals(Set.of("builder"), nether.getUser("Alex").subGroups);
		assertEquals(Set.of("fly"), nether.getUser("Alex").permissions);
		assertEquals(Set.of("kick"), nether.getGroup("admin").permissions);
	}
}
