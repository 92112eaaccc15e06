/*
 * Plugin entry class: on enable it loads the message prefix and no-permission text into static
 * fields read by the command handler, registers itself as a listener and connects Gamemode to the
 * gm and gamemode commands.
 */
package de.gm;

import de.gm.commands.Gamemode;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin  implements Listener{

	
	public static String prefix;
	public static main instance;
	public static String NoPerm;
	public void onEnable() {
		
		instance = this;
		// getString gives null when the key is missing, and that null would then be printed in
		// messages.
		prefix = getConfig().getString("prefix");
		NoPerm = getConfig().getString("noperm");
		saveDefaultConfig();
		onRegister();
		 
		// Runs onCommand below once so the command executors get set
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "gamemode");
	}
	
	@SuppressWarnings("static-access")
	public boolean onCommand(CommandSender sender, Command command, String label,String[] args) {
		
		// Each command gets its own Gamemode instance, after which calls go there instead of here.
		getCommand("gm").setExecutor(new Gamemode());
		getCommand("gamemode").setExecutor(new Gamemode());
		
		return true;
	}
	public void onDisable() {
		
	}

	public void onRegister() {
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(this, this);
	}
	
}
