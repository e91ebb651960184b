/*
 * A Bukkit event fired for one act of enforcement. It carries the enforcement type (login ban,
 * kick, chat mute or command mute), the punishment, and the player's name and UUID, so a single
 * listener can handle all four kinds by switching on the type. Listeners may cancel it, and the
 * async argument should match the thread that fires it.
 */
package net.prilatia.api.event;

import java.util.UUID;

import net.prilatia.api.punishment.Punishment;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public final class PrilaTiaPunishmentEnforceEvent extends Event implements Cancellable {
    /**
     * One static list is shared across all instances and returned by both handler methods.
     */
    private static final HandlerList HANDLERS = new HandlerList();
    private final PrilaTiaEnforcementType enforcementType;
    private final Punishment punishment;
    private final String playerName;
    private final UUID playerUuid;
    /**
     * Starts false; the event only holds the flag for the code that fires it.
     */
    private boolean cancelled;

    public PrilaTiaPunishmentEnforceEvent(
        boolean async,
        PrilaTiaEnforcementType enforcementType,
        Punishment punishment,
        String playerName,
        UUID playerUuid
    ) {
        // The fields are stored as given, with no null checks.
        super(async);
        this.enforcementType = enforcementType;
        this.punishment = punishment;
        this.playerName = playerName;
        this.playerUuid = playerUuid;
    }

    public PrilaTiaEnforcementType enforcementType() { return enforcementType; }
    public Punishment punishment() { return punishment; }
    public String playerName() { return playerName; }
    public UUID playerUuid() { return playerUuid; }

    @Override
    public boolean isCancelled() { return cancelled; }

    @Override
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }

    @Override
    public HandlerList getHandlers() { return HANDLERS; }

    public static HandlerList getHandlerList() { return HANDLERS; }
}
