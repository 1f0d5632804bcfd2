/*
 * Switches the calling player's game mode, choosing creative, survival or adventure by which
 * command was run (gmc, gms or gma) rather than by arguments, which are ignored. All three share
 * the brutalcore.gamemode permission, and a player without it gets Main.nopermsmsg. Non-player
 * senders are refused before any check. The method returns true on every path.
 */
package dev.prilelin.BruTalCORE.tools;

import dev.prilelin.BruTalCORE.Main;

import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class gamemode implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Senders that are not players are turned away here because setGameMode is called on a
        // Player.
        if (!(sender instanceof Player)) {
            sender.sendMessage(Main.prefix + "\u00A7cOnly players can use that command!");
            return true;
        }
        Player player = (Player) sender;
        // The match uses the command's registered name rather than the typed label and ignores
        // case, so aliases reach the same branch.
        if (cmd.getName().equalsIgnoreCase("gmc")) {
            if (player.hasPermission("brutalcore.gamemode")) {
                player.setGameMode(GameMode.CREATIVE);
                player.sendMessage(Main.prefix + "\u00A7fyour gamemode is now \u00A7cCreative");
            } else {
                player.sendMessage(Main.nopermsmsg);
            }
        }
        if (cmd.getName().equalsIgnoreCase("gms")) {
            if (player.hasPermission("brutalcore.gamemode")) {
                player.setGameMode(GameMode.SURVIVAL);
                player.sendMessage(Main.prefix + "\u00A7fyour gamemode is now \u00A7cSurvival");
            } else {
                player.sendMessage(Main.nopermsmsg);
            }
        }
        if (cmd.getName().equalsIgnoreCase("gma")) {
            if (player.hasPermission("brutalcore.gamemode")) {
                player.setGameMode(GameMode.ADVENTURE);
                player.sendMessage(Main.prefix + "\u00A7fyour gamemode is now \u00A7cAdventure");
            } else {
                player.sendMessage(Main.nopermsmsg);
            }
        }
        // A command name matching none of the three branches changes nothing and sends no message.
        return true;
    }
}
