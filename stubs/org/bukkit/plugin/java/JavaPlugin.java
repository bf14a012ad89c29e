/*
 * Stand-in for the Bukkit server's JavaPlugin: only the members that this plugin calls, and a main
 * that does the server's part of enabling the plugin that plugin.yml names.
 */
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private static final Map<String, Object> DESCRIPTION =
            new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
    private final Path configFile = Path.of("plugins", (String) DESCRIPTION.get("name"), "config.yml");
    private ConfigurationSection config;

    public abstract void onEnable();

    /**
     * Copies the plugin's own config.yml to its config file when that file is not there yet
     */
    public void saveDefaultConfig() {
        try {
            if (Files.notExists(configFile)) {
                Files.createDirectories(configFile.getParent());
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Gets the config file, loaded at the first call
     */
    public ConfigurationSection getConfig() {
        if (config == null) {
            // A missing file throws here, unlike Bukkit, which gives an empty config with the
            // jar's config.yml as defaults.
            try (Reader reader = Files.newBufferedReader(configFile)) {
                config = new ConfigurationSection(new Yaml().<Map<?, ?>>load(reader));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return config;
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) DESCRIPTION.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.onEnable();
        System.out.println("Enabled " + DESCRIPTION.get("name"));
    }
}
