// Stand-in for a v1_16_R3 server: loads a plug-in jar, then runs the lines of standard input.
package org.bukkit.craftbukkit.v1_16_R3;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer extends Server {

	private final Map<String, Player> players = new HashMap<>();
	private final JavaPlugin plugin;

	public CraftServer(String jar) throws Exception {
		Bukkit.server = this;
		File file = new File(jar);
		ClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Map<String, Object>> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass("" + description.get("main")).newInstance();
		// The data folder is the jar's parent plus the plug-in's name, so target/classes puts
		// config.yml under target/<name>, not under a plugins folder as in Bukkit.
		plugin.init(new File(file.getParentFile(), "" + description.get("name")), description.get("commands"));
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer(args[0]);
		Scanner in = new Scanner(System.in);
		while (server.run(in.hasNextLine() ? in.nextLine() : "stop")) {
		}
	}

	// Runs one line; false once the server has stopped.
	public boolean run(String line) throws Exception {
		String[] words = line.trim().split(" +");
		if (words[0].equals("join")) {
			players.put(words[1], new Player(words[1]));
			pluginManager.callEvent(new PlayerJoinEvent(players.get(words[1])));
		} else if (words[0].equals("move")) {
			Player player = players.get(words[1]);
			player.location = new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
			pluginManager.callEvent(new PlayerMoveEvent(player));
			System.out.println(words[1] + " is at " + player.location);
		} else if (words[0].equals("stop")) {
			plugin.onDisable();
			return false;
		} else {
			Command command = plugin.getCommand(words[0]);
			if (command == null) {
				System.out.println("Unknown command: " + words[0]);
			} else {
				command.executor.onCommand(console, command, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		return true;
	}
}
