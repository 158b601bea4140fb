/*
 * Runs the on-demand scan behind the antidupe check command in three passes: every online player's
 * inventory, every online player's ender chest, then every chest in all loaded chunks of every
 * world. Each pass flags stacks of more than 32 beacons, dragon eggs, end portal frames, spawners
 * or barriers and warns every online admin. Chests already stored in DupeDatabase are skipped;
 * newly flagged ones are saved, and their warning carries a click-to-teleport link that uses the
 * tpdupe command. The dupes counter is reported to the caller and reset at the end.
 */
package de.dalvarex.antidupe.util;

import java.util.ArrayList;
import java.util.Random;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Chunk;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.block.Chest;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class DupeManager {

    ArrayList<String> last = new ArrayList<>();
    /**
     * Counts warnings sent, one per admin per flagged stack, so two flagged stacks with three
     * admins online give 6.
     */
    int dupes = 0;

    // Strips the holder's toString() wrapper to get the player name
    public String getPlayerName(Inventory inv) {

        // Example: a holder printing as CraftPlayer{name=Alex} yields Alex.
        String holder = inv.getHolder().toString().replace("CraftPlayer{name=", "");

        return holder.replace("}", "");

    }

    /**
     * The given player only receives the final summary; warnings go to every online holder of
     * antidupe.admin.
     */
    public void checkDuper(Player p) {

       for(Player onlinePlayer : Bukkit.getOnlinePlayers()) {
            Inventory inv = onlinePlayer.getInventory();
            int size = inv.getSize();
            for (int slot = 0; slot < size; slot++) {
                // Empty slots come back null; the catch below turns the resulting
                // NullPointerException into a skip.
                ItemStack is = inv.getItem(slot);
                try {
                    if ((is.getType() == Material.BEACON || is.getType() == Material.DRAGON_EGG || is.getType() == Material.ENDER_PORTAL_FRAME || is.getType() == Material.MOB_SPAWNER || is.getType() == Material.BARRIER)) {
                        if (is.getAmount() > 32) {

                            // This inner loop runs over all online players, so each admin gets one
                            // warning per flagged stack and the counter rises once per admin.
                            for (Player all : Bukkit.getOnlinePlayers()) {
                                if (!last.contains(getPlayerName(inv))) {
                                    if (all.hasPermission("antidupe.admin")) {
                                        all.sendMessage("§8§m----§cWARNING§8§m----");
                                        all.sendMessage("§cAn inventory of a player is with possible duped items!");
                                        all.sendMessage("§eItem: §a" + is.getType());
                                        all.sendMessage("§eAmount: §a" + is.getAmount());
                                        // The name comes from the holder of the scanned inventory,
                                        // that is the player being checked, not the admin
                                        // receiving the message.
                                        all.sendMessage("§ePlayer: §a" + getPlayerName(inv));
                                        all.sendMessage("§cItem is in inventory of the player.");
                                        all.sendMessage("§8§m----§cWARNUNG§8§m----");
                                        dupes++;
                                    }
                                }

                            }


                        }
                    }
                } catch (NullPointerException ex) {

                }


            }
        }

        for(Player onlinePlayer : Bukkit.getOnlinePlayers()) {
            // Ender chests use the same threshold, but their warning carries no player name.
            Inventory inv = onlinePlayer.getEnderChest();
            int size = inv.getSize();
            for (int slot = 0; slot < size; slot++) {
                ItemStack is = inv.getItem(slot);
                try {
                    if ((is.getType() == Material.BEACON || is.getType() == Material.DRAGON_EGG || is.getType() == Material.ENDER_PORTAL_FRAME || is.getType() == Material.MOB_SPAWNER || is.getType() == Material.BARRIER)) {
                        if (is.getAmount() > 32) {

                            for (Player all : Bukkit.getOnlinePlayers()) {
                                if (all.hasPermission("antidupe.admin")) {
                                    all.sendMessage("§8§m----§cWARNING§8§m----");
                                    all.sendMessage("§cAn enderchest of a player is with possible duped items!");
                                    all.sendMessage("§eItem: §a" + is.getType());
                                    all.sendMessage("§eAmount: §a" + is.getAmount());
                                    all.sendMessage("§ePlayer: Unknown");
                                    all.sendMessage("§cItem is in enderchest of the player.");
                                    all.sendMessage("§8§m----§cWARNING§8§m----");
                                    dupes++;
                                }
                            }


                        }
                    }
                } catch (NullPointerException ex) {

                }


            }


        }
        for(World world : Bukkit.getWorlds()) {

            for (Chunk chunk : world.getLoadedChunks()) {
                // Only chunks loaded at scan time are searched; chests in other chunks are reached
                // by ChunkListener when they load.
                for (BlockState tile : chunk.getTileEntities()) {

                    if (Material.CHEST.equals(tile.getBlock().getType())) {
                        Block b = tile.getBlock();
                        BlockState state = b.getState();
                        if (state instanceof Chest) {
                            Chest chest = (Chest) state;

                            // As in ChunkListener, each chest block's own inventory is read, so
                            // the halves of a double chest are checked separately.
                            Inventory inv = chest.getBlockInventory();
                            int size = inv.getSize();
                            for (int slot = 0; slot < size; slot++) {
                                ItemStack is = inv.getItem(slot);
                                try {
                                    if ((is.getType() == Material.BEACON || is.getType() == Material.DRAGON_EGG || is.getType() == Material.ENDER_PORTAL_FRAME || is.getType() == Material.MOB_SPAWNER || is.getType() == Material.BARRIER)) {
                                        if (is.getAmount() > 32) {

                                            // The continue moves on to the next slot. Once the
                                            // first flagged slot has saved this chest, later
                                            // flagged slots in the same chest meet this check and
                                            // produce no more warnings, provided an admin was
                                            // online to save it.
                                            if(new DupeDatabase().checkDupeStack(chest.getLocation().getX(), chest.getLocation().getY(), chest.getLocation().getZ())) {
                                                continue;
                                            }
                                            for (Player all : Bukkit.getOnlinePlayers()) {

                                                if (all.hasPermission("antidupe.admin")) {

                                                    // Saving happens inside the admin loop: with no
                                                    // admin online the chest is not stored, and with
                                                    // several admins it is stored once per admin under
                                                    // different random keys.
                                                    DupeDatabase db = new DupeDatabase();

                                                    Random r = new Random();
                                                    int random = r.nextInt(100);
                                                    db.addDupe(chest.getLocation(), random);
                                                    all.sendMessage("§8§m----§cWARNING§8§m----");
                                                    all.sendMessage("§cAn chest with possible duped items got found!");
                                                    all.sendMessage("§eItem: §a" + is.getType());
                                                    all.sendMessage("§eAnzahl: §a" + is.getAmount());
                                                    all.sendMessage("§ePosition: §a" + chest.getLocation().getX() + " " + chest.getLocation().getY() + " " + chest.getLocation().getZ());

                                                    TextComponent component = new TextComponent("§aClick here to teleport.");
                                                    // The command carries integer block coordinates and
                                                    // the world name, matching the four arguments TpDupe
                                                    // parses.
                                                    component.setClickEvent(new ClickEvent(ClickEvent.Action.RUN_COMMAND, "/tpdupe " + chest.getLocation().getBlockX() + " " + chest.getLocation().getBlockY() + " " + chest.getLocation().getBlockZ() + " " + chest.getLocation().getWorld().getName()));

                                                    all.spigot().sendMessage(component);

                                                    all.sendMessage("§cThe chest got saved.");
                                                    all.sendMessage("§8§m----§cWARNING§8§m----");
                                                    dupes++;


                                                }
                                            }


                                        }
                                    }
                                } catch (NullPointerException ex) {

                                }


                            }


                        }

                    }

                }
            }

            }
        // The count covers all three passes.
        p.sendMessage("§aFinished §8(§7Found: " + dupes + "§8)");
        // Resetting matters only if this instance is reused; AntiDupe creates a new one for each
        // run.
        dupes = 0;
        }

    }
