/*
 * A Bukkit event raised for a new punishment. Listeners can cancel it or ask for a delay before
 * enforcement, and the firing code reads both back afterwards. The async argument is passed to
 * Event, and Bukkit expects it to match whether the event is fired off the main thread.
 */
package net.prilatia.api.event;

import java.time.Duration;

import net.prilatia.api.punishment.Punishment;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Event for a newly created punishment. A null or negative {@link #enforcementDelay()} is
 * stored as zero.
 */
public final class PrilaTiaPunishmentCreatedEvent extends Event implements Cancellable {
    /**
     * Static and shared by all instances; getHandlerList exposes it to Bukkit's listener
     * registration.
     */
    private static final HandlerList HANDLERS = new HandlerList();

    private final Punishment punishment;
    /**
     * Starts at zero, so when no listener sets a delay, no delay is asked for.
     */
    private Duration enforcementDelay = Duration.ZERO;
    private boolean cancelled;

    public PrilaTiaPunishmentCreatedEvent(Punishment punishment) {
        // This constructor always marks the event as synchronous.
        this(false, punishment);
    }

    public PrilaTiaPunishmentCreatedEvent(boolean async, Punishment punishment) {
        super(async);
        this.punishment = punishment;
    }

    public Punishment punishment() { return punishment; }

    public Duration enforcementDelay() { return enforcementDelay; }

    public void enforcementDelay(Duration enforcementDelay) {
        // Duration.ofSeconds(-5) becomes zero, while Duration.ofSeconds(30) is kept as it is.
        this.enforcementDelay = enforcementDelay == null || enforcementDelay.isNegative()
            ? Duration.ZERO
            : enforcementDelay;
    }

    @Override public boolean isCancelled() { return cancelled; }

    @Override public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }

    @Override public HandlerList getHandlers() { return HANDLERS; }

    public static HandlerList getHandlerList() { return HANDLERS; }
}
