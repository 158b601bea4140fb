// Stand-in for Bukkit's org.bukkit.block.Chest: a chest block with 27 slots.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;

public class Chest extends BlockState {

    Location location;
    /**
     * Holder is null here; in Bukkit the chest holds its inventory.
     */
    Inventory inventory = new Inventory(null, 27);

    public Chest(Location location) {
        this.location = location;
        block = new Block(Material.CHEST, this);
    }

    public Location getLocation() {
        return location;
    }

    public Inventory getBlockInventory() {
        return inventory;
    }
}
