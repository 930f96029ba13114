/*
 * Checks that a chat line is built from the sender's rank: Dev has its own prefix and message
 * colour, a plain player gets Spieler's, and a percent sign in the text prints unchanged.
 */
package de.nornerex.Listener;

import static de.nornerex.TestServer.run;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class chatTest {
	@Test
	void lineFollowsRank() throws Exception {
		String out = run("join ChatOp", "op ChatOp", "join ChatDev", "ChatOp: /rang add ChatDev Dev",
				"join ChatSpieler", "ChatDev: hallo", "ChatSpieler: hi",
				"ChatSpieler: 100% sicher");
		assertTrue(out.contains("§bDev  §7➽  §6ChatDev §3 hallo\n"), out);
		assertTrue(out.contains("§aSpieler  §7➽  §6ChatSpieler §7 hi\n"), out);
		assertTrue(out.contains("§aSpieler  §7➽  §6ChatSpieler §7 100% sicher\n"), out);
	}
}
