/*
 * Bukkit plugin entry point: on enable it registers two event listeners and the executor for the
 * rang command, and it holds the message prefix strings.
 */
package de.nornerex.main;

import de.nornerex.Listener.Playerjoin;
import de.nornerex.Listener.chat;
import de.nornerex.commands.CMD_Rang;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	public static String pr = "§7[§6Prefix-System§7] §7>> ";
	/**
	 * Built once from pr when the class loads, so reassigning pr later does not change this text.
	 */
	public static String noperm = pr+"§cDafür hast du keine Rechte!";
	@Override
	public void onEnable() {
		System.out.println("[PrefixSystem] gestartet!");
		Start();
	}
	@Override
	public void onDisable() {
		System.out.println("[PrefixSystem] gestoppt!");
	}
	public void Start() {
		PluginManager pm= Bukkit.getPluginManager();
		pm.registerEvents(new Playerjoin(), this);
		pm.registerEvents(new chat(), this);
		// The rang command must be declared in the plugin descriptor; otherwise getCommand returns
		// null and this line throws.
		getCommand("rang").setExecutor(new CMD_Rang());
	}
}
