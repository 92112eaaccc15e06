// Stand-in for the Bukkit API: an online player. Its messages are printed and kept.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	private final String name;
	private final List<String> permissions;
	private GameMode gameMode = GameMode.SURVIVAL;

	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getDisplayName() {
		return name;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
		System.out.println(name + ": " + gameMode);
	}

	public boolean hasPermission(String name) {
		// Only listed names count; Bukkit also grants through op status and permission defaults.
		return permissions.contains(name);
	}

	public void sendMessage(String message) {
		System.out.println(name + " < " + message);
		messages.add(message);
	}
}
