// Stand-in for the BOSEconomy plug-in: player balances kept in memory.
package cosine.boseconomy;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BOSEconomy extends JavaPlugin {
	/**
	 * Memory only here; BOSEconomy itself saves balances to file.
	 */
	private final Map<String, Double> balances = new HashMap<>();
	
	public void setPlayerMoney(String name, double money, boolean flag) {
		balances.put(name, money);
	}
	
	public void addPlayerMoney(String name, double money, boolean flag) {
		balances.merge(name, money, Double::sum);
	}
	
	public double getPlayerMoneyDouble(String name) {
		return balances.getOrDefault(name, 0.0);
	}
}
