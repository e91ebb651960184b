import java.time.Duration;
import java.time.Instant;
import java.util.UUID;

import net.prilatia.api.PrilaTiaProvider;
import net.prilatia.api.addon.PrilaTiaAddon;
import net.prilatia.api.console.AddonConsole;
import net.prilatia.api.event.PrilaTiaPunishmentCreatedEvent;
import net.prilatia.api.punishment.Punishment;
import net.prilatia.api.punishment.PunishmentType;

/**
 * A small addon: registers itself, writes TrueColor console lines and handles a created punishment.
 * No core plugin is loaded here, so the API itself is not available.
 */
public final class ExampleAddon {
    public static void main(String[] args) {
        AddonConsole console = new AddonConsole("Example", component -> {}, System.out::println);
        PrilaTiaProvider.registerAddon(new PrilaTiaAddon("example", "Example", "1.0.0", "Shows the API", "enabled"));
        console.step("Registered addons: " + PrilaTiaProvider.addons());
        if (!PrilaTiaProvider.available()) console.warning("PrilaTia API is not available: no core plugin is loaded.");

        Instant now = Instant.now();
        Punishment mute = new Punishment("1", PunishmentType.MUTE, "Steve", UUID.randomUUID(), "Console", null,
            "Spam", now, now.plus(Duration.ofHours(1)), null, "", "", "", "GLOBAL", "", false);
        PrilaTiaPunishmentCreatedEvent event = new PrilaTiaPunishmentCreatedEvent(mute);
        // The server's event dispatch is not rebuilt here, so the listener is called directly.
        onPunishmentCreated(event);
        console.info("Punishment " + mute.id() + " is " + mute.status());
        console.success("Enforcement delay: " + event.enforcementDelay() + ", cancelled: " + event.isCancelled());
        console.error("Could not reach the appeals board", new IllegalStateException("example failure"));
        console.blank();
    }

    static void onPunishmentCreated(PrilaTiaPunishmentCreatedEvent event) {
        event.enforcementDelay(Duration.ofSeconds(5));
    }
}
