/*
 * Stand-in for the Bukkit server's Material: only the tools that the shipped config names and the
 * member that this plugin calls.
 */
package org.bukkit;

public enum Material {
    /**
     * Bukkit's Material has many more constants.
     */
    WOODEN_AXE, STONE_AXE, IRON_AXE, GOLDEN_AXE, DIAMOND_AXE, NETHERITE_AXE;

    /**
     * Gets the Material with exactly this name, or null when there is none
     */
    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) {
                return material;
            }
        }
        return null;
    }
}
