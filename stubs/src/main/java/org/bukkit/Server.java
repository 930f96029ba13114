// Stand-in for a Minecraft server: loads the plug-in that plugin.yml names, enables it, reads console lines
// (join NAME, op NAME, quit NAME, NAME: text, NAME: /command, /command) until stop, then disables it.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, where Server is an interface reached through Bukkit.getServer(), this is a
 * console driver with static methods.
 */
public class Server {
	private static JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String l; (l = in.readLine()) != null && !l.trim().equals("stop");) {
			try {
				line(l.trim());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		plugin.onDisable();
	}

	@SuppressWarnings("unchecked")
	public static void start() throws Exception {
		ClassLoader cl = Thread.currentThread().getContextClassLoader();
		Map<String, Object> yml = new Yaml().load(cl.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) cl.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		for (String name : ((Map<String, Object>) yml.get("commands")).keySet()) {
			plugin.commands.put(name, new Command());
		}
		plugin.onEnable();
	}

	public static void line(String l) throws Exception {
		String[] w = l.split(" ", 2);
		if (l.startsWith("/")) {
			command(System.out::println, l);
		} else if (w[0].endsWith(":")) {
			Player p = Bukkit.getPlayer(w[0].substring(0, w[0].length() - 1));
			String text = w.length > 1 ? w[1] : "";
			if (p == null) {
				System.out.println(w[0] + " ist nicht online.");
			} else if (text.startsWith("/")) {
				command(p, text);
			} else {
				AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(p, text);
				Bukkit.getPluginManager().callEvent(e);
				System.out.println(String.format(e.getFormat(), p.getName(), text));
			}
		} else if (w[0].equals("join")) {
			Player p = new Player(w[1]);
			Bukkit.online.put(w[1], p);
			Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(p));
		} else if (w[0].equals("op")) {
			Bukkit.getPlayer(w[1]).setOp(true);
		} else if (w[0].equals("quit")) {
			Bukkit.online.remove(w[1]);
		} else {
			System.out.println("Unbekannte Eingabe: " + l);
		}
	}

	private static void command(CommandSender sender, String text) {
		String[] a = text.substring(1).split(" ");
		Command cmd = plugin.commands.get(a[0].toLowerCase());
		if (cmd == null) {
			sender.sendMessage("Unbekannter Befehl: /" + a[0]);
		} else {
			// The executor's false result is ignored here, whereas Bukkit then sends the usage
			// text that plugin.yml gives for the command.
			cmd.execute(sender, a[0], Arrays.copyOfRange(a, 1, a.length));
		}
	}
}
