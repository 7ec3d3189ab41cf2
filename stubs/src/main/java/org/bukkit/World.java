// A stand-in for the Bukkit server API.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World {

    public final Map<Location, Material> types = new HashMap<>();

    public Block getBlockAt(Location location) {
        return new Block(this, location);
    }
}
