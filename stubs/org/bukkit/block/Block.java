// Stand-in for Bukkit's org.bukkit.block.Block: a block's material and state.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {

    Material type;
    BlockState state;

    Block(Material type, BlockState state) {
        this.type = type;
        this.state = state;
    }

    public Material getType() {
        return type;
    }

    public BlockState getState() {
        return state;
    }
}
