/*
 * Immutable snapshot of a name and UUID seen together, with time and source.
 */
package net.prilatia.api.player;

import java.time.Instant;
import java.util.UUID;

public record PlayerNameEntry(String name, UUID uuid, Instant seenAt, String source) {}
