/*
 * Stores flagged chest positions in a YAML file under IO.<number>.X/Y/Z and looks them up by exact
 * coordinates. The file and its parsed configuration are static, so every short-lived instance
 * reads and writes the same in-memory data, which is saved to disk after each addition.
 */
package de.dalvarex.antidupe.util;

import java.io.File;
import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;

public class DupeDatabase {

    /**
     * Relative path, resolved against the server's working directory.
     */
    public static File file = new File("plugins/AntiDupe/Dupes", "data.yml");
    public static  YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

    public void createFile() {
        if(!file.exists()) {
            try {
                file.getParentFile().mkdirs();
                file.createNewFile();
                cfg.options().header("Here are all saved chest from dupers.");
                cfg.save(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public void addDupe(Location loc, int random) {

        // Example: random 7 and a chest at 10, 64, -3 produce IO.7.X=10.0, IO.7.Y=64.0 and
        // IO.7.Z=-3.0.
        cfg.set("IO." + random + ".X", loc.getX());
        cfg.set("IO." + random + ".Y", loc.getY());
        cfg.set("IO." + random + ".Z", loc.getZ());

        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public boolean isNotEmpty() {
        if(cfg.contains("IO")) return true;
        return false;
    }

    public boolean checkDupeStack(double x, double y, double z) {
        if(isNotEmpty()) for(String key : cfg.getConfigurationSection("IO").getKeys(false)) {
        // Exact double comparison works because chest locations are whole block coordinates.
        if(cfg.getDouble("IO." + key + ".X") == x) {
            if(cfg.getDouble("IO." + key + ".Y") == y) {
                if(cfg.getDouble("IO." + key + ".Z") == z) {
                    return true;
                }
            }

        }
        }
        return false;
    }

}
