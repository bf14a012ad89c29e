/*
 * Holds one world's tree-felling settings as immutable values, so each world can behave
 * differently from the plugin-wide configuration. Build an instance in one of two ways: copy every
 * value from the main plugin instance, or read a world's configuration section and fall back to
 * the main instance's value for each key that is missing. Both ways store the tool list as a set
 * of material name strings, so callers compare tools by name whichever constructor was used.
 */
package com.yourname.treecapitation999;

import java.util.Set;
import java.util.stream.Collectors;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;

/**
 * Holds the settings for a specific world
 */
public class WorldSettings {
    private final boolean breakLeaves;
    private final boolean requireAxe;
    private final boolean dropAsOne;
    private final boolean autoReplant;
    private final int maxTreeBlocks;
    private final int maxBreakDistance;
    private final int maxLeavesBreak;
    private final boolean sneakToFell;
    private final boolean cooldownEnabled;
    private final int cooldownDuration;
    private final boolean toolsEnabled;
    private final String toolsMode;
    /**
     * Holds material names such as DIAMOND_AXE as plain strings rather than Material values, so
     * entries read from a world section are not checked against real materials.
     */
    private final Set<String> toolList;
    private final double durabilityMultiplier;

    /**
     * Creates a new WorldSettings instance with default values from the main config
     * @param main The main plugin instance
     */
    public WorldSettings(TreeCapitation999 main) {
        // Takes a snapshot: the fields are final and filled only here, so later changes to the
        // main instance's values do not reach an existing instance.
        this.breakLeaves = main.isBreakLeaves();
        this.requireAxe = main.isRequireAxe();
        this.dropAsOne = main.isDropAsOne();
        this.autoReplant = main.isAutoReplant();
        this.maxTreeBlocks = main.getMaxTreeBlocks();
        this.maxBreakDistance = main.getMaxBreakDistance();
        this.maxLeavesBreak = main.getMaxLeavesBreak();
        this.sneakToFell = main.isSneakToFell();
        this.cooldownEnabled = main.isCooldownEnabled();
        this.cooldownDuration = main.getCooldownDuration();
        this.toolsEnabled = main.isToolsEnabled();
        this.toolsMode = main.getToolsMode();
        // Material::name turns each enum constant into its exact constant name, which matches the
        // string form stored by the section-based constructor.
        this.toolList = main.getToolList().stream()
                .map(Material::name)
                .collect(Collectors.toSet());
        this.durabilityMultiplier = main.getDurabilityMultiplier();
    }

    /**
     * Creates a new WorldSettings instance from a configuration section
     * 
     * @param config The configuration section to load settings from
     * @param main   The main plugin instance for accessing default values
     */
    public WorldSettings(ConfigurationSection config, TreeCapitation999 main) {
        // Use config values if they exist, otherwise use the main config's values as
        // defaults
        this.breakLeaves = config.getBoolean("break-leaves", main.isBreakLeaves());
        // Each key falls back on its own, so a world section that sets only require-axe still
        // takes every other value from the main instance.
        this.requireAxe = config.getBoolean("require-axe", main.isRequireAxe());
        this.dropAsOne = config.getBoolean("drop-as-one", main.isDropAsOne());
        this.autoReplant = config.getBoolean("auto-replant", main.isAutoReplant());
        this.maxTreeBlocks = config.getInt("max-tree-blocks", main.getMaxTreeBlocks());
        this.maxBreakDistance = config.getInt("max-break-distance", main.getMaxBreakDistance());
        this.maxLeavesBreak = config.getInt("max-leaves-break", main.getMaxLeavesBreak());
        this.sneakToFell = config.getBoolean("sneak-to-fell", main.isSneakToFell());
        // Dotted keys such as cooldown.enabled read the enabled entry inside a nested cooldown
        // subsection of the world section.
        this.cooldownEnabled = config.getBoolean("cooldown.enabled", main.isCooldownEnabled());
        this.cooldownDuration = config.getInt("cooldown.duration", main.getCooldownDuration());
        this.toolsEnabled = config.getBoolean("tools.enabled", main.isToolsEnabled());
        this.toolsMode = config.getString("tools.mode", main.getToolsMode());
        // An explicitly set list replaces the main list entirely, even when it is empty, so
        // tools.list: [] yields an empty set; the main list is used only when the key is absent.
        // Strings are kept as written, and duplicates collapse into one entry.
        this.toolList = config.isSet("tools.list")
                ? config.getStringList("tools.list").stream().collect(Collectors.toSet())
                : main.getToolList().stream().map(Material::name).collect(Collectors.toSet());
        this.durabilityMultiplier = config.getDouble("durability-multiplier", main.getDurabilityMultiplier());
    }

    // Getters
    public boolean isBreakLeaves() {
        return breakLeaves;
    }

    public boolean isRequireAxe() {
        return requireAxe;
    }

    public boolean isDropAsOne() {
        return dropAsOne;
    }

    public boolean isAutoReplant() {
        return autoReplant;
    }

    public int getMaxTreeBlocks() {
        return maxTreeBlocks;
    }

    public int getMaxBreakDistance() {
        return maxBreakDistance;
    }

    public int getMaxLeavesBreak() {
        return maxLeavesBreak;
    }

    public boolean isSneakToFell() {
        return sneakToFell;
    }

    public boolean isCooldownEnabled() {
        return cooldownEnabled;
    }

    public int getCooldownDuration() {
        return cooldownDuration;
    }

    public boolean isToolsEnabled() {
        return toolsEnabled;
    }

    public String getToolsMode() {
        return toolsMode;
    }

    /**
     * Returns the set held by this instance, not a copy.
     */
    public Set<String> getToolList() {
        return toolList;
    }

    public double getDurabilityMultiplier() {
        return durabilityMultiplier;
    }
}
