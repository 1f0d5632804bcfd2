// Stand-in for Bukkit's Player: prints what it is sent or undergoes.
package org.bukkit.entity;

import java.util.Collection;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final Collection<String> permissions;
    private Location location;

    public Player(String name, Location location, Collection<String> permissions) {
        this.name = name; this.location = location; this.permissions = permissions;
    }

    private void print(String text) { System.out.println("[" + name + "] " + text); }
    public void sendMessage(String message) { print(message); }
    /**
     * Only the permissions listed at join count, unlike Bukkit, where operator status and
     * permission defaults also grant them.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public void sendTitle(String title, String subtitle) { print("title: " + title + " | " + subtitle); }
    public void setGameMode(GameMode mode) { print("game mode: " + mode); }

    public Location getLocation() { Location l = location; return new Location(l.getWorld(), l.getX(), l.getY(), l.getZ(), l.getYaw(), l.getPitch()); }

    public void teleport(Location l) {
        if (l.getWorld() == null) throw new IllegalArgumentException();
        location = l;
        print("teleported to " + l.getWorld().getName() + " " + l.getX() + " " + l.getY() + " " + l.getZ() + " " + l.getYaw() + " " + l.getPitch());
    }
}
