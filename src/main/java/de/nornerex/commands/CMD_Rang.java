/*
 * Handles the rank command, which lets a player with the Rang permission move an online player
 * into one of seven scoreboard teams. The static scoreboard and rank file are shared with the join
 * and chat listeners. After a team change, the command shows the scoreboard to everyone online,
 * stores the target's current team name under their name, then writes the file to disk.
 */
package de.nornerex.commands;

import de.nornerex.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;

public class CMD_Rang implements CommandExecutor{
	/**
	 * One scoreboard built when the class is initialized; the listeners read and fill this same
	 * instance, so replacing it means updating them too.
	 */
	public static Scoreboard sb = Bukkit.getScoreboardManager().getNewScoreboard();
	public static File rang = new File("plugins//RangSystem/rang.yml");
	/**
	 * Loaded once at class initialization from the rank file; keys are player names, values are
	 * team names like 002Mod. Changes stay in memory until savefile writes them.
	 */
	public static FileConfiguration cfg =YamlConfiguration.loadConfiguration(rang);
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (sender instanceof Player) {
			Player p =(Player) sender;
			if(p.hasPermission("Rang")) {
				 
				// Expects exactly three arguments: action (add or remove), player name and rank
				// name, compared ignoring case, e.g. /rang add Steve Mod. Any other count prints
				// the usage lines.
				if (args.length == 3) {
					if (args[0].equalsIgnoreCase("add")) {
						Player p2 = Bukkit.getPlayer(args[1]);
						
						OfflinePlayer p3 =Bukkit.getOfflinePlayer(args[1]);
						// The command goes on only when the online lookup and the offline lookup
						// return the same object; otherwise the sender is told the player is not
						// online.
						if(p2 == p3) {
	
							
							if(args[2].equalsIgnoreCase("Dev")) {
								// Each rank branch registers its team if missing, sets the team
								// prefix and adds the player. A scoreboard entry belongs to at
								// most one team, so adding moves the player out of any previous
								// team.
								if(sb.getTeam("003Dev") == null) {
									sb.registerNewTeam("003Dev");
								}
								
								
								sb.getTeam("003Dev").setPrefix("§3Dev §7- §6");
								sb.getTeam("003Dev").addPlayer(p2);
								p.sendMessage(Main.pr+"§aDer Spieler §6" +args[1]+"§a hat nun den Rang §3Dev §aerhalten!");
								
							}else if(args[2].equalsIgnoreCase("Owner")){
								if(sb.getTeam("000Owner") == null) {
									sb.registerNewTeam("000Owner");
								}
								sb.getTeam("000Owner").setPrefix("§4Owner §7- §6");
								sb.getTeam("000Owner").addPlayer(p2);
								p.sendMessage(Main.pr+"§aDer Spieler §6" +args[1]+"§a hat nun den Rang §4Owner §aerhalten!");
								
							}else if(args[2].equalsIgnoreCase("Spieler")){
								if(sb.getTeam("006Spieler") == null) {
									sb.registerNewTeam("006Spieler");
								}
								sb.getTeam("006Spieler").setPrefix("§aSpieler §7- §6");
								sb.getTeam("006Spieler").addPlayer(p2);
								p.sendMessage(Main.pr+"§aDer Spieler §6" +args[1]+"§a hat nun den Rang §6Spieler §aerhalten!");
								
							}else if(args[2].equalsIgnoreCase("Admin")){
								if(sb.getTeam("001Admin") == null) {
									sb.registerNewTeam("001Admin");
								}
								sb.getTeam("001Admin").setPrefix("§cAdmin §7- §6");
								sb.getTeam("001Admin").addPlayer(p2);
								p.sendMessage(Main.pr+"§aDer Spieler §6" +args[1]+"§a hat nun den Rang §cAdmin §aerhalten!");
								
							}else if(args[2].equalsIgnoreCase("Supporter")){
								if(sb.getTeam("004Sup") == null) {
									sb.registerNewTeam("004Sup");
								}
								sb.getTeam("004Sup").setPrefix("§aSup §7- §6");
								sb.getTeam("004Sup").addPlayer(p2);
								p.sendMessage(Main.pr+"§aDer Spieler §6" +args[1]+"§a hat nun den Rang §aSupporter §aerhalten!");
								
							}else if(args[2].equalsIgnoreCase("Builder")){
								if(sb.getTeam("005Builder") == null) {
									sb.registerNewTeam("005Builder");
								}
								sb.getTeam("005Builder").setPrefix("§1Builder §7- §6");
								sb.getTeam("005Builder").addPlayer(p2);
								p.sendMessage(Main.pr+"§aDer Spieler §6" +args[1]+"§a hat nun den Rang §1Builder §aerhalten!");
								
							}else if(args[2].equalsIgnoreCase("Mod")){
								if(sb.getTeam("002Mod") == null) {
									sb.registerNewTeam("002Mod");
								}
								sb.getTeam("002Mod").setPrefix("§cMod §7- §6");
								sb.getTeam("002Mod").addPlayer(p2);
								p.sendMessage(Main.pr+"§aDer Spieler §6" +args[1]+"§a hat nun den Rang §cMod §aerhalten!");
								
							}else {
								p.sendMessage(Main.pr+"§c/Rang [add/remove] <Spieler> ");
								p.sendMessage(Main.pr+"§7<§bDev§7/§4Owner§7/§aSpieler§7/§cAdmin§7/§2Supporter§7/§1Builder§7/§cMod§7>");
							}
							// This broadcast and the save below run after every rank branch,
							// including the usage fallback for an unknown rank.
							for(final Player all : Bukkit.getOnlinePlayers()) {
								all.setScoreboard(sb);
							}
							// Stores the team the name now sits in; e.g. after adding Steve as
							// Mod, the key Steve gets 002Mod, which the join listener uses to
							// restore the rank on the next join.
							cfg.set(p2.getName(), sb.getEntryTeam(p2.getName()).getName());
							savefile();
						}else {
							p.sendMessage("§cDer Spieler §6"+args[1]+" §cist nicht §aOnline!");
						}
						
					}else if(args[0].equalsIgnoreCase("remove")) {
						Player p2 = Bukkit.getPlayer(args[1]);
						OfflinePlayer p3 =Bukkit.getOfflinePlayer(args[1]);
						if(p2 == p3) {
	
							
							// Removing any of the seven ranks moves the player into the Spieler
							// team, whatever the third argument names; the named rank only changes
							// the messages sent.
							if(args[2].equalsIgnoreCase("Dev")) {
								if(sb.getTeam("006Spieler") == null) {
									sb.registerNewTeam("006Spieler");
								}
								
								
								sb.getTeam("006Spieler").setPrefix("§aSpieler §7- §6");
								sb.getTeam("006Spieler").addPlayer(p2);
								p.sendMessage(Main.pr+"§aDer Spieler §6" +args[1]+"§a hat nun den Rang §6Spieler §aerhalten!");
								p.sendMessage(Main.pr+"§aDer Spieler §6" +args[1]+"§a hat nun den Rang §3Dev §aerhalten!");
								
							}else if(args[2].equalsIgnoreCase("Owner")){
								if(sb.getTeam("006Spieler") == null) {
								sb.registerNewTeam("006Spieler");
								}
								sb.getTeam("006Spieler").setPrefix("§aSpieler §7- §6");
								sb.getTeam("006Spieler").addPlayer(p2);
								p.sendMessage(Main.pr+"§aDer Spieler §6" +args[1]+"§a hat nun den Rang §6Spieler §aerhalten!");
							
							}else if(args[2].equalsIgnoreCase("Spieler")){
								if(sb.getTeam("006Spieler") == null) {
								sb.registerNewTeam("006Spieler");
								}
								sb.getTeam("006Spieler").setPrefix("§aSpieler §7- §6");
								sb.getTeam("006Spieler").addPlayer(p2);
								p.sendMessage(Main.pr+"§aDer Spieler §6" +args[1]+"§a hat nun den Rang §6Spieler §aerhalten!");
								
							}else if(args[2].equalsIgnoreCase("Admin")){
								if(sb.getTeam("006Spieler") == null) {
									sb.registerNewTeam("006Spieler");
								}
								sb.getTeam("006Spieler").setPrefix("§aSpieler §7- §6");
								sb.getTeam("006Spieler").addPlayer(p2);
								p.sendMessage(Main.pr+"§aDer Spieler §6" +args[1]+"§a hat nun den Rang §6Spieler §aerhalten!");
	
							}else if(args[2].equalsIgnoreCase("Supporter")){
								if(sb.getTeam("006Spieler") == null) {
									sb.registerNewTeam("006Spieler");
								}
								sb.getTeam("006Spieler").setPrefix("§aSpieler §7- §6");
								sb.getTeam("006Spieler").addPlayer(p2);
								p.sendMessage(Main.pr+"§aDer Spieler §6" +args[1]+"§a hat nun den Rang §6Spieler §aerhalten!");
								
							}else if(args[2].equalsIgnoreCase("Builder")){
								if(sb.getTeam("006Spieler") == null) {
									sb.registerNewTeam("006Spieler");
								}
								sb.getTeam("006Spieler").setPrefix("§aSpieler §7- §6");
								sb.getTeam("006Spieler").addPlayer(p2);
								p.sendMessage(Main.pr+"§aDer Spieler §6" +args[1]+"§a hat nun den Rang §6Spieler §aerhalten!");
								
							}else if(args[2].equalsIgnoreCase("Mod")){
								if(sb.getTeam("006Spieler") == null) {
									sb.registerNewTeam("006Spieler");
								}
								sb.getTeam("006Spieler").setPrefix("§aSpieler §7- §6");
								sb.getTeam("006Spieler").addPlayer(p2);
								p.sendMessage(Main.pr+"§aDer Spieler §6" +args[1]+"§a hat nun den Rang §6Spieler §aerhalten!");
							}else {
								p.sendMessage(Main.pr+"§c/Rang [add/remove] <Spieler> ");
								p.sendMessage(Main.pr+"§7<§bDev§7/§4Owner§7/§aSpieler§7/§cAdmin§7/§2Supporter§7/§1Builder§7/§cMod§7>");
							}
							for(final Player all : Bukkit.getOnlinePlayers()) {
								all.setScoreboard(sb);
							}
							// Same persistence as for add, so after a removal the name maps to
							// 006Spieler.
							cfg.set(p2.getName(), sb.getEntryTeam(p2.getName()).getName());
							savefile();
						}else {
							p.sendMessage("§cDer Spieler §6"+args[1]+" §cist nicht §aOnline!");
						}
						
					}else {
						p.sendMessage(Main.pr+"§c/Rang [add/remove] <Spieler> ");
						p.sendMessage(Main.pr+"§7<§bDev§7/§4Owner§7/§aSpieler§7/§cAdmin§7/§2Supporter§7/§1Builder§7/§cMod§7>");
					}
				}else {
					p.sendMessage(Main.pr+"§c/Rang [add/remove] <Spieler> ");
					p.sendMessage(Main.pr+"§7<§bDev§7/§4Owner§7/§aSpieler§7/§cAdmin§7/§2Supporter§7/§1Builder§7/§cMod§7>");
				}
			}else {
				p.sendMessage(Main.noperm);
			}
		}else {
			// Console and other non-player senders are refused; the text goes only to standard
			// output.
			System.out.println("Dieser Befehl ist nur für Spieler!");
		}
		
		// Every path returns false, which makes Bukkit also send the command's usage message.
		return false;
	}
	/**
	 * Writes the whole in-memory rank config to the rank file; an IOException is only printed, so
	 * the command still finishes and the in-memory changes remain.
	 */
	public static void savefile() {
		try {
			cfg.save(rang);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
