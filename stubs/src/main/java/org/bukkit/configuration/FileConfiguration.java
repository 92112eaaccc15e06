// Stand-in for the Bukkit API.
package org.bukkit.configuration;

import java.util.HashMap;

public class FileConfiguration extends HashMap<String, Object> {
	public String getString(String path) {
		return (String) get(path);
	}
}
