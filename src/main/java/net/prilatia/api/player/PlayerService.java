/*
 * Every method returns a CompletableFuture, so callers chain on completion instead of blocking;
 * each lookup except the full name list takes a player name as its key.
 */
package net.prilatia.api.player;

import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

/** Async access to recorded player names, profiles, and alt candidates. */
public interface PlayerService {
    CompletableFuture<Void> recordPlayer(String name, UUID uuid, String source);

    CompletableFuture<Optional<PlayerProfile>> profile(String name);

    CompletableFuture<List<String>> knownPlayerNames();

    CompletableFuture<List<PlayerProfile>> alts(String name);

    CompletableFuture<List<PlayerNameEntry>> nameHistory(String name);
}
