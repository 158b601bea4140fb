/*
 * Plugin entry point that wires the two commands and the chunk listener to the server and makes
 * sure the dupe data file exists, keeping a static reference to itself for getInstance.
 */
package de.dalvarex.antidupe.main;

import de.dalvarex.antidupe.commands.AntiDupe;
import de.dalvarex.antidupe.commands.TpDupe;
import de.dalvarex.antidupe.listener.ChunkListener;
import de.dalvarex.antidupe.util.DupeDatabase;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public String prefix;
    public static Main instance;

    @Override
    public void onEnable() {

        instance = this;

        getCommand("antidupe").setExecutor(new AntiDupe());
        getCommand("tpdupe").setExecutor(new TpDupe());


        Bukkit.getPluginManager().registerEvents(new ChunkListener(), this);
        DupeDatabase db = new DupeDatabase();
        // Constructing DupeDatabase first loads its shared static configuration; createFile writes
        // a header only when the file is missing.
        db.createFile();
    }

    public static Main getInstance() {
        return instance;
    }


}
