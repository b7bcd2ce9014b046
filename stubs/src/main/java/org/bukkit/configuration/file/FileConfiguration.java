// Stand-in for the Bukkit API: values by dotted path, else the defaults.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

public class FileConfiguration {

	private final Object values, defaults;

	public FileConfiguration(Object values, Object defaults) {
		this.values = values;
		this.defaults = defaults;
	}

	public FileConfiguration options() {
		return this;
	}

	/**
	 * Does nothing here, whereas in Bukkit it sets whether defaults are copied into the
	 * configuration's own values.
	 */
	public void copyDefaults(boolean copy) {
	}

	public String getString(String path) {
		return get(path);
	}

	public int getInt(String path) {
		return get(path);
	}

	public boolean getBoolean(String path) {
		return get(path);
	}

	public List<String> getStringList(String path) {
		return get(path);
	}

	@SuppressWarnings("unchecked")
	private <T> T get(String path) {
		Object value = values, fallback = defaults;
		for (String key : path.split("\\.")) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
			fallback = ((Map<?, ?>) fallback).get(key);
		}
		return (T) (value != null ? value : fallback);
	}
}
