// Stand-in for the Bukkit API: the server's static entry point, holding the online players.
package org.bukkit;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public class Bukkit {
	static final Map<String, Player> online = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private static final PluginManager pm = new PluginManager();
	private static final ScoreboardManager sm = new ScoreboardManager();

	public static ScoreboardManager getScoreboardManager() {
		return sm;
	}
	public static PluginManager getPluginManager() {
		return pm;
	}
	/**
	 * Only an exact, case-insensitive name matches here; Bukkit's getPlayer also accepts an
	 * unambiguous name prefix.
	 */
	public static Player getPlayer(String name) {
		return online.get(name);
	}
	public static OfflinePlayer getOfflinePlayer(String name) {
		Player p = getPlayer(name);
		return p != null ? p : new OfflinePlayer(name);
	}
	public static Collection<Player> getOnlinePlayers() {
		return online.values();
	}
}
