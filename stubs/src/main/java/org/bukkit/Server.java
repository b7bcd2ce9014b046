// Stand-in for the Bukkit API: its console prints to standard output.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public class Server {

	public final PluginManager pluginManager = new PluginManager();
	public final CommandSender console = System.out::println;
}
