/*
 * States returned by Punishment.status(), which checks revocation first.
 */
package net.prilatia.api.punishment;

public enum PunishmentStatus {
    ACTIVE,
    REVOKED,
    EXPIRED
}
