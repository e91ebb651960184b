/*
 * Checks how AddonConsole formats its output. Each line gets a "[PrilaTia <name>] " prefix in the
 * brand colour, then the message in a colour set by the level, and ends with an ANSI reset. When a
 * string sink is given, lines go to it as TrueColor escape text and the component sink is never
 * called. Without one, the Adventure components are passed on instead.
 */
package net.prilatia.api.console;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.TextColor;
import org.junit.jupiter.api.Test;

class AddonConsoleTest {
    /**
     * Each colour is an SGR 38;2;r;g;b sequence. The brand is the same colour as 0xFF650D in the
     * component test.
     */
    private static final String BRAND = "\u001B[38;2;255;101;13m[PrilaTia Appeals] ";
    private static final String ERROR = "\u001B[38;2;255;85;85m";
    private static final String RESET = "\u001B[0m";

    @Test
    void writesPrefixedTrueColorLines() {
        List<Component> components = new ArrayList<>();
        List<String> lines = new ArrayList<>();
        AddonConsole console = new AddonConsole(" Appeals ", components::add, lines::add);

        console.info("loaded");
        console.step("step");
        console.success("ok");
        console.warning("careful");
        // The raw ESC and the single-character CSI are stripped from the message. Only the
        // printable "[31m" survives, and it cannot change the terminal colour.
        console.error("bad \u001B[31mred\u009B");
        // blank() writes only a reset.
        console.blank();

        assertEquals(List.of(
            BRAND + "\u001B[38;2;214;214;214mloaded" + RESET,
            BRAND + "\u001B[38;2;255;101;13mstep" + RESET,
            BRAND + "\u001B[38;2;85;255;85mok" + RESET,
            BRAND + "\u001B[38;2;255;179;71mcareful" + RESET,
            BRAND + ERROR + "bad [31mred" + RESET,
            RESET), lines);
        assertTrue(components.isEmpty());
    }

    @Test
    void passesComponentsWithoutAStringOutput() {
        List<Component> components = new ArrayList<>();
        new AddonConsole("Appeals", components::add).success("ok");

        assertEquals(List.of(Component.text("[PrilaTia Appeals] ", TextColor.color(0xFF650D))
            .append(Component.text("ok", TextColor.color(0x55FF55)))), components);
    }

    @Test
    void writesEachStackTraceLineAsAnErrorLine() {
        List<String> lines = new ArrayList<>();
        AddonConsole console = new AddonConsole("Appeals", component -> fail(), lines::add);
        Exception failure = new IllegalStateException("boom");

        console.error("failed", failure);

        assertEquals(BRAND + ERROR + "failed" + RESET, lines.get(0));
        assertEquals(BRAND + ERROR + "java.lang.IllegalStateException: boom" + RESET, lines.get(1));
        // The count is one line for the message, one for the exception header and one per stack
        // frame.
        assertEquals(failure.getStackTrace().length + 2, lines.size());
        assertTrue(lines.stream().allMatch(line -> line.startsWith(BRAND + ERROR)));
    }

    @Test
    void childrenInheritTheirParentsColour() {
        Component line = Component.text("a", TextColor.color(0x010203))
            .append(Component.text("b"))
            .append(Component.text("c", TextColor.color(0x0A0B0C)));

        // The uncoloured "b" repeats its parent's 1;2;3 code, and the whole line ends with a
        // single reset.
        assertEquals("\u001B[38;2;1;2;3ma\u001B[38;2;1;2;3mb\u001B[38;2;10;11;12mc" + RESET,
            TrueColorAnsi.serialize(line));
    }

    @Test
    void refusesABlankAddonName() {
        assertThrows(IllegalArgumentException.class, () -> new AddonConsole("  ", component -> {}));
    }
}
