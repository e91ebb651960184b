/*
 * Two scope values, GLOBAL and SERVER, carrying no extra state.
 */
package net.prilatia.api.punishment;

public enum PunishmentScope {
    GLOBAL,
    SERVER
}
