// Stand-in for the Bukkit API: what the host server offers to Bukkit's static calls.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;

public interface Server {

	PluginCommand getPluginCommand(String name);

	PluginManager getPluginManager();

	int broadcastMessage(String message);
}
