// Stand-in for Bukkit's org.bukkit.block.BlockState.
package org.bukkit.block;

public class BlockState {

    Block block;

    public Block getBlock() {
        return block;
    }
}
