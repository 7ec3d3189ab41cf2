/*
 * On enable, writes default config values, registers BlockBreakListener and caches the axe_only
 * and damage_axe flags in static fields that the listener reads through the getters.
 */
package de.syvilix.timber.main;

import de.syvilix.timber.events.BlockBreakListener;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class LucainTimber extends JavaPlugin {

    private static boolean axeOnly;
    private static boolean axeDamage;

    @Override
    public void onEnable() {
        FileConfiguration cfg = this.getConfig();
        cfg.addDefault("axe_only", true);
        cfg.addDefault("damage_axe", true);
        // With copyDefaults set, saveConfig writes any missing keys to the file, both defaulting
        // to true.
        cfg.options().copyDefaults(true);
        this.saveConfig();
        this.getServer().getPluginManager().registerEvents(new BlockBreakListener(), this);
        axeOnly = cfg.getBoolean("axe_only");
        axeDamage = cfg.getBoolean("damage_axe");
    }

    public static boolean isAxeOnly() {
        return axeOnly;
    }

    public static boolean isAxeDamage() {
        return axeDamage;
    }

}
