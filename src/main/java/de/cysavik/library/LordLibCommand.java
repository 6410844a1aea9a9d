/*
 * Handles the lordlib command. With no arguments or an unknown first argument it reports the
 * library's version, build number and build time. With enable or disable plus a plugin name it
 * toggles that plugin through the Bukkit plugin manager. Players get red chat messages, while any
 * other sender, such as the console, gets the same text through the server logger. The player and
 * non-player branches mirror each other, so a change to one usually needs the same change in the
 * other.
 */
package de.cysavik.library;

import java.util.logging.Level;
import java.util.logging.Logger;

import lib.lordsill.util.UtilManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class LordLibCommand implements CommandExecutor {

	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// The library's own plugin instance is the source for the Maven build properties shown in
		// the info output.
		JavaPlugin pl = BukkitLoader.getInstance();
		PluginManager pm = Bukkit.getPluginManager();
		if(sender instanceof Player) {
			Player exec = (Player)sender;
			if(command.getName().equalsIgnoreCase("lordlib")) {
				// A player without lordlib.use gets no reply at all.
				if(exec.hasPermission("lordlib.use")) {
					if(args.length == 0) {
						exec.sendMessage(ChatColor.RED + "#### LordLib Information ####");
						exec.sendMessage(ChatColor.RED + "Version: " + UtilManager.getMavenProperty(pl, UtilManager.MAVENSECTION.VERSION));
						exec.sendMessage(ChatColor.RED + "Build: " + UtilManager.getMavenProperty(pl, UtilManager.MAVENSECTION.BUILD_NUMBER));
						exec.sendMessage(ChatColor.RED + "Build Time: " + UtilManager.getMavenProperty(pl, UtilManager.MAVENSECTION.BUILD_TIME));
					} else {
						if(args[0].equalsIgnoreCase("enable")) {
							// Exactly two arguments are required. "/lordlib enable" with no plugin
							// name, or with extra words, only prints the usage hint.
							if(args.length != 2) {
								exec.sendMessage(ChatColor.RED + "Please use /lordlib enable <Plugin>");
							} else {
								 // Looks up the plugin name through the plugin manager. An unknown
								 // name yields null and produces the not-found message.
								 Plugin enablePlugin = pm.getPlugin(args[1]);
								 if(enablePlugin != null) {
									 pm.enablePlugin(enablePlugin);
									 exec.sendMessage(ChatColor.RED + "Plugin enabled!");
								 } else {
									 exec.sendMessage(ChatColor.RED + "Plugin not found");
								 }
							}
						} else if(args[0].equalsIgnoreCase("disable")) {
							if(args.length != 2) {
								exec.sendMessage(ChatColor.RED + "Please use /lordlib disable <Plugin>");
							} else {
								Plugin disablePlugin = pm.getPlugin(args[1]);
								if(disablePlugin != null) {
									pm.disablePlugin(disablePlugin);
									exec.sendMessage(ChatColor.RED + "Plugin disabled!");
								} else {
									exec.sendMessage(ChatColor.RED + "Plugin not found");
								}
							}
						}else {
							// Any first argument other than enable or disable falls back to the
							// same info block as an empty call, for example "/lordlib help".
							exec.sendMessage(ChatColor.RED + "#### LordLib Information ####");
							exec.sendMessage(ChatColor.RED + "Version: " + UtilManager.getMavenProperty(pl, UtilManager.MAVENSECTION.VERSION));
							exec.sendMessage(ChatColor.RED + "Build: " + UtilManager.getMavenProperty(pl, UtilManager.MAVENSECTION.BUILD_NUMBER));
							exec.sendMessage(ChatColor.RED + "Build Time: " + UtilManager.getMavenProperty(pl, UtilManager.MAVENSECTION.BUILD_TIME));
						}
					}
				}
			}
		} else {
			// Non-player senders get no permission check; only the command name has to match.
			if(command.getName().equalsIgnoreCase("lordlib")) {
				Logger log = Bukkit.getLogger();
				if(args.length == 0) {
					log.log(Level.INFO, "#### LordLib Information ####");
					log.log(Level.INFO, "Version: " + UtilManager.getMavenProperty(pl, UtilManager.MAVENSECTION.VERSION));
					log.log(Level.INFO, "Build: " + UtilManager.getMavenProperty(pl, UtilManager.MAVENSECTION.BUILD_NUMBER));
					log.log(Level.INFO, "Build Time: " + UtilManager.getMavenProperty(pl, UtilManager.MAVENSECTION.BUILD_TIME));
				} else {
					if(args[0].equalsIgnoreCase("enable")) {
						if(args.length != 2) {
							log.log(Level.INFO, "Please use: lordlib enable <Plugin>");
						} else {
							 Plugin enablePlugin = pm.getPlugin(args[1]);
							 if(enablePlugin != null) {
								 pm.enablePlugin(enablePlugin);
								 log.log(Level.INFO, "Plugin enabled!");
							 } else {
								 log.log(Level.INFO, "Plugin not found!");
							 }
						}
					} else if(args[0].equalsIgnoreCase("disable")) {
						if(args.length != 2) {
							log.log(Level.INFO, "Please use: lordlib disable <Plugin>");
						} else {
							Plugin disablePlugin = pm.getPlugin(args[1]);
							if(disablePlugin != null) {
								pm.disablePlugin(disablePlugin);
								log.log(Level.INFO, "Plugin disabled!");
							} else {
								 log.log(Level.INFO, "Plugin not found!");
							 }
						}
					} else {
						log.log(Level.INFO, "#### LordLib Information ####");
						log.log(Level.INFO, "Version: " + UtilManager.getMavenProperty(pl, UtilManager.MAVENSECTION.VERSION));
						log.log(Level.INFO, "Build: " + UtilManager.getMavenProperty(pl, UtilManager.MAVENSECTION.BUILD_NUMBER));
						log.log(Level.INFO, "Build Time: " + UtilManager.getMavenProperty(pl, UtilManager.MAVENSECTION.BUILD_TIME));
					}
				}
			}
		}
		// Returning true on every path tells Bukkit the command was handled, so Bukkit never
		// prints its own usage text.
		return true;
	}
}
