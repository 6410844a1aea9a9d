/*
 * Applies group and permission changes for a player or a group in every world by looping over one
 * GroupManager data holder per world. The holder list is filled once in the constructor, so worlds
 * loaded later are not covered. Reads work differently: getGroup answers from the first holder
 * only, while getGroupList merges the group names of all holders.
 */
package de.cysavik.hook;

import java.util.ArrayList;
import java.util.List;

import org.anjocaido.groupmanager.GroupManager;
import org.anjocaido.groupmanager.data.Group;
import org.anjocaido.groupmanager.data.User;
import org.anjocaido.groupmanager.dataholder.WorldDataHolder;
import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

public class Hook_GroupManager implements IHook_Permission {

	/**
	 * Holds one data holder per server world, in the order the server returned the worlds. Every
	 * method that changes data walks the whole list.
	 */
	List<WorldDataHolder> holders = new ArrayList<WorldDataHolder>();

	public Hook_GroupManager(JavaPlugin plugin) {
		for (World w : plugin.getServer().getWorlds()) {
			// Looks up the GroupManager plugin again for each world and fetches the holder by the
			// world's name.
			holders.add(((GroupManager) plugin.getServer().getPluginManager().getPlugin("GroupManager")).getWorldsHolder().getWorldData(w.getName()));
		}
	}

	@Override
	public void setGroup(String playername, String groupname) {
		for (WorldDataHolder holder : holders) {
			User user = holder.getUser(playername);
			// Each world holds its own Group object.
			Group group = holder.getGroup(groupname);
			user.setGroup(group, true);
		}
	}

	@Override
	public void addGroup(String playername, String groupname) {
		for (WorldDataHolder holder : holders) {
			User user = holder.getUser(playername);
			Group group = holder.getGroup(groupname);
			user.addSubGroup(group);
		}
	}

	@Override
	public String getGroup(String playername) {
		// Only the first world is consulted
		for (WorldDataHolder holder : holders) {
			User user = holder.getUser(playername);
			return user.getGroupName();
		}
		// Reached only when the server had no worlds at construction, which leaves the holder list
		// empty.
		return null;
	}

	@Override
	public void removeGroup(String playername, String groupname) {
		for (WorldDataHolder holder : holders) {
			User user = holder.getUser(playername);
			Group group = holder.getGroup(groupname);
			user.removeSubGroup(group);
		}
	}

	@Override
	public void addPermissionPlayer(String playername, String permission) {
		for (WorldDataHolder holder : holders) {
			User user = holder.getUser(playername);
			user.addPermission(permission);
		}
	}

	@Override
	public void removePermissionPlayer(String playername, String permission) {
		for (WorldDataHolder holder : holders) {
			User user = holder.getUser(playername);
			user.removePermission(permission);
		}
	}

	@Override
	public void addPermissionGroup(String groupname, String permission) {
		for (WorldDataHolder holder : holders) {
			Group group = holder.getGroup(groupname);
			group.addPermission(permission);
		}
	}

	@Override
	public void removePermissionGroup(String groupname, String permission) {
		for (WorldDataHolder holder : holders) {
			Group group = holder.getGroup(groupname);
			group.removePermission(permission);
		}
	}

	@Override
	public List<String> getGroupList() {
		List<String> list = new ArrayList<String>();
		for (WorldDataHolder holder : holders) {
			for (Group g : holder.getGroupList()) {
				@SuppressWarnings("deprecation")
				String s = g.getName();
				// Removes duplicate names with a linear contains check and keeps first-seen order.
				// For example, worlds with groups [A, B] and [B, C] give [A, B, C].
				if (!list.contains(s)) {
					list.add(s);
				}
			}
		}
		return list;
	}
}
