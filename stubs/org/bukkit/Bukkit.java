// Stand-in for the Bukkit API: the static door to the running server.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;

public class Bukkit {
	static Server server;
	
	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}
	
	public static Logger getLogger() {
		return server.getLogger();
	}
}
