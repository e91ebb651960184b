package net.prilatia.api.event;

/**
 * Tells which kind of enforcement a PrilaTiaPunishmentEnforceEvent is about.
 */
public enum PrilaTiaEnforcementType {
    BAN_LOGIN,
    KICK,
    MUTE_CHAT,
    MUTE_COMMAND
}
