// Stand-in for a Bukkit player: its permissions, and the chat lines it prints and keeps.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final List<String> permissions;
	public final List<String> messages = new ArrayList<>();
	
	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = List.of(permissions);
	}
	
	@Override
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("<" + name + "> " + message);
	}
	
	@Override
	public boolean hasPermission(String permission) {
		// Only names given to the constructor count, whereas Bukkit also weighs op status and
		// defaults.
		return permissions.contains(permission);
	}
}
