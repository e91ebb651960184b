// Stand-in for the Bukkit server API's Cancellable, only so this library compiles and its tests
// run; the server supplies the real interface and it is left out of the library's jar.
package org.bukkit.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancelled);
}
