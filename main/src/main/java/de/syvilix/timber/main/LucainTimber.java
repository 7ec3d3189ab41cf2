/*
 * Bukkit plugin entry point that, on enable, makes sure two boolean settings exist in the config,
 * registers a block-break listener and caches both settings in static fields for other code to
 * read through the static getters.
 */
package de.syvilix.timber.main;

import de.syvilix.timber.events.BlockBreakListener;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class LucainTimber extends JavaPlugin {

    /**
     * Both flags stay false until onEnable has run.
     */
    private static boolean axeOnly, axeDamage;

    @Override
    public void onEnable() {
        FileConfiguration config = this.getConfig();
        config.addDefault("axe_only", true);
        config.addDefault("damage_axe", true);
        // With copyDefaults on, saveConfig writes any missing key to the file with its default of
        // true.
        config.options().copyDefaults(true);
        saveConfig();

        getServer().getPluginManager().registerEvents(new BlockBreakListener(), this);
        axeOnly = config.getBoolean("axe_only");
        axeDamage = config.getBoolean("damage_axe");
    }

    public static boolean isAxeOnly() {
        return axeOnly;
    }

    public static boolean isAxeDamage() {
        return axeDamage;
    }
}
