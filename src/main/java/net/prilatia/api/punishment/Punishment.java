/*
 * Holds one punishment and derives its status from revokedAt and expiresAt against the current
 * clock on each call, so an active record can later report expired.
 */
package net.prilatia.api.punishment;

import java.time.Instant;
import java.util.UUID;

/** A punishment record, including its revocation state. */
public record Punishment(
        String id,
        PunishmentType type,
        String targetName,
        UUID targetUuid,
        String staffName,
        UUID staffUuid,
        String reason,
        Instant createdAt,
        Instant expiresAt,
        Instant revokedAt,
        String revokedBy,
        String revokeReason,
        String proofUrl,
        String serverScope,
        String serverId,
        boolean silent
) {
    public boolean active() { return status() == PunishmentStatus.ACTIVE; }

    public boolean permanent() { return expiresAt == null; }

    public PunishmentStatus status() {
        // Revocation takes precedence over expiry.
        if (revokedAt != null) return PunishmentStatus.REVOKED;
        // An expiresAt equal to now already counts as expired.
        if (expiresAt != null && !expiresAt.isAfter(Instant.now())) return PunishmentStatus.EXPIRED;
        return PunishmentStatus.ACTIVE;
    }
}
