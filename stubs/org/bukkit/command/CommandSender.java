// Stand-in for Bukkit's CommandSender: the console or a player.
package org.bukkit.command;

public interface CommandSender {
	public void sendMessage(String message);
	
	public boolean hasPermission(String permission);
}
