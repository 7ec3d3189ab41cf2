/*
 * Runs the timber plugin built into target/classes on the stub server. Each case writes or removes
 * the plugin's config file, starts a fresh server that loads and enables the plugin, and breaks
 * one log of a five-log oak. The result is the number of oak logs left: 0 means the whole trunk
 * fell, 4 means only the broken log did. Damage is read from the same ItemStack the test passes
 * in, because the stub player returns it as the main-hand item.
 */
package de.syvilix.timber;

import static org.bukkit.GameMode.SURVIVAL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.junit.Test;

public class LucainTimberTest {

    private static final String TIMBER = "lucaintimber.timber";
    private final File config = new File("target/plugins/LucainTimber/config.yml");
    private final ItemStack axe = new ItemStack(Material.IRON_AXE);
    private final ItemStack emptyHand = new ItemStack(Material.AIR);

    private int fell(String cfg, int height, ItemStack item, GameMode mode, boolean sneaking, String permission)
            throws Exception {
        // Deleting first means a null cfg starts with no file, so the plugin writes its defaults
        // again.
        config.delete();
        if (cfg != null) {
            config.getParentFile().mkdirs();
            Files.writeString(config.toPath(), cfg);
        }
        // A new server per call loads and enables the plugin again, so it rereads the file just
        // written.
        Server server = new Server(new File("target/classes"), new File("target/plugins"));
        return server.fellOak(height, new Player(() -> item, mode, sneaking, permission));
    }

    @Test
    public void enableWritesTheDefaultsAndKeepsTheOwnersValues() throws Exception {
        fell(null, 0, axe, SURVIVAL, false, TIMBER);
        String written = Files.readString(config.toPath());
        assertTrue(written.contains("axe_only: true") && written.contains("damage_axe: true"));
        // An empty hand still fells all five logs, which shows that the owner's false was read and
        // not replaced by the default.
        assertEquals(0, fell("axe_only: false", 0, emptyHand, SURVIVAL, false, TIMBER));
        assertTrue(Files.readString(config.toPath()).contains("axe_only: false"));
    }

    @Test
    public void anAxeFellsTheWholeTree() throws Exception {
        assertEquals(0, fell(null, 0, axe, SURVIVAL, false, TIMBER));
    }

    @Test
    public void eachCallOfBreakBlocksWearsTheAxeOutsideCreative() throws Exception {
        ItemStack kept = new ItemStack(Material.IRON_AXE);
        fell(null, 0, axe, SURVIVAL, false, TIMBER);
        // Creative mode here and damage_axe false on the next call each leave kept unworn.
        fell(null, 0, kept, GameMode.CREATIVE, false, TIMBER);
        fell("damage_axe: false", 0, kept, SURVIVAL, false, TIMBER);
        // Five logs, and the lowest again from the one above: the server breaks it after the listener.
        assertEquals(6, ((Damageable) axe.getItemMeta()).getDamage());
        assertEquals(0, ((Damageable) kept.getItemMeta()).getDamage());
    }

    @Test
    public void otherwiseOnlyTheBrokenLogGoes() throws Exception {
        assertEquals(4, fell(null, 0, axe, SURVIVAL, true, TIMBER));
        assertEquals(4, fell(null, 0, axe, SURVIVAL, false, null));
        // Sneaking, a missing permission and an empty hand each stop the rest of the trunk from
        // falling.
        assertEquals(4, fell(null, 0, emptyHand, SURVIVAL, false, TIMBER));
        // No leaves east of the third log 3, 4, 5 or 7 blocks up: no tree.
        assertEquals(4, fell(null, 2, axe, SURVIVAL, false, TIMBER));
    }
}
