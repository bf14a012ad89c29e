package com.yourname.treecapitation999;

import java.util.List;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The main plugin class, which holds the main settings from config.yml
 */
public class TreeCapitation999 extends JavaPlugin {
    @Override
    public void onEnable() {
        // Writes the shipped config.yml only when no config file exists yet, so an edited file is
        // kept.
        saveDefaultConfig();
    }

    /**
     * Gets a world's settings from its entry under "worlds", or the main settings when it has none
     */
    public WorldSettings getWorldSettings(String world) {
        // A dot in the world name steps into a nested key, since every path here is dot-separated.
        ConfigurationSection section = getConfig().getConfigurationSection("worlds." + world);
        return section != null ? new WorldSettings(section, this) : new WorldSettings(this);
    }

    // Main settings, with the same defaults as the shipped config.yml
    public boolean isBreakLeaves() {
        return getConfig().getBoolean("break-leaves", true);
    }

    public boolean isRequireAxe() {
        return getConfig().getBoolean("require-axe", true);
    }

    public boolean isDropAsOne() {
        return getConfig().getBoolean("drop-as-one", false);
    }

    public boolean isAutoReplant() {
        return getConfig().getBoolean("auto-replant", true);
    }

    /**
     * A value that is not a number gives the default, e.g. "max-tree-blocks: lots" reads as 200.
     */
    public int getMaxTreeBlocks() {
        return getConfig().getInt("max-tree-blocks", 200);
    }

    public int getMaxBreakDistance() {
        return getConfig().getInt("max-break-distance", 32);
    }

    public int getMaxLeavesBreak() {
        return getConfig().getInt("max-leaves-break", 200);
    }

    public boolean isSneakToFell() {
        return getConfig().getBoolean("sneak-to-fell", false);
    }

    public boolean isCooldownEnabled() {
        return getConfig().getBoolean("cooldown.enabled", false);
    }

    public int getCooldownDuration() {
        return getConfig().getInt("cooldown.duration", 5);
    }

    public boolean isToolsEnabled() {
        return getConfig().getBoolean("tools.enabled", true);
    }

    public String getToolsMode() {
        return getConfig().getString("tools.mode", "whitelist");
    }

    /**
     * Names must match exactly and the returned list is unmodifiable, e.g. [DIAMOND_AXE,
     * RUBBER_AXE] gives [DIAMOND_AXE].
     */
    public List<Material> getToolList() {
        // A name that matches no Material is left out
        return getConfig().getStringList("tools.list").stream()
                .map(Material::getMaterial)
                .filter(Objects::nonNull)
                .toList();
    }

    public double getDurabilityMultiplier() {
        return getConfig().getDouble("durability-multiplier", 1.0);
    }
}
