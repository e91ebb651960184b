// Stand-in for the Bukkit server API's Event, only so this library compiles and its tests run;
// the server supplies the real class and it is left out of the library's jar.
package org.bukkit.event;

public abstract class Event {
    protected Event(boolean async) {}

    public abstract HandlerList getHandlers();
}
