// Stand-in for a GroupManager user: its data is kept in its world's holder.
package org.anjocaido.groupmanager.data;

import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.anjocaido.groupmanager.dataholder.WorldDataHolder;

public class User {
	private final WorldDataHolder holder;
	private final String name;
	
	public User(WorldDataHolder holder, String name) {
		this.holder = holder;
		this.name = name;
	}
	
	private Set<String> of(Map<String, Set<String>> data) {
		return data.computeIfAbsent(name, key -> new TreeSet<>());
	}
	
	public void setGroup(Group group, boolean updatePermissions) {
		holder.groups.put(name, group.getName());
	}
	
	public String getGroupName() {
		return holder.groups.get(name);
	}
	
	public void addSubGroup(Group group) {
		of(holder.subGroups).add(group.getName());
	}
	
	public void removeSubGroup(Group group) {
		of(holder.subGroups).remove(group.getName());
	}
	
	public void addPermission(String permission) {
		of(holder.permissions).add(permission);
	}
	
	public void removePermission(String permission) {
		of(holder.permissions).remove(permission);
	}
}
