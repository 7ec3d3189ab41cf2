// A stand-in for the Bukkit server API.
package org.bukkit.inventory;

public interface PlayerInventory {

    ItemStack getItemInMainHand();
}
