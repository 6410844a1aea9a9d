// Stand-in for a Bukkit plug-in command: its name and its executor.
package org.bukkit.command;

public class Command {
	private final String name;
	private CommandExecutor executor;
	
	public Command(String name) {
		this.name = name;
	}
	
	public String getName() {
		return name;
	}
	
	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}
	
	/**
	 * Hands the words after the command's name to its executor.
	 */
	public void execute(CommandSender sender, String[] args) {
		// A false result is dropped, whereas Bukkit then sends the command's usage text.
		executor.onCommand(sender, this, name, args);
	}
}
