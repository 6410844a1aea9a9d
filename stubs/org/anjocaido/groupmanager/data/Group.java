// Stand-in for a GroupManager group, kept by its world's holder.
package org.anjocaido.groupmanager.data;

import java.util.Set;
import java.util.TreeSet;

public class Group {
	public final Set<String> permissions = new TreeSet<>();
	private final String name;
	
	public Group(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	public void addPermission(String permission) {
		permissions.add(permission);
	}
	
	public void removePermission(String permission) {
		permissions.remove(permission);
	}
}
