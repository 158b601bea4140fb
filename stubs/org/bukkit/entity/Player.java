// Stand-in for Bukkit's org.bukkit.entity.Player: a console player whose messages go to standard output.
package org.bukkit.entity;

import java.util.List;

import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public class Player implements CommandSender, InventoryHolder {

    String name;
    List<String> permissions;
    Inventory inventory = new Inventory(this, 36);
    Inventory enderChest = new Inventory(this, 27);
    public String click;

    public Player(String name, List<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    /**
     * Checks only the listed names; Bukkit also grants default and operator permissions.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    /**
     * Prints the target instead of moving the player, unlike Bukkit's teleport.
     */
    public void teleport(Location loc) {
        sendMessage("Teleported to " + loc.getX() + " " + loc.getY() + " " + loc.getZ() + " " + loc.getWorld().getName());
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Inventory getEnderChest() {
        return enderChest;
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public class Spigot {

        public void sendMessage(BaseComponent component) {
            click = component.getClickEvent().getValue();
            Player.this.sendMessage(component.toPlainText());
        }
    }

    @Override
    public String toString() {
        return "CraftPlayer{name=" + name + "}";
    }
}
