/*
 * Enables the plug-in: puts the default config.yml in place if absent, copies its messages and
 * spawn settings into static fields, loads locations.yml and binds each command to an executor.
 * The static fields stay null until onEnable runs; one gamemode object serves gmc, gms and gma,
 * and one spawn object serves setspawn and spawn.
 */
package dev.prilelin.BruTalCORE;

import dev.prilelin.BruTalCORE.tools.alert;
import dev.prilelin.BruTalCORE.tools.gamemode;
import dev.prilelin.BruTalCORE.tools.spawn;

import java.io.File;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    public static String prefix, nopermsmsg, oncommand, onperms, oneffect;
    public static File locs;
    public static YamlConfiguration locscfg;

    @Override
    public void onEnable() {
        // Runs first so that the reads below find the bundled config on a first start.
        saveDefaultConfig();
        prefix = ChatColor.translateAlternateColorCodes('&', getConfig().getString("Prefix"));
        nopermsmsg = ChatColor.translateAlternateColorCodes('&', getConfig().getString("NoPerms"));
        oncommand = getConfig().getString("Spawn.OnCommand");
        onperms = getConfig().getString("Spawn.OnPerms");
        oneffect = getConfig().getString("Spawn.OnEffect");
        locs = new File(getDataFolder(), "locations.yml");
        locscfg = YamlConfiguration.loadConfiguration(locs);
        getCommand("alert").setExecutor(new alert());
        gamemode gm = new gamemode();
        getCommand("gmc").setExecutor(gm);
        getCommand("gms").setExecutor(gm);
        getCommand("gma").setExecutor(gm);
        spawn sp = new spawn();
        getCommand("setspawn").setExecutor(sp);
        getCommand("spawn").setExecutor(sp);
    }
}
