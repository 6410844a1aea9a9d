// Stand-in for the iConomy plug-in: its accounts are kept by Holdings.
package com.iCo6;

import org.bukkit.plugin.java.JavaPlugin;

public class iConomy extends JavaPlugin {
}
