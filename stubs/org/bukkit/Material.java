// Stand-in for Bukkit's org.bukkit.Material: the materials the plugin names.
package org.bukkit;

/**
 * Only these six names exist; Bukkit's Material has far more.
 */
public enum Material {
    BEACON, DRAGON_EGG, ENDER_PORTAL_FRAME, MOB_SPAWNER, BARRIER, CHEST
}
