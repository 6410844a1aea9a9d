/*
 * Entry point of the library plugin. On enable it registers the lordlib command executor and makes
 * sure a default config.yml exists in the data folder.
 */
package de.cysavik.library;

import java.io.File;
import java.io.IOException;

import lib.lordsill.util.UtilManager;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitLoader extends JavaPlugin {
	@Override
	public void onEnable() {
		getCommand("lordlib").setExecutor(new LordLibCommand());
		createDefaultConfiguration();
		System.out.println("[LordLib] Library loaded successfully...");
	}
	
	@Override
	public void onDisable() {
		
	}
	
	public static BukkitLoader getInstance() {
		// The plugin manager returns null here when no plugin named LordLib is loaded.
		return (BukkitLoader) Bukkit.getPluginManager().getPlugin("LordLib");
	}
	
	private void createDefaultConfiguration() {
		if(!this.getDataFolder().exists()) {
			this.getDataFolder().mkdir();
		}
		
		try {
			UtilManager.extractFile(this, null, "config.yml", false);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public FileConfiguration getConfig() {
		// Overrides JavaPlugin's getConfig to re-read the file from a fixed path relative to the
		// working directory on every call. Edits on disk are therefore picked up, but changes made
		// to a returned object are not kept between calls.
		return YamlConfiguration.loadConfiguration(new File("plugins" + File.separator + "LordLib" + File.separator + "config.yml"));
	}
}
