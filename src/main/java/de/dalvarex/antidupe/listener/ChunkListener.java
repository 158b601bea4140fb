/*
 * Scans every chest in each chunk as it loads and alerts online admins about any stack of more
 * than 32 beacons, dragon eggs, end portal frames, spawners or barriers. A flagged chest's
 * location goes into an in-memory list so that later loads of the same chunk stay quiet. Each
 * alert also writes the location to the shared DupeDatabase under a random numeric key.
 */
package de.dalvarex.antidupe.listener;

import de.dalvarex.antidupe.util.DupeDatabase;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Chest;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.world.ChunkLoadEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ChunkListener implements Listener {

    /**
     * Locations already reported since this listener was created; it is held only in memory, so a
     * server restart starts it empty.
     */
    ArrayList<Location> last = new ArrayList<>();

    @EventHandler
    public void onChunkLoad(ChunkLoadEvent e) {

        for (BlockState tile : e.getChunk().getTileEntities()) {

            // Only blocks of type CHEST are read; other tile entities are passed over.
            if (Material.CHEST.equals(tile.getBlock().getType())) {
                Block b = tile.getBlock();
                BlockState state = b.getState();
                if (state instanceof Chest) {
                    Chest chest = (Chest) state;

                    // getBlockInventory gives this block's own slots rather than the combined
                    // double-chest view, so each half of a double chest is checked by itself.
                    Inventory inv = chest.getBlockInventory();
                    int size = inv.getSize();
                    for (int slot = 0; slot < size; slot++) {
                        ItemStack is = inv.getItem(slot);
                        // Empty slots return null, and the NullPointerException this causes is
                        // caught to skip them.
                        try {
                            if ((is.getType() == Material.BEACON || is.getType() == Material.DRAGON_EGG || is.getType() == Material.ENDER_PORTAL_FRAME || is.getType() == Material.MOB_SPAWNER || is.getType() == Material.BARRIER)) {
                                // Threshold example: 33 beacons are flagged, 32 are not.
                                if (is.getAmount() > 32) {

                                    if(!last.contains(chest.getLocation())) {
                                    for (Player all : Bukkit.getOnlinePlayers()) {
                                            if (all.hasPermission("antidupe.admin")) {
                                                // The location is recorded inside the admin loop, so
                                                // with no admin online the chest is neither
                                                // remembered nor saved and will be reported again on
                                                // its next load.
                                                last.add(chest.getLocation());
                                                all.sendMessage("§8§m----§cWARNING§8§m----");
                                                all.sendMessage("§cAn chest with possible duped items got found!");
                                                all.sendMessage("§eItem: §a" + is.getType());
                                                all.sendMessage("§eAmount: §a" + is.getAmount());
                                                all.sendMessage("§ePosition: §a" + chest.getLocation().getX() + " " + chest.getLocation().getY() + " " + chest.getLocation().getZ());
                                                all.sendMessage("§cThe chest got saved in the database..");
                                                all.sendMessage("§8§m----§cWARNING§8§m----");
                                                DupeDatabase  db = new DupeDatabase();

                                                Random r = new Random();
                                                // Keys range from 0 to 99 and a key already in use
                                                // is overwritten; each admin online triggers its own
                                                // save with a fresh key.
                                                int random = r.nextInt(100);
                                                db.addDupe(chest.getLocation(), random);
                                            }
                                        }
                                    }

                                }
                            }
                        }catch(NullPointerException ex) {

                        }
                    }
                }

            }

        }

    }
}
