/*
 * Writes prefixed, colour-coded log lines for an addon. Each level method puts the message in its
 * level colour after a brand-coloured "[PrilaTia name] " prefix, then emit sends the line to
 * exactly one sink: as an ANSI string when a string sink was given, otherwise as a component. The
 * choice of sink is fixed when the instance is built.
 */
package net.prilatia.api.console;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;
import java.util.function.Consumer;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.TextColor;

/**
 * Small console helper for PrilaTia addons. It writes 24-bit TrueColor ANSI text when a string
 * output is given and otherwise passes the components to the component output.
 */
public final class AddonConsole {
    /**
     * The brand colour is used both for the prefix and for step messages, so step lines appear in
     * one colour throughout.
     */
    private static final TextColor BRAND = TextColor.color(0xFF650D);
    private static final TextColor TEXT = TextColor.color(0xD6D6D6);
    private static final TextColor SUCCESS = TextColor.color(0x55FF55);
    private static final TextColor WARNING = TextColor.color(0xFFB347);
    private static final TextColor ERROR = TextColor.color(0xFF5555);

    private final Component prefix;
    private final Consumer<Component> output;
    private final Consumer<String> trueColorOutput;

    /**
     * With no string sink, every line goes to the component output.
     */
    public AddonConsole(String addonName, Consumer<Component> output) {
        this(addonName, output, null);
    }

    public AddonConsole(String addonName, Consumer<Component> output, Consumer<String> trueColorOutput) {
        String name = Objects.requireNonNull(addonName, "addonName").trim();
        if (name.isEmpty()) throw new IllegalArgumentException("addonName cannot be blank");
        // The name is trimmed first, e.g. " Appeals " gives the prefix "[PrilaTia Appeals] ".
        this.prefix = Component.text("[PrilaTia " + name + "] ", BRAND);
        this.output = Objects.requireNonNull(output, "output");
        // May be null; when it is set, the component output is never called, even though it still
        // has to be non-null.
        this.trueColorOutput = trueColorOutput;
    }

    /**
     * A blank line carries no prefix; with a string sink it serializes to just the reset sequence.
     */
    public void blank() { emit(Component.empty()); }
    public void info(String message) { write(message, TEXT); }
    public void step(String message) { write(message, BRAND); }
    public void success(String message) { write(message, SUCCESS); }
    public void warning(String message) { write(message, WARNING); }
    public void error(String message) { write(message, ERROR); }

    public void error(String message, Throwable throwable) {
        error(message);
        // A null throwable logs only the message.
        if (throwable == null) return;

        StringWriter stackTrace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stackTrace));
        // Each stack-trace line becomes its own prefixed error line, so a three-line trace
        // produces four lines in total, counting the message.
        stackTrace.toString().lines().forEach(line -> write(line, ERROR));
    }

    private void write(String message, TextColor color) {
        // A null message gives a line with only the prefix.
        emit(prefix.append(Component.text(message == null ? "" : message, color)));
    }

    private void emit(Component component) {
        if (trueColorOutput == null) {
            output.accept(component);
        } else {
            trueColorOutput.accept(TrueColorAnsi.serialize(component));
        }
    }
}
