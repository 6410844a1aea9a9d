// Stand-in for GroupManager's data of one world, kept in memory by user name.
package org.anjocaido.groupmanager.dataholder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.anjocaido.groupmanager.data.Group;

public class WorldDataHolder {
	public final Map<String, String> groups = new HashMap<>();
	public final Map<String, Set<String>> subGroups = new HashMap<>();
	public final Map<String, Set<String>> permissions = new HashMap<>();
	
	public WorldDataHolder(String worldName) {
	}
	
	/**
	 * The groups that this world's users have as main group or sub-group.
	 */
	public List<Group> getGroupList() {
		Set<String> names = new TreeSet<>(groups.values());
		subGroups.values().forEach(names::addAll);
		return names.stream().map(Group::new).collect(Collectors.toList());
	}
}
