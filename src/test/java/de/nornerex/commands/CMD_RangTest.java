/*
 * Drives /rang through console lines and checks the resulting scoreboard team, the reply text and
 * the rank stored in rang.yml. All tests share one server that TestServer starts once, so each
 * test joins and ops players under its own names to keep the tests from touching each other's
 * state.
 */
package de.nornerex.commands;

import static de.nornerex.TestServer.inTeam;
import static de.nornerex.TestServer.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.Map;

import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.jupiter.api.Test;

import de.nornerex.TestServer;
import de.nornerex.main.Main;

class CMD_RangTest {
	/**
	 * Maps each rank name typed after /rang add to the team it must put the player in; 006Spieler,
	 * the default team, is checked separately.
	 */
	static final Map<String, String> TEAMS = Map.of("Dev", "003Dev", "Owner", "000Owner", "Admin", "001Admin",
			"Supporter", "004Sup", "Builder", "005Builder", "Mod", "002Mod");
	/**
	 * Every malformed /rang call must begin its output with this usage reply, so callers test it
	 * with startsWith.
	 */
	static final String USAGE = "[AddOp] " + Main.pr + "§c/Rang [add/remove] <Spieler> \n";

	@Test
	void addGivesRank() throws Exception {
		run("join AddOp", "op AddOp", "join AddTarget");
		for (Map.Entry<String, String> rank : TEAMS.entrySet()) {
			// The lower-case target still finds AddTarget because the server's player lookup
			// ignores case, while the reply echoes the name as it was typed.
			String out = run("AddOp: /rang add addtarget " + rank.getKey());
			assertTrue(out.startsWith("[AddOp] " + Main.pr + "§aDer Spieler §6addtarget§a hat nun den Rang"), out);
			assertTrue(inTeam(rank.getValue(), "AddTarget"), out);
			assertFalse(inTeam("006Spieler", "AddTarget"), out);
		}
		run("AddOp: /rang add AddTarget Spieler");
		assertTrue(inTeam("006Spieler", "AddTarget"));
	}

	@Test
	void addErrors() throws Exception {
		run("join AddOp", "op AddOp", "join AddUser", "join AddTarget2");
		assertEquals("[AddUser] " + Main.noperm + "\n", run("AddUser: /rang add AddTarget2 Dev"));
		assertTrue(run("AddOp: /rang add AddTarget2 Koenig").startsWith(USAGE));
		assertTrue(run("AddOp: /rang add AddTarget2").startsWith(USAGE));
		assertTrue(run("AddOp: /rang weg AddTarget2 Dev").startsWith(USAGE));
		assertEquals("[AddOp] §cDer Spieler §6Niemand §cist nicht §aOnline!\n", run("AddOp: /rang add Niemand Dev"));
		// A line without a player name comes from the console, which gets the players-only message
		// and changes no team.
		assertEquals("Dieser Befehl ist nur für Spieler!\n", run("/rang add AddTarget2 Dev"));
		assertTrue(inTeam("006Spieler", "AddTarget2"));
	}

	@Test
	void removeGivesSpieler() throws Exception {
		run("join RemoveOp", "op RemoveOp", "join RemoveTarget");
		for (String rank : TEAMS.keySet()) {
			run("RemoveOp: /rang add RemoveTarget " + rank, "RemoveOp: /rang remove RemoveTarget " + rank);
			assertTrue(inTeam("006Spieler", "RemoveTarget"), rank);
			assertFalse(inTeam(TEAMS.get(rank), "RemoveTarget"), rank);
		}
	}

	@Test
	void rankIsSaved() throws Exception {
		run("join SaveOp", "op SaveOp", "join SaveTarget");
		// Deleting rang.yml and its folder checks that saving a rank creates both again.
		Files.delete(TestServer.RANG);
		Files.delete(TestServer.RANG.getParent());
		run("SaveOp: /rang add SaveTarget Mod");
		assertEquals("002Mod", saved("SaveTarget"));
		run("SaveOp: /rang remove SaveTarget Mod");
		assertEquals("006Spieler", saved("SaveTarget"));
	}

	static String saved(String name) {
		return YamlConfiguration.loadConfiguration(TestServer.RANG.toFile()).getString(name);
	}
}
