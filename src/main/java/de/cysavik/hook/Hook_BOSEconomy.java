/*
 * Adapts the BOSEconomy plugin to the IHook_Economy interface. The constructor looks up the plugin
 * instance once through the server's plugin manager, and each balance call then goes straight to
 * it by player name.
 */
package de.cysavik.hook;

import cosine.boseconomy.BOSEconomy;

import org.bukkit.plugin.java.JavaPlugin;

public class Hook_BOSEconomy implements IHook_Economy {
	BOSEconomy economy;
	
	public Hook_BOSEconomy(JavaPlugin plugin) {
		this.economy = (BOSEconomy) plugin.getServer().getPluginManager().getPlugin("BOSEconomy");
	}
	
	@Override
	public void setMoney(String playername, double money) {
		economy.setPlayerMoney(playername, money, false);
	}
	
	@Override
	public void addMoney(String playername, double money) {
		economy.addPlayerMoney(playername, money, false);
	}
	
	@Override
	public void removeMoney(String playername, double money) {
		// Subtracts in two steps: it reads the current balance and then writes back the
		// difference, instead of making a single library call.
		setMoney(playername, getMoney(playername) - money);
	}
	
	@Override
	public double getMoney(String playername) {
		return economy.getPlayerMoneyDouble(playername);
	}
	
	@Override
	public boolean hasMoney(String playername, double money) {
		// A balance equal to the amount counts as enough, so 10.0 against 10.0 returns true.
		return getMoney(playername) >= money;
	}
}
