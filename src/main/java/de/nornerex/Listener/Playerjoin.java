/*
 * Runs on each player join: it makes sure the seven rank teams exist on the scoreboard shared with
 * CMD_Rang, shows that scoreboard to the joining player, and restores the team saved under the
 * player's name in the rank file. Players in none of the six staff teams are put into the Spieler
 * team, whose membership the chat listener later reads.
 */
package de.nornerex.Listener;

import de.nornerex.commands.CMD_Rang;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Playerjoin implements Listener {
	
	
	@EventHandler
	public void onjoin(PlayerJoinEvent e) {
		if(CMD_Rang.sb.getTeam("003Dev") == null) {
			CMD_Rang.sb.registerNewTeam("003Dev");
		}
		if(CMD_Rang.sb.getTeam("000Owner") == null) {
		CMD_Rang.sb.registerNewTeam("000Owner");
		}
		if(CMD_Rang.sb.getTeam("006Spieler") == null) {
			CMD_Rang.sb.registerNewTeam("006Spieler");
			}
		if(CMD_Rang.sb.getTeam("001Admin") == null) {
			CMD_Rang.sb.registerNewTeam("001Admin");
			}
		if(CMD_Rang.sb.getTeam("004Sup") == null) {
			CMD_Rang.sb.registerNewTeam("004Sup");
			}
		if(CMD_Rang.sb.getTeam("005Builder") == null) {
			CMD_Rang.sb.registerNewTeam("005Builder");
			}
		if(CMD_Rang.sb.getTeam("002Mod") == null) {
			CMD_Rang.sb.registerNewTeam("002Mod");
			}
		
		final Player p = e.getPlayer();
		p.setScoreboard(CMD_Rang.sb);
		// The rank file maps a player name to a team name such as 003Dev, as written by CMD_Rang
		// after each add or remove.
		if(CMD_Rang.cfg.getString(p.getName()) != null) {
			CMD_Rang.sb.getTeam(CMD_Rang.cfg.getString(p.getName())).addPlayer(p);
		}
		// Only the six staff teams are tested, so a player restored into Spieler reaches the else
		// branch and is added again with the prefix set.
		if(CMD_Rang.sb.getTeam("003Dev").hasPlayer(p) || CMD_Rang.sb.getTeam("000Owner").hasPlayer(p) || CMD_Rang.sb.getTeam("001Admin").hasPlayer(p) || CMD_Rang.sb.getTeam("004Sup").hasPlayer(p) || CMD_Rang.sb.getTeam("005Builder").hasPlayer(p)|| CMD_Rang.sb.getTeam("002Mod").hasPlayer(p) ){
			
System.out.println("test");
		}else {
			if(CMD_Rang.sb.getTeam("006Spieler") == null) {
				CMD_Rang.sb.registerNewTeam("006Spieler");
			}else {
				CMD_Rang.sb.getTeam("006Spieler").setPrefix("§aSpieler §7- §6");
				CMD_Rang.sb.getTeam("006Spieler").addPlayer(p);
			}
			
		}
	
		
	}
	}
