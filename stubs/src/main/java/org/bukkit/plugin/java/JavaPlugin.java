// A stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

    private Server server;
    private FileConfiguration config;

    public void init(Server server, File dataFolder) {
        this.server = server;
        config = new FileConfiguration(new File(dataFolder, "config.yml"));
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return server;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    /**
     * A failure throws here, whereas Bukkit's saveConfig logs it.
     */
    public void saveConfig() {
        config.save();
    }
}
