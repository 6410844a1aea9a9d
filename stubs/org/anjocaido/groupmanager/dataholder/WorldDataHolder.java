// Stand-in for GroupManager's data of one world: its users and groups, kept by name.
package org.anjocaido.groupmanager.dataholder;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import org.anjocaido.groupmanager.data.Group;
import org.anjocaido.groupmanager.data.User;

public class WorldDataHolder {
	private final Map<String, User> users = new TreeMap<>();
	private final Map<String, Group> groups = new TreeMap<>();
	
	public WorldDataHolder(String worldName) {
	}
	
	public User getUser(String name) {
		return users.computeIfAbsent(name, key -> new User());
	}
	
	public Group getGroup(String name) {
		// An unknown name creates a group here, whereas GroupManager's getGroup gives null.
		return groups.computeIfAbsent(name, Group::new);
	}
	
	public Collection<Group> getGroupList() {
		return groups.values();
	}
}
