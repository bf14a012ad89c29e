/*
 * Tests that enable a fresh plugin against a config file under the working directory and read
 * settings through getWorldSettings. Enabling copies the shipped config.yml only when no file
 * exists, so one test checks that copy and the other writes its own YAML first.
 */
package com.yourname.treecapitation999;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TreeCapitation999Test {
    private static final Path CONFIG = Path.of("plugins", "TreeCapitation999", "config.yml");

    /**
     * Running before and after each test means every test starts without a config file and leaves
     * none behind.
     */
    @Before
    @After
    public void removeConfig() throws Exception {
        Files.deleteIfExists(CONFIG);
    }

    private TreeCapitation999 enable() {
        TreeCapitation999 plugin = new TreeCapitation999();
        plugin.onEnable();
        return plugin;
    }

    @Test
    public void firstStartWritesTheShippedConfig() throws Exception {
        WorldSettings settings = enable().getWorldSettings("world");
        assertArrayEquals(getClass().getResourceAsStream("/config.yml").readAllBytes(), Files.readAllBytes(CONFIG));
        assertEquals(5, settings.getCooldownDuration());
        assertEquals(6, settings.getToolList().size());
    }

    @Test
    public void worldEntryOverridesTheMainSettings() throws Exception {
        Files.createDirectories(CONFIG.getParent());
        // Written before enable, so saveDefaultConfig keeps it; RUBBER_AXE matches no Material.
        Files.writeString(CONFIG, "max-tree-blocks: 90\ncooldown: {duration: 7}\ntools: {list: [DIAMOND_AXE, RUBBER_AXE]}\n"
                + "worlds: {nether: {max-tree-blocks: 40, cooldown: {enabled: true}, tools: {mode: any, list: []}}}");
        TreeCapitation999 plugin = enable();
        WorldSettings nether = plugin.getWorldSettings("nether");
        assertEquals(40, nether.getMaxTreeBlocks());
        assertTrue(nether.isCooldownEnabled());
        assertEquals(7, nether.getCooldownDuration());
        assertEquals("any", nether.getToolsMode());
        assertEquals(Set.of(), nether.getToolList());
        // "world" has no entry under worlds, so its settings come from the main settings.
        WorldSettings world = plugin.getWorldSettings("world");
        assertEquals(90, world.getMaxTreeBlocks());
        assertEquals(Set.of("DIAMOND_AXE"), world.getToolList());
    }
}
