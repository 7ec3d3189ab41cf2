// A stand-in for the Bukkit server API.
package org.bukkit;

public enum Material {
    AIR, OAK_LOG, OAK_LEAVES, IRON_AXE;

    public short getMaxDurability() {
        return (short) (this == IRON_AXE ? 250 : 0);
    }
}
