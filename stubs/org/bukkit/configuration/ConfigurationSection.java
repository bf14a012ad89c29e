/*
 * Stand-in for the Bukkit server's ConfigurationSection: only the members that this plugin calls,
 * over the map that SnakeYAML loads.
 */
package org.bukkit.configuration;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ConfigurationSection {
    private final Map<?, ?> values;

    public ConfigurationSection(Map<?, ?> values) {
        this.values = values;
    }

    /**
     * Gets the value at a path, where each dot steps into a nested map, or null when there is none
     */
    private Object get(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            // A key SnakeYAML loads as a number never matches here; Bukkit turns every key into a
            // string.
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return value;
    }

    public boolean isSet(String path) {
        return get(path) != null;
    }

    public boolean getBoolean(String path, boolean def) {
        return get(path) instanceof Boolean value ? value : def;
    }

    public int getInt(String path, int def) {
        return get(path) instanceof Number value ? value.intValue() : def;
    }

    public double getDouble(String path, double def) {
        return get(path) instanceof Number value ? value.doubleValue() : def;
    }

    public String getString(String path, String def) {
        return Objects.toString(get(path), def);
    }

    public List<String> getStringList(String path) {
        return get(path) instanceof List<?> value ? value.stream().map(String::valueOf).toList() : List.of();
    }

    public ConfigurationSection getConfigurationSection(String path) {
        return get(path) instanceof Map<?, ?> value ? new ConfigurationSection(value) : null;
    }
}
