/*
 * Immutable player summary: name, UUID and last-seen time.
 */
package net.prilatia.api.player;

import java.time.Instant;
import java.util.UUID;

public record PlayerProfile(String name, UUID uuid, Instant lastSeen) {}
