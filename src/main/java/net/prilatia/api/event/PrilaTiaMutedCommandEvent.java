/*
 * A Bukkit event for a command sent by a muted player. It carries the command text, the punishment
 * behind the mute, and the player's name and UUID, and listeners can cancel it. The async argument
 * goes to Event and should be true when the event is fired off the main thread.
 */
package net.prilatia.api.event;

import java.util.UUID;

import net.prilatia.api.punishment.Punishment;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Event for a command sent by a muted player.
 */
public final class PrilaTiaMutedCommandEvent extends Event implements Cancellable {
    /**
     * One static list is shared by all instances and returned by both handler methods, which is
     * how Bukkit registers listeners for this event.
     */
    private static final HandlerList HANDLERS = new HandlerList();

    private final Punishment punishment;
    private final String playerName;
    private final UUID playerUuid;
    private final String command;
    /**
     * False until a listener sets it; the event itself does nothing with it.
     */
    private boolean cancelled;

    /**
     * No argument is checked, so any of them may be null.
     */
    public PrilaTiaMutedCommandEvent(boolean async, Punishment punishment, String playerName,
        UUID playerUuid, String command) {
        super(async);
        this.punishment = punishment;
        this.playerName = playerName;
        this.playerUuid = playerUuid;
        this.command = command;
    }

    public Punishment punishment() { return punishment; }
    public String playerName() { return playerName; }
    public UUID playerUuid() { return playerUuid; }
    public String command() { return command; }

    @Override public boolean isCancelled() { return cancelled; }
    @Override public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
    @Override public HandlerList getHandlers() { return HANDLERS; }
    public static HandlerList getHandlerList() { return HANDLERS; }
}
