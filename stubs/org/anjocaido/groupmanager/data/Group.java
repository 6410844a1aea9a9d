// Stand-in for a GroupManager group: its permissions are kept by its name.
package org.anjocaido.groupmanager.data;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class Group {
	public static final Map<String, Set<String>> PERMISSIONS = new HashMap<>();
	private final String name;
	
	public Group(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	public void addPermission(String permission) {
		PERMISSIONS.computeIfAbsent(name, key -> new TreeSet<>()).add(permission);
	}
	
	public void removePermission(String permission) {
		PERMISSIONS.computeIfAbsent(name, key -> new TreeSet<>()).remove(permission);
	}
}
