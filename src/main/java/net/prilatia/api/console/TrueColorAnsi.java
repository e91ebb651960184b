/*
 * Turns an Adventure component tree into a string with 24-bit ANSI colour codes. It walks the tree
 * depth first, writing each non-empty text component after the code for its own or inherited
 * colour, and ends with a reset.
 */
package net.prilatia.api.console;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.TextComponent;
import net.kyori.adventure.text.format.TextColor;

final class TrueColorAnsi {
    private static final String ESCAPE = "\u001B[";
    private static final String RESET = ESCAPE + "0m";

    private TrueColorAnsi() {}

    static String serialize(Component component) {
        StringBuilder output = new StringBuilder();
        append(component, null, output);
        // The reset is always appended, even when nothing was written, so the colour does not
        // carry over into later terminal output.
        return output.append(RESET).toString();
    }

    private static void append(Component component, TextColor inheritedColor, StringBuilder output) {
        // A child without its own colour uses its parent's colour.
        TextColor color = component.color() == null ? inheritedColor : component.color();
        // Non-text or empty components write nothing themselves, but their children are still
        // visited.
        if (component instanceof TextComponent text && !text.content().isEmpty()) {
            if (color != null) {
                // For example, 0xFF650D is written as ESC[38;2;255;101;13m.
                output.append(ESCAPE)
                    .append("38;2;")
                    .append(color.red())
                    .append(';')
                    .append(color.green())
                    .append(';')
                    .append(color.blue())
                    .append('m');
            }
            // Removes ESC and the single-byte CSI character from the text, so message content
            // cannot start its own escape sequences.
            output.append(text.content().replace("\u001B", "").replace("\u009B", ""));
        }
        for (Component child : component.children()) append(child, color, output);
    }
}
