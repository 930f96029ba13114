// Stand-in for the Bukkit API: an online player; messages sent to them are printed as [NAME] message.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public class Player extends OfflinePlayer implements CommandSender {
	private boolean op;
	private Scoreboard scoreboard;

	public Player(String name) {
		super(name);
	}
	public void setOp(boolean op) {
		this.op = op;
	}
	/**
	 * Every permission equals op status; Bukkit checks each permission by name.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}
	@Override
	public void sendMessage(String message) {
		System.out.println("[" + getName() + "] " + message);
	}
	public void setScoreboard(Scoreboard scoreboard) {
		this.scoreboard = scoreboard;
	}
	public Scoreboard getScoreboard() {
		return scoreboard;
	}
}
