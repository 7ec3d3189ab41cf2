/*
 * Fells a whole tree when a player breaks one of its logs. onBlockBreak filters by sneaking, the
 * optional axe requirement and a permission. isTree then checks for leaves near the log, and
 * breakBlocks breaks every connected log. Settings come from LucainTimber's static getters on each
 * event.
 */
package de.syvilix.timber.events;

import de.syvilix.timber.main.LucainTimber;

import org.bukkit.GameMode;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;

public class BlockBreakListener implements Listener {

    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        Player player = event.getPlayer();
        Block block = event.getBlock();
        if (player.isSneaking()) return;
        // Matching "_AXE" accepts names like IRON_AXE but not pickaxes, which have no underscore
        // before AXE.
        if (LucainTimber.isAxeOnly()) if (!event.getPlayer().getInventory().getItemInMainHand().getType().name().contains("_AXE")) {
            return;
        }
        if (player.hasPermission("lucaintimber.timber") && (isTree(event.getBlock()) && block.getType().name().contains("_LOG"))) {
            breakBlocks(event.getBlock(), player);
        }
    }

    /**
     * Each neighbouring log is broken before recursing into it, so it no longer counts as a log
     * and is not visited again; BlockFace.values() also includes horizontal diagonals such as
     * NORTH_EAST.
     */
    private void breakBlocks(Block block, Player player) {
        ItemStack itemStack = player.getInventory().getItemInMainHand();
        for (BlockFace face : BlockFace.values()) {
            if (!face.equals(BlockFace.SELF)) {
                if (block.getRelative(face).getType().name().contains("_LOG")) {
                    block.getRelative(face).breakNaturally();
                    breakBlocks(block.getRelative(face), player);
                }
            }
        }
        // Runs once per call, so one damage point is added for each call in the recursion,
        // including the first.
        if (player.getGameMode() != GameMode.CREATIVE && LucainTimber.isAxeDamage()) {
            Damageable meta = (Damageable) itemStack.getItemMeta();
            if (meta == null) return;
            int currentDurability = itemStack.getType().getMaxDurability() - meta.getDamage();
            // This works out to the old damage plus one: max 250 and damage 10 give durability
            // 240, then 250 - 239 = 11.
            int currentDamage = itemStack.getType().getMaxDurability() - (currentDurability - 1);
            meta.setDamage(currentDamage);
            itemStack.setItemMeta(meta);
        }
    }

    /**
     * Probes one block east at 3, 4, 5 and 7 blocks above the log, so a log at y 64 checks y 67,
     * 68, 69 and 71.
     */
    private boolean isTree(Block log) {
        if (!log.getType().name().contains("_LOG")) {
            return false;
        }
        Block check = log.getWorld().getBlockAt(log.getLocation().add(0, 3, 0));
        if (check.getRelative(BlockFace.EAST).getType().name().contains("_LEAVES")) {
            return true;
        }
        check = log.getWorld().getBlockAt(log.getLocation().add(0, 4, 0));
        if (check.getRelative(BlockFace.EAST).getType().name().contains("_LEAVES")) {
            return true;
        }
        check = log.getWorld().getBlockAt(log.getLocation().add(0, 5, 0));
        if (check.getRelative(BlockFace.EAST).getType().name().contains("_LEAVES")) {
            return true;
        }
        check = log.getWorld().getBlockAt(log.getLocation().add(0, 7, 0));
        return check.getRelative(BlockFace.EAST).getType().name().contains("_LEAVES");
    }

}
