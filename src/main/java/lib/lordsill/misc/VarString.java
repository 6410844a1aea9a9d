/*
 * Keeps a plugin's strings.yml as a YAML key/value store. The constructor creates the data folder
 * and the file if needed and loads them. setString and getString work on the in-memory copy, while
 * saveFile and reloadFile sync that copy with disk.
 */
package lib.lordsill.misc;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class VarString {
	
	private JavaPlugin plugin = null;
	private File confile = null;
	private YamlConfiguration cfg = null;
	
	/**
	 * Loads the VarString
	 * @param plugin
	 */
	public VarString(JavaPlugin plugin) {
		this.plugin = plugin;
		loadFile();
	}
	
	/**
	 * Loads / Checks the VarString config-file
	 */
	private void loadFile() {
		try {
			File basedir = this.plugin.getDataFolder();
			if (!basedir.exists()) {
				basedir.mkdir();
			}
			this.confile = new File(basedir + File.separator + "strings.yml");
			if (!this.confile.exists()) {
				this.confile.createNewFile();
			}
			this.cfg = YamlConfiguration.loadConfiguration(this.confile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void setString(String path, String value) {
		// cfg stays null only when loading hit an IOException. In that case every accessor
		// silently does nothing or returns null.
		if(cfg != null) {
			this.cfg.set(path, value);
		}
	}
	
	public String getString(String path) {
		if(cfg != null) {
			// The explicit null default makes a missing path return null rather than a configured
			// default.
			return this.cfg.getString(path, null);
		}
		return null;
	}
	
	public void saveFile() {
		if(cfg != null) {
			try {
				this.cfg.save(confile);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	public YamlConfiguration getConfig() {
		return cfg;
	}
	
	public void reloadFile() {
		if(cfg != null) {
			// Any setString changes that were not saved are lost here, because the file is read
			// again into a new object.
			cfg = YamlConfiguration.loadConfiguration(confile);
		}
	}
}
