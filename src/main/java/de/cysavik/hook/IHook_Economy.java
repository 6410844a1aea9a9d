/*
 * Declares balance calls keyed by player name, through which HookTest drives Hook_BOSEconomy and
 * Hook_iConomy alike.
 */
package de.cysavik.hook;

/**
 * Reaches an economy plugin's player balances.
 */
public interface IHook_Economy {
	void setMoney(String playername, double money);
	void addMoney(String playername, double money);
	void removeMoney(String playername, double money);
	double getMoney(String playername);
	boolean hasMoney(String playername, double money);
}
