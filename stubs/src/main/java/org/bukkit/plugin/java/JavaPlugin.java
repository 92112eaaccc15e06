// Stand-in for the Bukkit API: a plug-in, the executor of its commands until another is set.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements CommandExecutor {
	private final Map<String, Command> commands = new HashMap<>();
	private Server server;
	private File configFile;
	private FileConfiguration config;

	public static JavaPlugin load(Server server, ClassLoader loader) throws Exception {
		Map<String, Map<String, ?>> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass("" + description.get("main")).getConstructor().newInstance();
		plugin.server = server;
		for (String command : description.get("commands").keySet()) {
			plugin.commands.put(command, new Command(command, plugin));
		}
		File file = plugin.configFile = new File("plugins/" + description.get("name") + "/config.yml");
		try (InputStream in = file.exists() ? new FileInputStream(file) : loader.getResourceAsStream("config.yml")) {
			// Keys missing from the file get no defaults from the jar's config.yml here, whereas
			// Bukkit's getConfig falls back to them.
			plugin.config = new Yaml().loadAs(in, FileConfiguration.class);
		}
		return plugin;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveDefaultConfig() {
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			if (!configFile.exists()) {
				configFile.getParentFile().mkdirs();
				Files.copy(in, configFile.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
