/*
 * Mutable request for a new punishment, normalized in the constructor and in every setter. Type is
 * never null, no string field is ever null because null becomes an empty string, and duration is
 * never null because null becomes Duration.ZERO. Only the UUID fields may hold null.
 */
package net.prilatia.api.punishment;

import java.time.Duration;
import java.util.Objects;
import java.util.UUID;

public final class PunishmentCreateRequest {
    private PunishmentType type;
    private String targetName;
    private UUID targetUuid;
    private String targetIpAddress;
    private String staffName;
    private UUID staffUuid;
    private Duration duration;
    private String reason;
    private String proofUrl;
    private String serverScope;
    private String serverId;
    private boolean silent;

    /**
     * Arguments are positional and several adjacent ones share a type, such as reason, proofUrl,
     * serverScope and serverId, so a swapped pair compiles without error.
     */
    public PunishmentCreateRequest(PunishmentType type, String targetName, UUID targetUuid, String targetIpAddress, String staffName, UUID staffUuid, Duration duration, String reason, String proofUrl, String serverScope, String serverId, boolean silent) {
        // Fails fast with a NullPointerException whose message is "type".
        this.type = Objects.requireNonNull(type, "type");
        this.targetName = value(targetName);
        this.targetUuid = targetUuid;
        this.targetIpAddress = value(targetIpAddress);
        this.staffName = value(staffName);
        this.staffUuid = staffUuid;
        // A missing duration is stored as Duration.ZERO, so duration() never needs a null check.
        this.duration = duration == null ? Duration.ZERO : duration;
        this.reason = value(reason);
        this.proofUrl = value(proofUrl);
        this.serverScope = value(serverScope);
        this.serverId = value(serverId);
        this.silent = silent;
    }

    public PunishmentType type() { return type; }
    /**
     * Setters repeat the constructor's normalization, so the invariants hold for the object's
     * whole life.
     */
    public void type(PunishmentType value) { this.type = Objects.requireNonNull(value, "type"); }

    public String targetName() { return targetName; }
    public void targetName(String value) { this.targetName = value(value); }

    public UUID targetUuid() { return targetUuid; }
    public void targetUuid(UUID value) { this.targetUuid = value; }

    public String targetIpAddress() { return targetIpAddress; }
    public void targetIpAddress(String value) { this.targetIpAddress = value(value); }

    public String staffName() { return staffName; }
    public void staffName(String value) { this.staffName = value(value); }

    public UUID staffUuid() { return staffUuid; }
    public void staffUuid(UUID value) { this.staffUuid = value; }

    public Duration duration() { return duration; }
    public void duration(Duration value) { this.duration = value == null ? Duration.ZERO : value; }

    public String reason() { return reason; }
    public void reason(String value) { this.reason = value(value); }

    public String proofUrl() { return proofUrl; }
    public void proofUrl(String value) { this.proofUrl = value(value); }

    public String serverScope() { return serverScope; }
    public void serverScope(String value) { this.serverScope = value(value); }

    public String serverId() { return serverId; }
    public void serverId(String value) { this.serverId = value(value); }

    public boolean silent() { return silent; }
    public void silent(boolean value) { this.silent = value; }

    /**
     * Only null is replaced; blank strings pass through unchanged, e.g. null gives "" but "  "
     * stays "  ".
     */
    private static String value(String value) { return value == null ? "" : value; }
}
