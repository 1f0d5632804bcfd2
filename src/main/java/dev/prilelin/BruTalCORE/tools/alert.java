/*
 * Broadcasts an admin alert: it joins all command arguments into one message, translates '&' color
 * codes, posts the message to chat for everyone and then shows a title on each online player's
 * screen. Player senders need the brutalcore.alert permission, while other senders such as the
 * console are not checked. With no arguments the sender gets a usage line instead. The method
 * returns true on every path.
 */
package dev.prilelin.BruTalCORE.tools;

import dev.prilelin.BruTalCORE.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class alert implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender p, Command command, String label, String[] args) {

        if (p instanceof Player) {

            Player pp = (Player) p;

            if (pp.hasPermission("brutalcore.alert")) {

                if (args.length == 0) {

                    pp.sendMessage(Main.prefix + " \u00A7cUse: /alert\u00A7f (Message)");

                } else {

                    StringBuilder msg = new StringBuilder();

                    // Each argument is prefixed with a space, so the message begins with a space
                    // after the header; for example args {"&aHi","all"} give " &aHi all", which is
                    // translated to " §aHi all".
                    for (String arg : args) {
                        msg.append(" ").append(arg);
                    }

                    // Codes are translated after joining, so a color code inside the message
                    // overrides the red set by the header.
                    Bukkit.broadcastMessage("\u00A78(\u00A7cALERT\u00A78) \u00A7c" + ChatColor.translateAlternateColorCodes('&', msg.toString()));

                    for (Player pps : Bukkit.getOnlinePlayers()) {

                        pps.sendTitle("\u00A7c\u00A7lALERT", "\u00A7fNew ALERT in chat.");

                    }

                }

            }

        } else {

            // Non-player senders skip the permission check but otherwise take the same steps as
            // the player branch.
            if (args.length == 0) {

                p.sendMessage(Main.prefix + "\u00A7cUse: alert\u00A7f (Message)");

            } else {

                StringBuilder msg = new StringBuilder();

                for (String arg : args) {
                    msg.append(" ").append(arg);
                }

                Bukkit.broadcastMessage("\u00A78(\u00A7cALERT\u00A78) \u00A7c" + ChatColor.translateAlternateColorCodes('&', msg.toString()));

                for (Player pps : Bukkit.getOnlinePlayers()) {

                    pps.sendTitle("\u00A7c\u00A7lALERT", "\u00A7fNew ALERT in chat.");

                }

            }

        }

    return true;
    }
}
