/*
 * Adapts iConomy to the IHook_Economy interface. Every call builds a fresh Holdings object for the
 * player name and then reads or changes that account's balance.
 */
package de.cysavik.hook;

import com.iCo6.iConomy;
import com.iCo6.system.Holdings;

import org.bukkit.plugin.java.JavaPlugin;

public class Hook_iConomy implements IHook_Economy {
	
	private iConomy iconomy;
	
	public Hook_iConomy(JavaPlugin plugin) {
		this.iconomy = (iConomy) plugin.getServer().getPluginManager().getPlugin("iConomy");
	}
	
	@Override
	public void setMoney(String playername, double money) {
		Holdings acc = new Holdings(playername);
		acc.setBalance(money);
	}
	
	@Override
	public void addMoney(String playername, double money) {
		Holdings acc = new Holdings(playername);
		acc.add(money);
	}
	
	@Override
	public void removeMoney(String playername, double money) {
		Holdings acc = new Holdings(playername);
		acc.subtract(money);
	}
	
	@Override
	public double getMoney(String playername) {
		Holdings acc = new Holdings(playername);
		return acc.getBalance();
	}
	
	@Override
	public boolean hasMoney(String playername, double money) {
		// A balance equal to the amount counts as sufficient, so 5.0 against 5.0 returns true.
		return getMoney(playername) >= money;
	}
}
