// Stand-in for Bukkit's org.bukkit.inventory.Inventory: slots, null where empty.
package org.bukkit.inventory;

public class Inventory {

    InventoryHolder holder;
    ItemStack[] items;

    public Inventory(InventoryHolder holder, int size) {
        this.holder = holder;
        items = new ItemStack[size];
    }

    public int getSize() {
        return items.length;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public InventoryHolder getHolder() {
        return holder;
    }

    /**
     * Uses the first empty slot only, with no merging; Bukkit merges stacks and returns leftovers.
     */
    public void addItem(ItemStack item) {
        for (int slot = 0; slot < items.length; slot++) {
            if (items[slot] == null) {
                items[slot] = item;
                return;
            }
        }
    }
}
