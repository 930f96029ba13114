package de.nornerex.Listener;

import static de.nornerex.TestServer.inTeam;
import static de.nornerex.TestServer.run;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PlayerjoinTest {
	@Test
	void newPlayerIsSpielerAndStaffKeepsRank() throws Exception {
		run("join JoinOp", "op JoinOp", "join JoinDev");
		assertTrue(inTeam("006Spieler", "JoinDev"));
		run("JoinOp: /rang add JoinDev Dev", "quit JoinDev", "join JoinDev");
		assertTrue(inTeam("003Dev", "JoinDev"));
		assertFalse(inTeam("006Spieler", "JoinDev"));
	}
}
