/*
 * Rewrites each chat message's format from the sender's team on the shared scoreboard, placing a
 * colored rank label and the player's name before the message.
 */
package de.nornerex.Listener;

import de.nornerex.commands.CMD_Rang;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class chat implements Listener {

	@EventHandler
	public void onchat(AsyncPlayerChatEvent e) {
		Player p =e.getPlayer();
		// Teams are checked in a fixed order and the first match wins; %2$s is the message slot of
		// the chat format. If no team holds the player, the format stays unchanged.
		if(CMD_Rang.sb.getTeam("003Dev").hasPlayer(p)) {
			e.setFormat("§bDev  §7➽  §6"+p.getName()+" §3 %2$s");
		}else if(CMD_Rang.sb.getTeam("000Owner").hasPlayer(p)){
			e.setFormat("§4Owner  §7➽  §6"+p.getName()+" §c %2$s");
		}else if(CMD_Rang.sb.getTeam("006Spieler").hasPlayer(p)){
			e.setFormat("§aSpieler  §7➽  §6"+p.getName()+" §7 %2$s");
		}else if(CMD_Rang.sb.getTeam("001Admin").hasPlayer(p)){
			e.setFormat("§cAdmin  §7➽  §6"+p.getName()+" §c %2$s");
		}else if(CMD_Rang.sb.getTeam("004Sup").hasPlayer(p)){
			e.setFormat("§aSupporter  §7➽  §6"+p.getName()+" §2 %2$s");
		}else if(CMD_Rang.sb.getTeam("005Builder").hasPlayer(p)){
			e.setFormat("§1Builder  §7➽  §6"+p.getName()+" §9 %2$s");
		}else if(CMD_Rang.sb.getTeam("002Mod").hasPlayer(p)){
			e.setFormat("§cMod  §7➽  §6"+p.getName()+" §c %2$s");
		}
	}
	
}
