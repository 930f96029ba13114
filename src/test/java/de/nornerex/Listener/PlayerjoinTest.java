/*
 * Checks that joining players get the plug-in's shared scoreboard and team: a newcomer lands in
 * 006Spieler, Alice keeps the 003Dev that TestServer wrote to rang.yml, and a rank given with
 * /rang survives quitting and rejoining.
 */
package de.nornerex.Listener;

import static de.nornerex.TestServer.inTeam;
import static de.nornerex.TestServer.run;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

import de.nornerex.commands.CMD_Rang;

class PlayerjoinTest {
	@Test
	void newPlayerIsSpielerAndStaffKeepsRank() throws Exception {
		run("join JoinOp", "op JoinOp", "join JoinDev", "join Alice");
		assertTrue(inTeam("006Spieler", "JoinDev"));
		// assertSame demands the very object CMD_Rang.sb, so each joining player is given the one
		// shared scoreboard.
		assertSame(CMD_Rang.sb, Bukkit.getPlayer("JoinDev").getScoreboard());
		assertTrue(inTeam("003Dev", "Alice"));
		run("JoinOp: /rang add JoinDev Dev", "quit JoinDev", "join JoinDev");
		assertTrue(inTeam("003Dev", "JoinDev"));
		assertFalse(inTeam("006Spieler", "JoinDev"));
	}
}
