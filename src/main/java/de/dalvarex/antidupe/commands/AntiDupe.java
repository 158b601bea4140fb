/*
 * Handles the antidupe command: with no arguments it prints a small help box, and with the single
 * argument check it runs a full scan for the sender through a fresh DupeManager.
 */
package de.dalvarex.antidupe.commands;

import de.dalvarex.antidupe.util.DupeManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AntiDupe implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        Player p = (Player) sender;

        if(p.hasPermission("anticheat.admin")) {

            if(args.length == 0) {
                p.sendMessage("§8§m---------------");
                p.sendMessage("§c/antidupe check");
                p.sendMessage("§8§m---------------");
            }else if(args.length == 1 && args[0].equalsIgnoreCase("check")) {

                // A new manager per run means its found-counter starts at zero and its summary
                // goes only to this sender.
                DupeManager mg = new DupeManager();
                mg.checkDuper(p);

            }

        }


        return false;
    }
}
