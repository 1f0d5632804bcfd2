// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
    // True for the console; a player overrides it.
    default boolean hasPermission(String permission) { return true; }
}
