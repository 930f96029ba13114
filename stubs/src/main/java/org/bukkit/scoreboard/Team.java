// Stand-in for the Bukkit API: a team of player names; a name is on at most one team of its scoreboard.
package org.bukkit.scoreboard;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.OfflinePlayer;

public class Team {
	private final Scoreboard board;
	private final String name;
	final Set<String> entries = new HashSet<>();
	private String prefix = "";

	Team(Scoreboard board, String name) {
		this.board = board;
		this.name = name;
	}
	public String getName() {
		return name;
	}
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}
	public void addPlayer(OfflinePlayer player) {
		for (Team t : board.teams.values()) {
			t.entries.remove(player.getName());
		}
		entries.add(player.getName());
	}
	public boolean hasPlayer(OfflinePlayer player) {
		return entries.contains(player.getName());
	}
}
