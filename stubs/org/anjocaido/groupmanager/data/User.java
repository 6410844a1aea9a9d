// Stand-in for a GroupManager user, kept by its world's holder.
package org.anjocaido.groupmanager.data;

import java.util.Set;
import java.util.TreeSet;

public class User {
	public final Set<String> subGroups = new TreeSet<>();
	public final Set<String> permissions = new TreeSet<>();
	private String group;
	
	/**
	 * Flag ignored here; GroupManager refreshes the player's permissions when it is true.
	 */
	public void setGroup(Group group, boolean updatePermissions) {
		this.group = group.getName();
	}
	
	public String getGroupName() {
		return group;
	}
	
	public void addSubGroup(Group group) {
		subGroups.add(group.getName());
	}
	
	public void removeSubGroup(Group group) {
		subGroups.remove(group.getName());
	}
	
	public void addPermission(String permission) {
		permissions.add(permission);
	}
	
	public void removePermission(String permission) {
		permissions.remove(permission);
	}
}
