/*
 * Handles the gm and gamemode commands: it checks that the sender is a player with the
 * system.gamemode permission, then maps the text argument 0, 1, 2 or 3 to survival, creative,
 * adventure or spectator. With one argument the sender's own mode changes; with a second argument
 * naming an online player and the extra system.gamemode.other permission, that player's mode
 * changes and both sides get a message. All texts start with the prefix and no-permission strings
 * that the plugin class loads from its config on enable.
 */
package de.gm.commands;

import de.gm.main;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Gamemode implements CommandExecutor{

	@SuppressWarnings("deprecation")
	 public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Non-player senders such as the console are turned away here, before the cast below that
		// needs a Player.
		if(!(sender instanceof Player)) {
			sender.sendMessage(main.prefix + "§4Das geht nur als Spieler!");
			return true;
		}
		Player p = (Player) sender;
		// Without system.gamemode, every argument count ends in the no-permission message at the
		// bottom.
		if(sender.hasPermission("system.gamemode")) {
		 if (cmd.getName().equalsIgnoreCase("gm") || cmd.getName().equalsIgnoreCase("gamemode")) {
			 // Modes are compared as text, so "/gm 1" gives creative while "01" or "creative"
			 // falls through to the unknown-mode message.
			 if(args.length == 1) {
				 if(args[0].equalsIgnoreCase("0")) {
					 sender.sendMessage(main.prefix + "§eDu bist nun im " + GameMode.SURVIVAL + "§eMODE");
					 p.setGameMode(GameMode.SURVIVAL);
				 } else if(args[0].equalsIgnoreCase("1")) {
					 sender.sendMessage(main.prefix + "§eDu bist nun im "+ GameMode.CREATIVE+ "§eMODE");
					 p.setGameMode(GameMode.CREATIVE);
				 } else if(args[0].equalsIgnoreCase("2")) {
					 sender.sendMessage(main.prefix + "§eDu bist nun im "+ GameMode.ADVENTURE+ "§eMODE");
					 p.setGameMode(GameMode.ADVENTURE);
				 } else if(args[0].equalsIgnoreCase("3")) {
					 sender.sendMessage(main.prefix + "§eDu bist nun im "+ GameMode.SPECTATOR+ "§eMODE");
					 p.setGameMode(GameMode.SPECTATOR);
				 } else {
					 p.sendMessage(main.prefix + "§4Der mode existiert nicht!");
				 }
			 } else if(args.length == 2 ) {
				 if(p.hasPermission("system.gamemode.other")) {
					 // Only players currently online are found; a null result stops with a message
					 // before any mode text is checked.
					 Player target = Bukkit.getPlayer(args[1]);
					 if(target == null) {
						 p.sendMessage(main.prefix + "§cDer Spieler existiert nicht!");
						 return true;
					 }
					 // The target is told and the sender confirmed before the mode is actually
					 // set.
					 if(args[0].equalsIgnoreCase("0")) { 
						 target.sendMessage(main.prefix + "§eDu bist nun im "+GameMode.SURVIVAL+ "§eMODE");
						 p.sendMessage(main.prefix + "§eDu hast den Spieler "+ target.getDisplayName()+" §ein den Gamemode 0 gesetzt!");
						 target.setGameMode(GameMode.SURVIVAL);
					 } else if(args[0].equalsIgnoreCase("1")) { 
						 target.sendMessage(main.prefix + "§eDu bist nun im "+GameMode.CREATIVE+ "§eMODE");
						 p.sendMessage(main.prefix + "§eDu hast den Spieler "+ target.getDisplayName()+" §ein den Gamemode 1 gesetzt!");
						 target.setGameMode(GameMode.CREATIVE);
					 } else if(args[0].equalsIgnoreCase("2")) { 
						 target.sendMessage(main.prefix + "§eDu bist nun im "+GameMode.ADVENTURE+ "§eMODE");
						 p.sendMessage(main.prefix + "§eDu hast den Spieler "+ target.getDisplayName()+" §ein den Gamemode 2 gesetzt!");
						 target.setGameMode(GameMode.ADVENTURE);
					 } else if(args[0].equalsIgnoreCase("3")) { 
						 target.sendMessage(main.prefix + "§eDu bist nun im "+GameMode.SPECTATOR+ "§eMODE");
						 p.sendMessage(main.prefix + "§eDu hast den Spieler "+ target.getDisplayName()+" §ein den Gamemode 3 gesetzt!");
						 target.setGameMode(GameMode.SPECTATOR);
					 } else {
						 p.sendMessage(main.prefix + "§4Der mode existiert nicht!");
					 }
				 }else {
					 p.sendMessage(main.NoPerm);
  			       }
			 } else {
				 // Zero arguments or three and more land here and only show the usage line.
				 p.sendMessage(main.prefix+"§2Verwendung: §7/Gamemode <0,1,2,3> <Player>");
			 }
		 }

 } else {
			 p.sendMessage(main.NoPerm);
	 }
		// True on every path, so Bukkit never prints the command's own usage text.
		return true;
	 }

}
