/*
 * Runs the plug-in's gamemode command on the stub server; before each test, start loads the
 * plug-in and joins Steve with both permissions, Alex with only system.gamemode and Notch with
 * none. Each check reads the newest message the player got, so a command that answers no one
 * leaves an older message to compare.
 */
package de.gm;

import static org.junit.Assert.assertEquals;

import java.nio.file.*;
import java.util.List;
import org.bukkit.*;
import org.junit.*;

public class GamemodeTest {
	static final String PREFIX = "§7[§6GameMode§7] ", NOPERM = "§4Dazu hast du keine Rechte!";
	Server server = new Server();

	@Before
	public void start() throws Exception {
		server.load(getClass().getClassLoader());
		server.run("join Steve system.gamemode system.gamemode.other");
		server.run("join Alex system.gamemode");
		server.run("join Notch");
	}

	String last(String player) {
		List<String> messages = Bukkit.getPlayer(player).messages;
		return messages.get(messages.size() - 1);
	}

	String run(String line) {
		server.run(line);
		// The sender is the text before the first colon, so "Steve: /gm 1" reads Steve's messages.
		return last(line.split(":")[0]);
	}

	@Test
	public void startSavesConfigAndReadsItWhenEnabledAgain() throws Exception {
		Path config = Paths.get("plugins/GameMode/config.yml");
		byte[] saved = Files.readAllBytes(config);
		Files.delete(config);
		start();
		// Reading here fails unless the first start wrote the file again.
		Files.writeString(config, Files.readString(config).replace("GameMode", "Neu"));
		start();
		// Restored only after the second load, so this test still shows the Neu prefix while later
		// tests read the original file.
		Files.write(config, saved);
		assertEquals("§7[§6Neu§7] §eDu bist nun im ADVENTURE§eMODE", run("Steve: /gm 2"));
	}

	@Test
	public void ownMode() {
		assertEquals(PREFIX + "§eDu bist nun im CREATIVE§eMODE", run("Steve: /gm 1"));
		assertEquals(GameMode.CREATIVE, Bukkit.getPlayer("Steve").getGameMode());
		run("Steve: /gamemode 0");
		assertEquals(PREFIX + "§4Der mode existiert nicht!", run("Steve: /gm creative"));
		assertEquals(GameMode.SURVIVAL, Bukkit.getPlayer("Steve").getGameMode());
	}

	@Test
	public void otherPlayersMode() {
		assertEquals(PREFIX + "§eDu hast den Spieler Alex §ein den Gamemode 3 gesetzt!", run("Steve: /gm 3 Alex"));
		assertEquals(PREFIX + "§eDu bist nun im SPECTATOR§eMODE", last("Alex"));
		assertEquals(GameMode.SPECTATOR, Bukkit.getPlayer("Alex").getGameMode());
		assertEquals(PREFIX + "§cDer Spieler existiert nicht!", run("Steve: /gm 1 Herobrine"));
		assertEquals(NOPERM, run("Alex: /gm 1 Steve"));
	}

	@Test
	public void refusals() {
		assertEquals(NOPERM, run("Notch: /gm 1"));
		// With no ": /" in the line, the console sends it.
		server.run("gm 1");
		String usage = PREFIX + "§2Verwendung: §7/Gamemode <0,1,2,3> <Player>";
		assertEquals(usage, run("Steve: /gm"));
		assertEquals(usage, run("Alex: /gm 1 Steve x"));
	}
}
