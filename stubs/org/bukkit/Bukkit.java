// Stand-in for Bukkit's org.bukkit.Bukkit: the players and worlds the console server holds.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit {

    public static List<Player> players = new ArrayList<>();
    public static Map<String, World> worlds = new LinkedHashMap<>();
    static PluginManager pluginManager = new PluginManager();

    /**
     * Hands out the live list; Bukkit's own server returns an unmodifiable view.
     */
    public static Collection<Player> getOnlinePlayers() {
        return players;
    }

    public static List<World> getWorlds() {
        return new ArrayList<>(worlds.values());
    }

    public static World getWorld(String name) {
        return worlds.get(name);
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }
}
