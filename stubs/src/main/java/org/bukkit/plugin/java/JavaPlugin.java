// Stand-in for the Bukkit API: a plug-in, its commands and config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {

	private File configFile;
	private Map<String, Object> commands;
	private FileConfiguration config;

	public void init(File dataFolder, Map<String, Object> commands) {
		configFile = new File(dataFolder, "config.yml");
		// Commands from plugin.yml get no executor here, whereas Bukkit falls back to the plug-in
		// itself when none is set.
		commands.replaceAll((name, description) -> new Command());
		this.commands = commands;
		reloadConfig();
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return Bukkit.server;
	}

	public Command getCommand(String name) {
		return (Command) commands.get(name);
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void reloadConfig() {
		try (InputStream in = configFile.exists() ? Files.newInputStream(configFile.toPath()) : defaultConfig()) {
			config = new FileConfiguration(new Yaml().load(in), new Yaml().load(defaultConfig()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveDefaultConfig() {
		try {
			configFile.getParentFile().mkdirs();
			if (!configFile.exists()) {
				Files.copy(defaultConfig(), configFile.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private InputStream defaultConfig() {
		return getClass().getResourceAsStream("/config.yml");
	}
}
