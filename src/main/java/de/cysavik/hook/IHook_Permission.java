/*
 * Declares group and permission calls keyed by player or group name. getGroup returns one name,
 * while addGroup and removeGroup change further groups beside it. Permissions can be granted to a
 * single player or to a whole group.
 */
package de.cysavik.hook;

import java.util.List;

/**
 * Reaches a permission plugin's groups and permissions.
 */
public interface IHook_Permission {
	void setGroup(String playername, String groupname);
	void addGroup(String playername, String groupname);
	String getGroup(String playername);
	void removeGroup(String playername, String groupname);
	void addPermissionPlayer(String playername, String permission);
	void removePermissionPlayer(String playername, String permission);
	void addPermissionGroup(String groupname, String permission);
	void removePermissionGroup(String groupname, String permission);
	List<String> getGroupList();
}
