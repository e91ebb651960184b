/*
 * Holds one process-wide API instance and a registry of addon descriptions in static thread-safe
 * holders, so any plugin can reach them without a reference. Callers should check available or
 * optional before get, because get throws while nothing is registered. Addons are stored under a
 * trimmed, lower-case form of their plugin id, so lookups and removals ignore case and surrounding
 * spaces.
 */
package net.prilatia.api;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import net.prilatia.api.addon.PrilaTiaAddon;

public final class PrilaTiaProvider {
    private static final AtomicReference<PrilaTiaApi> API = new AtomicReference<>();
    private static final Map<String, PrilaTiaAddon> ADDONS = new ConcurrentHashMap<>();

    private PrilaTiaProvider() {}

    /**
     * @throws IllegalStateException when no API has been registered.
     */
    public static PrilaTiaApi get() {
        PrilaTiaApi api = API.get();
        if (api == null) throw new IllegalStateException("PrilaTia API is not available yet.");
        return api;
    }

    public static Optional<PrilaTiaApi> optional() {
        return Optional.ofNullable(API.get());
    }

    public static boolean available() {
        return API.get() != null;
    }

    public static void register(PrilaTiaApi api) {
        // A later register simply replaces the current instance.
        API.set(Objects.requireNonNull(api, "api"));
    }

    public static void unregister(PrilaTiaApi api) {
        // Clears the slot only if it still holds this exact instance, so unregistering an old
        // instance leaves a newer registration in place.
        API.compareAndSet(api, null);
    }

    public static void registerAddon(PrilaTiaAddon addon) {
        // " Appeals " and "appeals" map to the same key, so the later addon replaces the earlier
        // one.
        ADDONS.put(normalizedId(addon.pluginId()), addon);
    }

    public static void unregisterAddon(String pluginId) {
        ADDONS.remove(normalizedId(pluginId));
    }

    public static List<PrilaTiaAddon> addons() {
        return ADDONS.values().stream()
                .sorted(Comparator.comparing(PrilaTiaAddon::name, String.CASE_INSENSITIVE_ORDER))
                .toList();
    }

    public static Optional<PrilaTiaAddon> addon(String pluginId) {
        return Optional.ofNullable(ADDONS.get(normalizedId(pluginId)));
    }

    private static String normalizedId(String pluginId) {
        // A null id throws NullPointerException; Locale.ROOT keeps the lower-casing independent of
        // the server's default locale.
        return Objects.requireNonNull(pluginId, "pluginId").trim().toLowerCase(Locale.ROOT);
    }
}
