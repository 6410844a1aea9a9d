// Stand-in for Bukkit's FileConfiguration: a flat map of keys kept as YAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {
	protected Map<String, Object> values = new LinkedHashMap<>();
	
	public String getString(String path, String def) {
		// Dots in a path are not nested sections here, unlike in Bukkit.
		Object value = values.get(path);
		return value == null ? def : value.toString();
	}
	
	public void set(String path, Object value) {
		values.put(path, value);
	}
	
	public void save(File file) throws IOException {
		Files.writeString(file.toPath(), new Yaml().dump(values));
	}
}
