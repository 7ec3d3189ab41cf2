// A stand-in for the Bukkit server; its main is the start.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final List<Listener> listeners = new ArrayList<>();

    public Server(File file, File pluginsFolder) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()});
        Properties description = new Properties();
        description.load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getProperty("main")).getConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, description.getProperty("name")));
        plugin.onEnable();
    }

    public PluginManager getPluginManager() {
        // The plugin argument is ignored here, whereas Bukkit records which plugin owns each
        // listener.
        return (listener, plugin) -> listeners.add(listener);
    }

    // Grows an oak, and the player breaks its log at that height: the event first, then the block.
    public int fellOak(int height, Player player) throws Exception {
        World world = new World();
        for (int y = 0; y < 5; y++) {
            world.types.put(new Location(0, y, 0), Material.OAK_LOG);
            for (int side = -1; side <= 1 && y >= 3; side += 2) {
                world.types.put(new Location(side, y, 0), Material.OAK_LEAVES);
            }
        }
        Block block = world.getBlockAt(new Location(0, height, 0));
        BlockBreakEvent event = new BlockBreakEvent(block, player);
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
        // The break always follows the handlers because this event has no cancel flag, whereas
        // Bukkit skips the break when a handler cancels it.
        block.breakNaturally();
        return Collections.frequency(world.types.values(), Material.OAK_LOG);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File(args[0]), new File("plugins"));
        ItemStack item = new ItemStack(Material.valueOf(args[1]));
        int left = server.fellOak(0, new Player(() -> item, GameMode.SURVIVAL, false, "lucaintimber.timber"));
        System.out.println("Logs left: " + left + ", damage: " + (item.getItemMeta() instanceof Damageable d ? d.getDamage() : 0));
    }
}
