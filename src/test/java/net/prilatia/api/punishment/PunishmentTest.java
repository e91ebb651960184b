/*
 * Checks the punishment record, the create and revoke requests, and the default lookup in
 * PunishmentService. Status comes from the revoke and expiry times. The requests turn null strings
 * into "" and refuse a null type. activePunishment reads history by UUID string first and by name
 * second. The service is a Mockito mock that runs real default methods over a stubbed history.
 */
package net.prilatia.api.punishment;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.Test;

class PunishmentTest {
    private static final Instant NOW = Instant.now();
    private static final UUID UUID_1 = UUID.randomUUID();

    /**
     * Builds punishments that differ only in type and the three timestamps.
     */
    static Punishment punishment(PunishmentType type, Instant createdAt, Instant expiresAt, Instant revokedAt) {
        return new Punishment("id", type, "Steve", UUID_1, "Mod", null, "reason", createdAt, expiresAt,
            revokedAt, "", "", "", "GLOBAL", "", false);
    }

    @Test
    void statusPutsRevokedBeforeExpiredBeforeActive() {
        // The expiry is also in the past, yet REVOKED wins.
        Punishment revoked = punishment(PunishmentType.BAN, NOW, NOW.minusSeconds(5), NOW);
        // The expiry is read from the clock just before status() runs, so an expiry at or before
        // the current instant counts as expired.
        Punishment expiredNow = punishment(PunishmentType.BAN, NOW, Instant.now(), null);
        // No expiry means the punishment is permanent and still active.
        Punishment permanent = punishment(PunishmentType.BAN, NOW, null, null);
        Punishment temporary = punishment(PunishmentType.BAN, NOW, NOW.plusSeconds(60), null);

        assertEquals(PunishmentStatus.REVOKED, revoked.status());
        assertEquals(PunishmentStatus.EXPIRED, expiredNow.status());
        assertFalse(expiredNow.active());
        assertTrue(permanent.active() && permanent.permanent());
        assertTrue(temporary.active() && !temporary.permanent());
    }

    @Test
    void createRequestKeepsItsRulesInConstructorAndSetters() {
        // A null targetName becomes "", but staffName " " stays untrimmed, and a null duration
        // becomes Duration.ZERO.
        PunishmentCreateRequest request = new PunishmentCreateRequest(PunishmentType.MUTE, null, null, null,
            " ", null, null, null, null, null, null, true);
        assertEquals("", request.targetName());
        assertEquals(" ", request.staffName());
        assertEquals(Duration.ZERO, request.duration());

        request.reason(null);
        request.duration(null);
        assertEquals("", request.reason());
        assertEquals(Duration.ZERO, request.duration());
        // Both the setter and the constructor reject a null type.
        assertThrows(NullPointerException.class, () -> request.type(null));
        assertThrows(NullPointerException.class, () -> new PunishmentCreateRequest(null, "Steve", null, null,
            null, null, Duration.ofHours(1), null, null, null, null, false));
    }

    @Test
    void revokeRequestCopiesTypesAndMapsNullStrings() {
        List<PunishmentType> types = new ArrayList<>(List.of(PunishmentType.BAN));
        PunishmentRevokeRequest request = new PunishmentRevokeRequest(types, null, null, "appeal");
        // Adding to the source list after construction does not reach the request, and the list
        // the request returns refuses changes.
        types.add(PunishmentType.MUTE);
        request.reason(null);

        assertEquals(List.of(PunishmentType.BAN), request.types());
        assertThrows(UnsupportedOperationException.class, () -> request.types().add(PunishmentType.KICK));
        // All three nulls became "", so joining them gives an empty string.
        assertEquals("", request.target() + request.staffName() + request.reason());
        assertThrows(NullPointerException.class, () -> new PunishmentRevokeRequest(null, "", "", ""));
        assertThrows(NullPointerException.class,
            () -> new PunishmentRevokeRequest(Arrays.asList(PunishmentType.BAN, null), "", "", ""));
    }

    private static PunishmentService service() {
        // CALLS_REAL_METHODS runs the real body of activePunishment. Every history call returns an
        // empty list unless a target is stubbed through the helper below.
        PunishmentService service = mock(PunishmentService.class, CALLS_REAL_METHODS);
        doReturn(CompletableFuture.completedFuture(List.of())).when(service).history(anyString());
        return service;
    }

    private static void history(PunishmentService service, String target, Punishment... punishments) {
        doReturn(CompletableFuture.completedFuture(List.of(punishments))).when(service).history(target);
    }

    @Test
    void activePunishmentPicksTheNewestActiveOfTheTypeByUuid() {
        Punishment newest = punishment(PunishmentType.MUTE, NOW.minusSeconds(10), null, null);
        PunishmentService service = service();
        // Of the four records, the older MUTE loses to newest by creation time, the BAN has the
        // wrong type and the MUTE at NOW is revoked.
        history(service, UUID_1.toString(),
            punishment(PunishmentType.MUTE, NOW.minusSeconds(100), null, null),
            newest,
            punishment(PunishmentType.BAN, NOW, null, null),
            punishment(PunishmentType.MUTE, NOW, null, NOW));

        assertSame(newest, service.activePunishment(PunishmentType.MUTE, "Steve", UUID_1).join().orElseThrow());
        // A match by UUID ends the lookup before the name is queried.
        verify(service, never()).history("Steve");
    }

    @Test
    void activePunishmentFallsBackToTheNameOnlyWhenUuidFindsNothing() {
        Punishment byName = punishment(PunishmentType.BAN, NOW, null, null);
        PunishmentService service = service();
        history(service, "Steve", byName);

        assertSame(byName, service.activePunishment(PunishmentType.BAN, "Steve", UUID_1).join().orElseThrow());
        // A blank name is never queried, so the result is empty.
        assertEquals(Optional.empty(), service.activePunishment(PunishmentType.BAN, " ", UUID_1).join());
        verify(service, never()).history(" ");
        assertSame(byName, service.activePunishment(PunishmentType.BAN, "Steve", null).join().orElseThrow());
        // The two name queries come from the first call, after its UUID history came back empty,
        // and from the third call, which had no UUID.
        verify(service, times(2)).history("Steve");
    }
}
