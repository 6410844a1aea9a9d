// Stand-in for Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	
	/**
	 * Reads a YAML file; a missing or empty file gives an empty configuration.
	 */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader reader = new FileReader(file)) {
			Map<String, Object> values = new Yaml().load(reader);
			if (values != null) {
				config.values = values;
			}
		} catch (IOException e) {
			// A missing file prints a stack trace here, whereas Bukkit ignores it silently.
			e.printStackTrace();
		}
		return config;
	}
}
