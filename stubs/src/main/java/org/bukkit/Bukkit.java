// Stand-in for the Bukkit API: answered by the running stand-in server.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;

public final class Bukkit {
	static Server server;

	public static CommandSender getConsoleSender() {
		return server;
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" +");
		Command command = server.plugin.getCommand(words[0]);
		return command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static Player getPlayer(String name) {
		// Exact name only; Bukkit also matches name prefixes.
		return server.players.get(name);
	}
}
