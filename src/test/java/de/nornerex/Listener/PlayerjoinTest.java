package de.nornerex.Listener;

import static de.nornerex.TestServer.run;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.Test;

import de.nornerex.commands.CMD_Rang;

class PlayerjoinTest {
	@Test
	void newPlayerIsSpielerAndStaffKeepsRank() throws Exception {
		run("join JoinOp", "op JoinOp", "join JoinDev");
		assertTrue(CMD_Rang.sb.getTeam("006Spieler").hasPlayer(Bukkit.getPlayer("JoinDev")));
		run("JoinOp: /rang add JoinDev Dev", "quit JoinDev", "join JoinDev");
		assertTrue(CMD_Rang.sb.getTeam("003Dev").hasPlayer(Bukkit.getPlayer("JoinDev")));
		assertFalse(CMD_Rang.sb.getTeam("006Spieler").hasPlayer(Bukkit.getPlayer("JoinDev")));
	}
}
