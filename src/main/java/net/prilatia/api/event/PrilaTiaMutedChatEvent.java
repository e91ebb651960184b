/*
 * A Bukkit event that carries a muted player's chat message together with the punishment behind
 * the mute. Listeners can read these values and set a cancelled flag. The async argument goes to
 * Event, and Bukkit expects it to be true when the event is fired off the main server thread.
 */
package net.prilatia.api.event;

import java.util.UUID;

import net.prilatia.api.punishment.Punishment;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Event for a chat message sent by a muted player.
 */
public final class PrilaTiaMutedChatEvent extends Event implements Cancellable {
    /**
     * Static, so one list is shared by every instance. Bukkit finds it through getHandlerList, and
     * getHandlers returns the same list.
     */
    private static final HandlerList HANDLERS = new HandlerList();

    private final Punishment punishment;
    private final String playerName;
    private final UUID playerUuid;
    private final String message;
    /**
     * Starts false. The event only stores it, so acting on it is up to whoever fires the event.
     */
    private boolean cancelled;

    /**
     * The values are stored as given, with no null checks.
     */
    public PrilaTiaMutedChatEvent(boolean async, Punishment punishment, String playerName,
        UUID playerUuid, String message) {
        super(async);
        this.punishment = punishment;
        this.playerName = playerName;
        this.playerUuid = playerUuid;
        this.message = message;
    }

    public Punishment punishment() { return punishment; }
    public String playerName() { return playerName; }
    public UUID playerUuid() { return playerUuid; }
    public String message() { return message; }

    @Override public boolean isCancelled() { return cancelled; }
    @Override public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
    @Override public HandlerList getHandlers() { return HANDLERS; }
    public static HandlerList getHandlerList() { return HANDLERS; }
}
