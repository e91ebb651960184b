/*
 * Request to revoke active punishments of given types for one target. Types and target are fixed,
 * while staffName and reason stay settable, and every string is kept non-null.
 */
package net.prilatia.api.punishment;

import java.util.List;
import java.util.Objects;

public final class PunishmentRevokeRequest {
    private final List<PunishmentType> types;
    private final String target;
    private String staffName;
    private String reason;

    public PunishmentRevokeRequest(List<PunishmentType> types, String target, String staffName, String reason) {
        // List.copyOf makes an unmodifiable copy and rejects null elements, so later changes to
        // the caller's list have no effect.
        this.types = List.copyOf(Objects.requireNonNull(types, "types"));
        this.target = target == null ? "" : target;
        this.staffName = staffName == null ? "" : staffName;
        this.reason = reason == null ? "" : reason;
    }

    public List<PunishmentType> types() { return types; }
    public String target() { return target; }

    public String staffName() { return staffName; }
    public void staffName(String value) { this.staffName = value == null ? "" : value; }

    public String reason() { return reason; }
    public void reason(String value) { this.reason = value == null ? "" : value; }
}
