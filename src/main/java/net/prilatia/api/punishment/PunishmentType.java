/*
 * Kinds of punishment carried by Punishment records and requests.
 */
package net.prilatia.api.punishment;

public enum PunishmentType {
    BAN,
    MUTE,
    WARN,
    KICK,
    IP_BAN,
    IP_MUTE,
    VOICE_MUTE
}
