/*
 * Teleports the sender to block coordinates in a named world; it is the target of the click link
 * that DupeManager attaches to each reported chest.
 */
package de.dalvarex.antidupe.commands;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TpDupe implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        Player p = (Player) sender;

        // Senders without antidupe.admin get no reply; returning true here keeps Bukkit from
        // showing the usage text.
        if(!p.hasPermission("antidupe.admin")) {
            return true;
        }

            if(args.length == 0) {
                p.sendMessage("§cThis command is not for not automatic methods useful.");
            }

            if(args.length == 4) {
                // Coordinates are parsed as integers and widened to double, so 12 works but 12.5
                // throws NumberFormatException; the click link sends getBlockX/Y/Z values, which
                // always parse.
                double x = Integer.valueOf(args[0]);
                double y = Integer.valueOf(args[1]);
                double z = Integer.valueOf(args[2]);
                World world = Bukkit.getWorld(args[3]);

                Location loc = new Location(world, x, y, z);
                p.teleport(loc);
            }



        return false;
    }
}
