// Stand-in for Bukkit's JavaPlugin, set up by the server stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private String name;
	private final Map<String, Command> commands = new HashMap<>();
	private boolean enabled;
	
	/**
	 * Called by the server when it loads the plug-in.
	 */
	public void init(Server server, String name, Collection<String> commandNames) {
		this.server = server;
		this.name = name;
		for (String command : commandNames) {
			commands.put(command, new Command(command));
		}
	}
	
	/**
	 * Switches the plug-in on or off, calling onEnable or onDisable when that changes it.
	 */
	public void setEnabled(boolean enabled) {
		// This method is public here, whereas Bukkit's is protected and final.
		if (this.enabled != enabled) {
			this.enabled = enabled;
			if (enabled) {
				onEnable();
			} else {
				onDisable();
			}
		}
	}
	
	/**
	 * Reads a file from the jar (or class folder) that holds this plug-in's class, or null.
	 */
	public InputStream getResource(String filename) {
		URL jar = getClass().getProtectionDomain().getCodeSource().getLocation();
		return new URLClassLoader(new URL[] { jar }, null).getResourceAsStream(filename);
	}
	
	public File getDataFolder() {
		return new File("plugins", name);
	}
	
	public Server getServer() {
		return server;
	}
	
	public Command getCommand(String name) {
		// The name is matched as written, whereas Bukkit's getCommand lowercases it first.
		return commands.get(name);
	}
	
	@Override
	public boolean isEnabled() {
		return enabled;
	}
	
	public void onEnable() {
	}
	
	public void onDisable() {
	}
}
