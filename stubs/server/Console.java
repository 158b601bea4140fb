// Stand-in for a Bukkit server: loads the plugin named in plugin.yml and turns typed lines into players, chests, chunk loads, commands and clicks.
package server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Chest;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.world.ChunkLoadEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Console {

    static JavaPlugin plugin;
    static Map<String, Player> players = new HashMap<>();

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(System.out, true, "UTF-8"));
        enable();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            run(line);
        }
    }

    public static void enable() throws Exception {
        Map<String, Object> yml = new Yaml().load(Console.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
            plugin.commands.put((String) name, new Command());
        }
        plugin.onEnable();
    }

    static World world(String name) {
        return Bukkit.worlds.computeIfAbsent(name, World::new);
    }

    static Chunk chunk(String world, String x, String z) {
        return world(world).getChunkAt(Integer.parseInt(x) >> 4, Integer.parseInt(z) >> 4);
    }

    public static void run(String line) {
        String[] a = line.trim().split(" +");
        try {
            if (a[0].equals("join")) {
                Player p = new Player(a[1], Arrays.asList(a).subList(2, a.length));
                players.put(a[1], p);
                Bukkit.players.add(p);
            } else if (a[0].equals("chest")) {
                Chest chest = new Chest(new Location(world(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4])));
                chest.getBlockInventory().addItem(new ItemStack(Material.valueOf(a[5]), Integer.parseInt(a[6])));
                chunk(a[1], a[2], a[4]).tiles.add(chest);
            } else if (a[0].equals("give") || a[0].equals("ender")) {
                Player p = players.get(a[1]);
                (a[0].equals("give") ? p.getInventory() : p.getEnderChest()).addItem(new ItemStack(Material.valueOf(a[2]), Integer.parseInt(a[3])));
            } else if (a[0].equals("load")) {
                Chunk chunk = chunk(a[1], a[2], a[3]);
                if (!world(a[1]).loaded.contains(chunk)) world(a[1]).loaded.add(chunk);
                // Fires the event on every load line, even for a chunk that is already loaded,
                // whereas a Bukkit server fires it only when a chunk actually loads.
                Bukkit.getPluginManager().callEvent(new ChunkLoadEvent(chunk));
            } else if (a[0].equals("click")) {
                run(a[1] + " " + players.get(a[1]).click);
            } else if (a.length > 1 && a[1].startsWith("/")) {
                Command cmd = plugin.getCommand(a[1].substring(1));
                // The executor's result is ignored, where Bukkit would send the command's usage
                // message on false.
                cmd.executor.onCommand(players.get(a[0]), cmd, a[1].substring(1), Arrays.copyOfRange(a, 2, a.length));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
