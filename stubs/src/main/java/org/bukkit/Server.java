// Stand-in for a Minecraft server and its console.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server implements CommandSender {
	final Map<String, Player> players = new HashMap<>();
	JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.load(new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader()));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			try {
				server.run(in.nextLine());
			} catch (RuntimeException e) {
				System.out.println(e);
			}
		}
		server.plugin.onDisable();
	}

	public void load(ClassLoader loader) throws Exception {
		plugin = JavaPlugin.load(this, loader);
		Bukkit.server = this;
		plugin.onEnable();
	}

	public void run(String line) {
		String[] words = line.split(" +");
		if (words[0].equals("join")) {
			players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
		} else {
			String[] parts = line.split(": /", 2);
			Bukkit.dispatchCommand(parts.length > 1 ? players.get(parts[0]) : this, parts[parts.length - 1]);
		}
	}

	public PluginManager getPluginManager() {
		// A new manager per call; Bukkit's server returns one shared manager.
		return new PluginManager();
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public boolean hasPermission(String name) {
		return true;
	}
}
