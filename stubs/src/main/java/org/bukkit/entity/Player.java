// A stand-in for the Bukkit server API.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.PlayerInventory;

public record Player(PlayerInventory getInventory, GameMode getGameMode, boolean isSneaking, String permission) {

    public boolean hasPermission(String name) {
        return name.equals(permission);
    }
}
