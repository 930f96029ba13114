package de.nornerex;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Server;

import de.nornerex.commands.CMD_Rang;

// Starts the plug-in once on the stand-in server, after an earlier run has saved Alice as Dev in rang.yml.
public class TestServer {
	public static final Path RANG = Path.of("plugins/RangSystem/rang.yml");

	static {
		try {
			Files.createDirectories(RANG.getParent());
			// Must come before Server.start(), which enables the plug-in, so the rank is already
			// on disk then.
			Files.writeString(RANG, "Alice: 003Dev\n");
			Server.start();
		} catch (Exception e) {
			// Any failure here fails every test that touches TestServer.
			throw new ExceptionInInitializerError(e);
		}
	}

	public static boolean inTeam(String team, String name) {
		return CMD_Rang.sb.getTeam(team).hasPlayer(Bukkit.getPlayer(name));
	}

	// Sends console lines to the server and returns what it printed.
	public static String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		// Autoflush with UTF-8, so § and ➽ come back intact from the bytes.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		try {
			for (String l : lines) {
				Server.line(l);
			}
		} finally {
			// Restored even when a line throws.
			System.setOut(old);
		}
		return out.toString(StandardCharsets.UTF_8);
	}
}
