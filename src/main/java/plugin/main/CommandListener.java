/*
 * Answers the pnm command. With no arguments it prints version and author lines, and "help" lists
 * the subcommands. "reload" rereads the config file and replies with the messages.rlConf text
 * after turning '&' into '§' color codes.
 */
package plugin.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CommandListener implements CommandExecutor{

	public pnm plugin;

	public CommandListener(pnm plugin) {
		this.plugin = plugin;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(args.length == 0) {
			sender.sendMessage(ChatColor.AQUA + "==========PNM==========");
			sender.sendMessage(ChatColor.WHITE + "Version: 1.5");
			sender.sendMessage(ChatColor.WHITE + "Author: Jordan");
			sender.sendMessage(ChatColor.AQUA + "=======================");
			return true;
		}else {
			if(args[0].equalsIgnoreCase("help")) {
				sender.sendMessage(ChatColor.AQUA + "=============PNM=============");
				sender.sendMessage(ChatColor.WHITE + "/pnm: plugin information");
				sender.sendMessage(ChatColor.WHITE + "/pnm reload: reload config");
				sender.sendMessage(ChatColor.AQUA + "=============================");
				return true;
			}else {
				if(args[0].equalsIgnoreCase("reload")) {
					plugin.reloadConfig();
					String cfgrl = plugin.getConfig().getString("messages.rlConf");
					// Translate '&' color codes to Minecraft formatting codes
					cfgrl = cfgrl.replace("&", "§");
					sender.sendMessage(cfgrl);
					return true;
				}else {
					// Returning true for any other argument keeps Bukkit from echoing the
					// command's usage text.
					return true;
				}
			}
		}
	}

}
