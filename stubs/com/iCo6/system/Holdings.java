// Stand-in for iConomy's Holdings: balances kept in memory by account name.
package com.iCo6.system;

import java.util.HashMap;
import java.util.Map;

public class Holdings {
	private static final Map<String, Double> balances = new HashMap<>();
	private final String name;
	
	public Holdings(String name) {
		this.name = name;
	}
	
	/**
	 * Memory only here; real iConomy persists balances to its database.
	 */
	public void setBalance(double balance) {
		balances.put(name, balance);
	}
	
	public void add(double amount) {
		setBalance(getBalance() + amount);
	}
	
	public void subtract(double amount) {
		setBalance(getBalance() - amount);
	}
	
	public double getBalance() {
		return balances.getOrDefault(name, 0.0);
	}
}
