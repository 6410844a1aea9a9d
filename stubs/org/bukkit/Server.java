// Stand-in for the Minecraft server: it loads plug-ins and hands them command lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final List<World> worlds = new ArrayList<>();
	private final Logger logger = Logger.getLogger("Minecraft");
	private final CommandSender console = new CommandSender() {
		@Override
		public void sendMessage(String message) {
			logger.info(message);
		}
		
		@Override
		public boolean hasPermission(String permission) {
			return true;
		}
	};
	
	public Server(String... worldNames) {
		for (String name : worldNames) {
			worlds.add(new World(name));
		}
		// Each new Server replaces the static one, whereas Bukkit refuses to set its server a
		// second time.
		Bukkit.server = this;
	}
	
	/**
	 * Starts a server with one world and the plug-ins, then reads console lines until "stop".
	 */
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
		Server server = new Server("world");
		server.loadPlugins(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			if (!line.isBlank()) {
				server.dispatchCommand(server.console, line);
			}
		}
		for (JavaPlugin plugin : server.pluginManager.plugins.values()) {
			server.pluginManager.disablePlugin(plugin);
		}
	}
	
	/**
	 * Creates and enables every plug-in whose plugin.yml is on the class path, and the plug-in
	 * classes named, each under its simple name.
	 */
	@SuppressWarnings("unchecked")
	public void loadPlugins(String... mainClasses) throws Exception {
		for (URL url : Collections.list(getClass().getClassLoader().getResources("plugin.yml"))) {
			try (InputStream in = url.openStream()) {
				Map<String, Object> yml = new Yaml().load(in);
				Map<String, Object> commands = (Map<String, Object>) yml.getOrDefault("commands", Map.of());
				load((String) yml.get("name"), (String) yml.get("main"), commands.keySet());
			}
		}
		for (String main : mainClasses) {
			load(Class.forName(main).getSimpleName(), main, List.of());
		}
		for (JavaPlugin plugin : pluginManager.plugins.values()) {
			pluginManager.enablePlugin(plugin);
		}
	}
	
	private void load(String name, String main, Collection<String> commands) throws Exception {
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		plugin.init(this, name, commands);
		pluginManager.plugins.put(name, plugin);
	}
	
	/**
	 * Hands a line to the command of its first word in an enabled plug-in.
	 */
	public void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split("\\s+");
		for (JavaPlugin plugin : pluginManager.plugins.values()) {
			// The first word is matched case-sensitively and without aliases, whereas Bukkit
			// lowercases the label before its lookup.
			Command command = plugin.getCommand(words[0]);
			// A disabled plugin's command is passed over and the search goes on; Bukkit would fail
			// that command with an error for the disabled plugin.
			if (plugin.isEnabled() && command != null) {
				command.execute(sender, Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		sender.sendMessage("Unknown command: " + words[0]);
	}
	
	public CommandSender getConsoleSender() {
		return console;
	}
	
	public PluginManager getPluginManager() {
		return pluginManager;
	}
	
	public List<World> getWorlds() {
		return worlds;
	}
	
	public Logger getLogger() {
		return logger;
	}
}
