// Stand-in for Bukkit's org.bukkit.World: a named world of chunks, some of them loaded.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class World {

    String name;
    Map<String, Chunk> chunks = new HashMap<>();
    public List<Chunk> loaded = new ArrayList<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Unlike Bukkit, this only creates the chunk and never loads it.
     */
    public Chunk getChunkAt(int x, int z) {
        return chunks.computeIfAbsent(x + "," + z, k -> new Chunk());
    }

    public Chunk[] getLoadedChunks() {
        return loaded.toArray(new Chunk[0]);
    }
}
