/*
 * Stores and uses one spawn point kept in the shared config Main.locscfg, which is saved to the
 * file Main.locs. /setspawn copies the player's coordinates, yaw, pitch and world name into the
 * Spawn.* keys and writes the file. /spawn reads those keys back into a Location and teleports the
 * player. /spawn is gated by the string flags Main.oncommand and Main.onperms. Both helpers are
 * static, return whether they succeeded, and tell the player when they fail.
 */
package dev.prilelin.BruTalCORE.tools;

import dev.prilelin.BruTalCORE.Main;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class spawn implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender instanceof Player) {
            Player pp = (Player) sender;
            if (cmd.getName().equalsIgnoreCase("setspawn")) {
                if (pp.hasPermission("brutalcore.setspawn")) {
                    if (spawnset(pp)) {
                        pp.sendMessage(Main.prefix + "Spawn SUCESS set!");
                    }
                } else {
                    pp.sendMessage(Main.nopermsmsg);
                }
            }
            if (cmd.getName().equalsIgnoreCase("spawn")) {
                // The flag is a string compared to "true" ignoring case, so any other value
                // disables /spawn.
                if (Main.oncommand.equalsIgnoreCase("true")) {
                    if (Main.onperms.equalsIgnoreCase("true")) {
                        if (pp.hasPermission("brutalcore.spawn")) {
                            if (spawnteleport(pp)) {
                                pp.sendMessage(Main.prefix + "\u00A7fYou are on spawn");
                            }
                        } else {
                            pp.sendMessage(Main.nopermsmsg);
                        }
                    } else if (Main.onperms.equalsIgnoreCase("false")) {
                        spawnteleport(pp);
                    }
                } else {
                    pp.sendMessage(Main.prefix + "This command is disabled!");
                }
            }
        }
        return true;
    }

    public static boolean spawnset(Player pp) {
        Location loc = pp.getLocation();
        // Yaw and pitch are floats here; spawnteleport reads them back with getDouble and casts
        // them to float.
        Main.locscfg.set("Spawn.X", loc.getX());
        Main.locscfg.set("Spawn.Y", loc.getY());
        Main.locscfg.set("Spawn.Z", loc.getZ());
        Main.locscfg.set("Spawn.Yaw", loc.getYaw());
        Main.locscfg.set("Spawn.Pitch", loc.getPitch());
        Main.locscfg.set("Spawn.World", loc.getWorld().getName());
        try {
            // Only the save can fail. On IOException the new values remain in the in-memory
            // config, but the file is not updated.
            Main.locscfg.save(Main.locs);
        } catch (IOException e) {
            pp.sendMessage(Main.prefix + "Spawn not saved!");
            return false;
        }
        return true;
    }

    public static boolean spawnteleport(Player pp) {
        try {
            Location loc = pp.getLocation();
            // The player's current Location has each field overwritten with the stored value;
            // getDouble returns 0.0 for a missing key.
            loc.setX(Main.locscfg.getDouble("Spawn.X"));
            loc.setY(Main.locscfg.getDouble("Spawn.Y"));
            loc.setZ(Main.locscfg.getDouble("Spawn.Z"));
            loc.setYaw((float) Main.locscfg.getDouble("Spawn.Yaw"));
            loc.setPitch((float) Main.locscfg.getDouble("Spawn.Pitch"));
            loc.setWorld(Bukkit.getWorld(Main.locscfg.getString("Spawn.World")));
            pp.teleport(loc);
            if (Main.oneffect.equalsIgnoreCase("true")) {
            }
            return true;
        } catch (Exception e) {
            pp.sendMessage(Main.prefix + "No spawn find!");
            return false;
        }
    }

}
