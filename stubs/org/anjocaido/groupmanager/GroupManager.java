// Stand-in for the GroupManager plug-in, its own worlds holder: each world's data, in memory.
package org.anjocaido.groupmanager;

import java.util.HashMap;
import java.util.Map;

import org.anjocaido.groupmanager.dataholder.WorldDataHolder;
import org.bukkit.plugin.java.JavaPlugin;

public class GroupManager extends JavaPlugin {
	private final Map<String, WorldDataHolder> worlds = new HashMap<>();
	
	public GroupManager getWorldsHolder() {
		// Returns the plugin itself, where GroupManager returns a separate WorldsHolder.
		return this;
	}
	
	public WorldDataHolder getWorldData(String worldName) {
		return worlds.computeIfAbsent(worldName, WorldDataHolder::new);
	}
}
