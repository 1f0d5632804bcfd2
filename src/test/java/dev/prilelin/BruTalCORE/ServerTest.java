/*
 * Tests the plug-in end to end: run writes its lines to a temporary file, starts org.bukkit.Bukkit
 * in a new JVM on the test classpath with the temporary folder as server root, pipes the file in
 * as input and returns everything printed. Each input line is either a join with name, world,
 * coordinates and permissions, or a player name or console followed by a command and its
 * arguments.
 */
package dev.prilelin.BruTalCORE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Scanner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ServerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    String run(String... lines) throws Exception {
        File input = folder.newFile();
        Files.write(input.toPath(), Arrays.asList(lines));
        Process server = new ProcessBuilder("java", "-Dfile.encoding=UTF-8", "-cp", System.getProperty("java.class.path"),
                "org.bukkit.Bukkit", folder.getRoot().getPath()).redirectInput(input).start();
        // The \A delimiter makes next() return the whole output at once, and the regex drops each
        // section sign together with the character after it, so "§ahi" becomes "hi".
        return new Scanner(server.getInputStream(), "UTF-8").useDelimiter("\\A").next().replaceAll("\u00A7.", "");
    }

    @Test
    public void alert() throws Exception {
        String out = run("join Al w 0 0 0 brutalcore.alert", "join Bo w 0 0 0", "Al alert &ahi", "console alert yo", "Al alert");
        assertTrue(out.contains("[Console] (ALERT)  hi\n[Al] (ALERT)  hi\n[Bo] (ALERT)  hi\n[Al] title: ALERT | New ALERT in chat.\n[Bo] title:"));
        assertTrue(out.contains("[Bo] (ALERT)  yo") && out.contains("[Al] [BruTalCORE]  Use: /alert (Message)"));
    }

    @Test
    public void gamemode() throws Exception {
        String out = run("join Al w 0 0 0 brutalcore.gamemode", "join Bo w 0 0 0", "Al gmc", "Al gms", "Al gma", "Bo gmc", "console gmc");
        assertTrue(out.startsWith("[Al] game mode: CREATIVE\n[Al] [BruTalCORE] your gamemode is now Creative\n[Al] game mode: SURVIVAL\n"));
        assertTrue(out.endsWith("Adventure\n[Bo] You have no permission!\n[Console] [BruTalCORE] Only players can use that command!\n"));
    }

    @Test
    public void spawn() throws Exception {
        String out = run("join Al w 1 2 3 brutalcore.setspawn", "join Bo w 0 0 0 brutalcore.spawn", "Bo spawn", "Al setspawn", "Bo spawn");
        assertTrue(out.contains("No spawn find!") && out.endsWith("[Bo] teleported to w 1.0 2.0 3.0 0.0 0.0\n[Bo] [BruTalCORE] You are on spawn\n"));
        File config = new File(folder.getRoot(), "plugins/BruTalCORE/config.yml");
        // All runs share the temporary folder, so this rewritten config.yml and the earlier run's
        // locations.yml carry over, and saveDefaultConfig leaves an existing config alone.
        Files.write(config.toPath(), "Prefix: ''\nNoPerms: ''\nSpawn: {OnCommand: false}".getBytes());
        assertEquals("[Bo] This command is disabled!\n", run("join Bo w 0 0 0", "Bo spawn"));
        Files.write(config.toPath(), "Prefix: ''\nNoPerms: ''\nSpawn: {OnCommand: true, OnPerms: false, OnEffect: true}".getBytes());
        // With OnPerms false, Bo needs no permission, and the expected output holds only the
        // teleport line.
        assertEquals("[Bo] teleported to w 1.0 2.0 3.0 0.0 0.0\n", run("join Bo w 0 0 0", "Bo spawn"));
    }
}
