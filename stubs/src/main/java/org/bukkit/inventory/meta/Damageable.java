// A stand-in for the Bukkit server API.
package org.bukkit.inventory.meta;

public class Damageable implements ItemMeta {

    private int damage;

    public int getDamage() {
        return damage;
    }

    public void setDamage(int damage) {
        this.damage = damage;
    }
}
