// Stand-in for Bukkit's org.bukkit.event.world.ChunkLoadEvent.
package org.bukkit.event.world;

import org.bukkit.Chunk;

/**
 * Unlike Bukkit's ChunkLoadEvent, this extends no Event class.
 */
public class ChunkLoadEvent {

    Chunk chunk;

    public ChunkLoadEvent(Chunk chunk) {
        this.chunk = chunk;
    }

    public Chunk getChunk() {
        return chunk;
    }
}
