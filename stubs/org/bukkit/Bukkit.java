// Stand-in for Bukkit and a game server: main loads the plug-in and runs typed lines.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static final Map<String, World> worlds = new LinkedHashMap<>();
    private static final CommandSender console = message -> System.out.println("[Console] " + message);

    public static Collection<Player> getOnlinePlayers() { return players.values(); }
    public static World getWorld(String name) { return worlds.get(name); }

    /**
     * Sends to every joined player with no permission check, unlike Bukkit, which sends only to
     * holders of its user broadcast permission.
     */
    public static void broadcastMessage(String message) {
        console.sendMessage(message);
        for (Player p : players.values()) p.sendMessage(message);
    }

    public static void main(String[] args) throws Exception {
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(args.length > 0 ? args[0] : ".", "plugins/" + yml.get("name"));
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) plugin.commands.put((String) name, new Command((String) name));
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            String[] w = line.trim().split(" +");
            CommandSender sender = w[0].equals("console") ? console : players.get(w[0]);
            Command command = w.length > 1 ? plugin.getCommand(w[1]) : null;
            if (w[0].equals("join") && w.length > 5) players.put(w[1], new Player(w[1], new Location(worlds.computeIfAbsent(w[2], World::new),
                    Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]), 0, 0), Arrays.asList(w).subList(6, w.length)));
            else if (sender == null || command == null) System.out.println("No such player or command: " + line);
            else command.execute(sender, Arrays.copyOfRange(w, 2, w.length));
        }
    }
}
