// A stand-in for the Bukkit server API.
package org.bukkit;

public record Location(int x, int y, int z) {

    /**
     * Bukkit's add changes this Location instead.
     */
    public Location add(int x, int y, int z) {
        return new Location(this.x + x, this.y + y, this.z + z);
    }
}
