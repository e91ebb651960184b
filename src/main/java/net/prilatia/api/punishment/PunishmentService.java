/*
 * Each ban and mute query comes in a plain form and in one taking a serverScope string. The
 * default activePunishment is built only on history, so an implementation gets it by supplying
 * history. It searches by UUID, falls back to the name, and keeps the newest active record of the
 * requested type.
 */
package net.prilatia.api.punishment;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

/** Asynchronous punishment lookups and changes. */
public interface PunishmentService {
    CompletableFuture<Boolean> isBanned(String name, UUID uuid);

    CompletableFuture<Boolean> isBanned(String name, UUID uuid, String serverScope);

    CompletableFuture<Boolean> isMuted(String name, UUID uuid);

    CompletableFuture<Boolean> isMuted(String name, UUID uuid, String serverScope);

    CompletableFuture<Optional<Punishment>> activeBan(String name, UUID uuid);

    CompletableFuture<Optional<Punishment>> activeBan(String name, UUID uuid, String serverScope);

    CompletableFuture<Optional<Punishment>> activeMute(String name, UUID uuid);

    CompletableFuture<Optional<Punishment>> activeMute(String name, UUID uuid, String serverScope);

    default CompletableFuture<Optional<Punishment>> activePunishment(PunishmentType type, String name, UUID uuid) {
        // A present UUID is the primary key in its string form; otherwise the name is used.
        String primaryLookup = uuid == null ? name : uuid.toString();
        return history(primaryLookup).thenCompose(history -> {
            Optional<Punishment> match = newestActive(history, type);
            // The name fallback runs only when the first search found nothing and both a UUID and
            // a non-blank name were given. With a null uuid the first search already used the
            // name, so it is not repeated.
            if (match.isPresent() || uuid == null || name == null || name.isBlank()) {
                return CompletableFuture.completedFuture(match);
            }
            return history(name).thenApply(fallback -> newestActive(fallback, type));
        });
    }

    CompletableFuture<Optional<Punishment>> punishmentById(String id);

    CompletableFuture<List<Punishment>> history(String target);

    CompletableFuture<List<Punishment>> activeBans();

    CompletableFuture<List<Punishment>> activeMutes();

    CompletableFuture<List<Punishment>> activeWarns();

    CompletableFuture<Optional<Punishment>> createPunishment(PunishmentCreateRequest request);

    CompletableFuture<Optional<Punishment>> revokePunishment(String targetNameOrId, String staffName, String reason);

    CompletableFuture<Optional<Punishment>> revokeActive(PunishmentRevokeRequest request);

    CompletableFuture<Optional<Punishment>> editReason(String id, String reason);

    /**
     * Filters by exact type and by active() at call time, then takes the latest createdAt; no
     * match yields Optional.empty().
     */
    private static Optional<Punishment> newestActive(List<Punishment> punishments, PunishmentType type) {
        return punishments.stream()
                .filter(punishment -> punishment.type() == type)
                .filter(Punishment::active)
                .max(Comparator.comparing(Punishment::createdAt));
    }
}
