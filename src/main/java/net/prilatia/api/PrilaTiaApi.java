package net.prilatia.api;

import net.prilatia.api.player.PlayerService;
import net.prilatia.api.punishment.PunishmentService;

/**
 * Entry point to the punishment and player services, obtained through PrilaTiaProvider.
 */
public interface PrilaTiaApi {
    String version();

    PunishmentService punishments();

    PlayerService players();
}
