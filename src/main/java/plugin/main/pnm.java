/*
 * Plugin entry point. On enable it merges config defaults, writes the default file if missing,
 * binds the pnm command to CommandListener and registers Handler's event methods.
 */
package plugin.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class pnm extends JavaPlugin{

	/**
	 * Title sender shared across the plugin; Handler sets it only when a blocked player joins.
	 */
	public static NMS nms;
	@Override
	public void onEnable() {

		getConfig().options().copyDefaults(true);
		saveDefaultConfig();

		getCommand("pnm").setExecutor(new CommandListener(this));
		Bukkit.getPluginManager().registerEvents(new Handler(this), this);

		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "==========PNM==========");
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "Version: 1.5");
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "Authors: Jordan");
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "=======================");
		Bukkit.getConsoleSender().sendMessage(ChatColor.GREEN + "Plugin enabled!");

	}
	@Override
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "Plugin disabled!");
	}
}
