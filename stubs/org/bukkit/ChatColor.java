// Stand-in for Bukkit's chat colours: the one this project uses.
package org.bukkit;

public enum ChatColor {
	RED;
	
	@Override
	public String toString() {
		return "\u00A7c";
	}
}
