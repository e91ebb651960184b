/*
 * Describes an addon with five text fields, turning null into an empty string and trimming each
 * one before checking that the id and name are not blank.
 */
package net.prilatia.api.addon;

import java.util.Objects;

public record PrilaTiaAddon(
    String pluginId,
    String name,
    String version,
    String description,
    String status
) {
    public PrilaTiaAddon {
        pluginId = value(pluginId);
        name = value(name);
        version = value(version);
        description = value(description);
        status = value(status);
        // An id such as "   " trims to "" and is rejected, while version, description and status
        // may end up empty.
        if (pluginId.isBlank()) throw new IllegalArgumentException("pluginId cannot be blank");
        if (name.isBlank()) throw new IllegalArgumentException("name cannot be blank");
        Objects.requireNonNull(version, "version");
        Objects.requireNonNull(description, "description");
        Objects.requireNonNull(status, "status");
    }

    private static String value(String value) {
        return value == null ? "" : value.trim();
    }
}
