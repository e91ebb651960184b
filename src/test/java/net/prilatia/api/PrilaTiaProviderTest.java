/*
 * Checks the static registry in PrilaTiaProvider, which holds one slot for the current API and a
 * keyed set of addon descriptors, and also checks the descriptor record's input rules. The
 * registry is shared process-wide state. Each test therefore expects it empty at the start and
 * unregisters everything it added before it ends.
 */
package net.prilatia.api;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.mock;

import java.util.List;

import net.prilatia.api.addon.PrilaTiaAddon;
import org.junit.jupiter.api.Test;

class PrilaTiaProviderTest {
    @Test
    void registersReplacesAndUnregistersTheApi() {
        PrilaTiaApi first = mock(PrilaTiaApi.class);
        PrilaTiaApi second = mock(PrilaTiaApi.class);
        IllegalStateException missing = assertThrows(IllegalStateException.class, PrilaTiaProvider::get);
        assertEquals("PrilaTia API is not available yet.", missing.getMessage());
        assertFalse(PrilaTiaProvider.available());
        assertTrue(PrilaTiaProvider.optional().isEmpty());

        PrilaTiaProvider.register(first);
        assertSame(first, PrilaTiaProvider.get());
        PrilaTiaProvider.register(second);
        assertSame(second, PrilaTiaProvider.get());
        // Unregistering an API that is no longer the current one leaves the current one in place.
        PrilaTiaProvider.unregister(first);
        assertSame(second, PrilaTiaProvider.optional().orElseThrow());
        PrilaTiaProvider.unregister(second);
        assertFalse(PrilaTiaProvider.available());
    }

    @Test
    void addonIdsShareASlotOnceTrimmedAndLowerCased() {
        PrilaTiaAddon later = new PrilaTiaAddon("myaddon", "Alpha", "2", "", "");
        PrilaTiaProvider.registerAddon(new PrilaTiaAddon(" MyAddon ", "Zeta", "1", "", ""));
        PrilaTiaProvider.registerAddon(later);
        PrilaTiaProvider.registerAddon(new PrilaTiaAddon("other", "beta", "1", "", ""));

        // " MyAddon " and "myaddon" normalise to the same key, so the later registration took the
        // slot. A lookup with other casing and spaces still finds it.
        assertSame(later, PrilaTiaProvider.addon(" MYADDON").orElseThrow());
        // Zeta is missing because it lost its slot to Alpha, so the list holds one descriptor per
        // id.
        assertEquals(List.of("Alpha", "beta"), PrilaTiaProvider.addons().stream().map(PrilaTiaAddon::name).toList());
        assertThrows(NullPointerException.class, () -> PrilaTiaProvider.addon(null));

        PrilaTiaProvider.unregisterAddon("MyAddon ");
        PrilaTiaProvider.unregisterAddon("other");
        assertTrue(PrilaTiaProvider.addons().isEmpty());
    }

    @Test
    void addonDescriptorTrimsFieldsAndRefusesBlankIdOrName() {
        PrilaTiaAddon addon = new PrilaTiaAddon(" appeals ", " Appeals ", null, " Lets players appeal ", null);
        // Fields are trimmed, and null version and status become "".
        assertEquals(new PrilaTiaAddon("appeals", "Appeals", "", "Lets players appeal", ""), addon);
        assertThrows(IllegalArgumentException.class, () -> new PrilaTiaAddon("  ", "Appeals", "", "", ""));
        assertThrows(IllegalArgumentException.class, () -> new PrilaTiaAddon("appeals", null, "", "", ""));
    }
}
