// Stand-in for Bukkit's org.bukkit.Chunk: holds the tile entities (chests) placed in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.block.BlockState;

public class Chunk {

    public List<BlockState> tiles = new ArrayList<>();

    public BlockState[] getTileEntities() {
        return tiles.toArray(new BlockState[0]);
    }
}
