package de.syvilix.timber.main;

import de.syvilix.timber.events.BlockBreakListener;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Static so the listener can read settings; set only in onEnable.
     */
    public static FileConfiguration configuration;

    @Override
    public void onEnable() {
        configuration = getConfig();

        //CONFIG
        configuration.addDefault("permissionsystem", false);
        configuration.addDefault("axeonly", true); //If it is only possible to destroy trees with an axe
        configuration.addDefault("damageaxe", true); //If the axe has to be damaged
        // copyDefaults writes the defaults into the loaded config so saveConfig persists them;
        // keys already set by the server owner keep their values.
        configuration.options().copyDefaults(true);
        saveConfig();

        getServer().getPluginManager().registerEvents(new BlockBreakListener(), this);
    }

    @Override
    public void onDisable() {
        System.out.println("Disable plugin");
    }
}
