// A stand-in for the Bukkit server API.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public record Block(World getWorld, Location getLocation) {

    public Material getType() {
        return getWorld.types.getOrDefault(getLocation, Material.AIR);
    }

    public Block getRelative(BlockFace face) {
        return new Block(getWorld, getLocation.add(face.x, face.y, face.z));
    }

    /**
     * Only sets air; Bukkit also drops the block's items.
     */
    public void breakNaturally() {
        getWorld.types.put(getLocation, Material.AIR);
    }
}
