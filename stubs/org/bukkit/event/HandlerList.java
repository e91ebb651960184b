// Stand-in for the Bukkit server API's HandlerList, only so this library compiles and its tests
// run; the server supplies the real class and it is left out of the library's jar.
package org.bukkit.event;

public class HandlerList {}
