/*
 * Copies files packed in a plugin's jar into its data folder, and reads build values from a
 * maven.properties resource in that jar. Both methods reach the jar only through the plugin's
 * getResource.
 */
package lib.lordsill.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Properties;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * Helpers for files and build data held in a plugin's jar.
 */
public class UtilManager {
	
	/**
	 * The values the build writes into maven.properties.
	 */
	public enum MAVENSECTION {
		/**
		 * Each constant's name() is the property key, so it must match the key in maven.properties
		 * exactly: BUILD_NUMBER reads the key "BUILD_NUMBER".
		 */
		VERSION, BUILD_NUMBER, BUILD_TIME
	}
	
	/**
	 * Copies a file out of the plugin's jar into its data folder, or into folder inside it when
	 * folder is not null. An existing file is only overwritten when replace is true.
	 */
	public static void extractFile(JavaPlugin plugin, String folder, String name, boolean replace) throws IOException {
		File dir = folder == null ? plugin.getDataFolder() : new File(plugin.getDataFolder(), folder);
		// The result of mkdirs is ignored; if the folder can't be made, the copy below fails with
		// an IOException.
		dir.mkdirs();
		File file = new File(dir, name);
		// This is checked before getResource, so a kept file does not need the resource to exist
		// in the jar.
		if(file.exists() && !replace) {
			return;
		}
		InputStream in = plugin.getResource(name);
		// A missing resource becomes a FileNotFoundException carrying its name, after the folder
		// has already been created.
		if(in == null) {
			throw new FileNotFoundException(name);
		}
		try(in) {
			// REPLACE_EXISTING is needed because with replace true the file may already exist, and
			// Files.copy would otherwise throw FileAlreadyExistsException.
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}
	
	/**
	 * Reads a value that the build wrote into the plugin's jar.
	 */
	public static String getMavenProperty(JavaPlugin plugin, MAVENSECTION section) {
		Properties properties = new Properties();
		try(InputStream in = plugin.getResource("maven.properties")) {
			properties.load(in);
		} catch (IOException e) {
			// A read error is only printed, and the key is then looked up in whatever was loaded.
			e.printStackTrace();
		}
		// getProperty gives null when the key is absent.
		return properties.getProperty(section.name());
	}
}
