/*
 * Checks the four PrilaTia Bukkit events. Each event keeps the values it was built with, starts
 * uncancelled and toggles through Cancellable. Each event class returns its own static
 * HandlerList. The created event also holds an enforcement delay that listeners may set, and that
 * delay is normalised when written.
 */
package net.prilatia.api.event;

import static org.junit.jupiter.api.Assertions.*;

import java.time.Duration;
import java.util.List;
import java.util.stream.Stream;
import java.util.UUID;

import net.prilatia.api.punishment.Punishment;
import net.prilatia.api.punishment.PunishmentType;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.junit.jupiter.api.Test;

class EventsTest {
    /**
     * The events accept a punishment with a null UUID and null timestamps.
     */
    private static final Punishment MUTE = new Punishment("1", PunishmentType.MUTE, "Steve", null, "Mod", null,
        "spam", null, null, null, "", "", "", "GLOBAL", "", false);
    private static final UUID PLAYER = UUID.randomUUID();

    private final PrilaTiaMutedChatEvent chat = new PrilaTiaMutedChatEvent(true, MUTE, "Steve", PLAYER, "hi");
    private final PrilaTiaMutedCommandEvent command = new PrilaTiaMutedCommandEvent(false, MUTE, "Steve", PLAYER, "/msg");
    private final PrilaTiaPunishmentEnforceEvent enforce = new PrilaTiaPunishmentEnforceEvent(false,
        PrilaTiaEnforcementType.MUTE_CHAT, MUTE, "Steve", PLAYER);
    private final PrilaTiaPunishmentCreatedEvent created = new PrilaTiaPunishmentCreatedEvent(MUTE);

    @Test
    void eventsCarryTheirValuesAndCanBeCancelled() {
        assertEquals(List.of(MUTE, "Steve", PLAYER, "hi"),
            List.of(chat.punishment(), chat.playerName(), chat.playerUuid(), chat.message()));
        assertEquals(List.of(MUTE, "Steve", PLAYER, "/msg"),
            List.of(command.punishment(), command.playerName(), command.playerUuid(), command.command()));
        assertEquals(List.of(PrilaTiaEnforcementType.MUTE_CHAT, MUTE, "Steve", PLAYER),
            List.of(enforce.enforcementType(), enforce.punishment(), enforce.playerName(), enforce.playerUuid()));
        assertSame(MUTE, created.punishment());

        // The four events share one MUTE record, yet each starts uncancelled after the previous
        // one was cancelled, so cancellation is kept per event.
        for (Cancellable event : List.<Cancellable>of(chat, command, enforce, created)) {
            assertFalse(event.isCancelled());
            event.setCancelled(true);
            assertTrue(event.isCancelled());
        }
    }

    @Test
    void eachEventReturnsItsOwnStaticHandlerList() {
        assertSame(PrilaTiaMutedChatEvent.getHandlerList(), chat.getHandlers());
        assertSame(PrilaTiaMutedCommandEvent.getHandlerList(), command.getHandlers());
        assertSame(PrilaTiaPunishmentEnforceEvent.getHandlerList(), enforce.getHandlers());
        assertSame(PrilaTiaPunishmentCreatedEvent.getHandlerList(), created.getHandlers());
        // Four distinct results show that no two event classes share a HandlerList.
        assertEquals(4, Stream.of(chat, command, enforce, created).map(Event::getHandlers).distinct().count());
    }

    @Test
    void createdEventStoresNullOrNegativeDelayAsZeroAndKeepsTheLast() {
        PrilaTiaPunishmentCreatedEvent event = new PrilaTiaPunishmentCreatedEvent(true, MUTE);
        // Before any setter call, the delay reads as zero.
        assertEquals(Duration.ZERO, event.enforcementDelay());

        event.enforcementDelay(Duration.ofSeconds(10));
        event.enforcementDelay(Duration.ofSeconds(3));
        // A later call overwrites an earlier one instead of keeping the larger value: 10 s then 3
        // s leaves 3 s.
        assertEquals(Duration.ofSeconds(3), event.enforcementDelay());
        // A negative delay is stored as zero rather than rejected.
        event.enforcementDelay(Duration.ofSeconds(-5));
        assertEquals(Duration.ZERO, event.enforcementDelay());
        event.enforcementDelay(Duration.ofSeconds(3));
        // Null also resets an already set delay to zero instead of keeping 3 s or throwing.
        event.enforcementDelay(null);
        assertEquals(Duration.ZERO, event.enforcementDelay());
    }
}
