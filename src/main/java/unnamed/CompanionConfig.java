/*
 * One class serves several companions, selected by the kind passed in. Kinds 5, 7 and 14 register
 * their conversion group with ConversionFunc, and kind 5 also supplies the CIELAB transfer pair.
 * Kind 16 writes an event's common fields. Other kinds register nothing.
 */
package unnamed;

import io.sentry.ILogger;
import io.sentry.ObjectWriter;
import java.io.IOException;

/**
 * Companion of a colour class (merged): kind 5 CIELAB (XyzConverter.MATH: the CIELAB transfer
 * function and its inverse), 7 Oklch (RgbConverter), 14 packed sRGB (Srgb8Color), 2 ZCAM
 * (ZcamAppearance, outside the graph: it needs viewing conditions). register() and install() add
 * the class's conversions to ConverterRegistry.
 */
public final class CompanionConfig {
    /**
     * 6/29 is CIELAB's knee: transfer switches at its cube, about 0.008856, and inverseTransfer at
     * the value itself, about 0.2069.
     */
    private static final double EPSILON = 6.0 / 29.0;
    public final int kind;

    public CompanionConfig(Object unused, int kind) {
        this.kind = kind;
    }

    public CompanionConfig(int kind) {
        this.kind = kind;
    }

    /** CIELAB's f(t): the cube root above (6/29)^3, a line below. */
    public final double transfer(double t) {
        // Example: 0.125 is above the knee and gives its cube root, 0.5; 0.008 is below it and
        // gives 0.008 / (108/841) + 4/29 ≈ 0.2002, on the line that meets the curve at the knee.
        return t > EPSILON * EPSILON * EPSILON ? Math.cbrt(t) : t / (3.0 * EPSILON * EPSILON) + 4.0 / 29.0;
    }

    /** The inverse of transfer. Example: 1.0 gives 1.0, 4/29 gives 0. */
    public final double inverseTransfer(double f) {
        return f > EPSILON ? f * f * f : 3.0 * EPSILON * EPSILON * (f - 4.0 / 29.0);
    }

    public final void register() {
        // Kind 5 maps to group 4, 7 to 10, and 14 to 20; any other kind, 2 and 16 included,
        // registers nothing, and install only forwards here.
        if (kind == 5) {
            ConversionFunc.registerGroup(4);
        } else if (kind == 7) {
            ConversionFunc.registerGroup(10);
        } else if (kind == 14) {
            ConversionFunc.registerGroup(20);
        }
    }

    public final void install() {
        register();
    }

    /**
     * Kind 16, an event's serializer: writes the fields every event has (BaseEvent), the id and
     * the contexts, then tags and extra values when there are any.
     */
    public final void serialize(BaseEvent event, ObjectWriter writer, ILogger logger) throws IOException {
        // event_id is written only when set, contexts always, and tags and extra only when
        // non-null and non-empty, in that order, so the output never carries an empty tags or
        // extra object.
        if (event.eventId != null) {
            writer.name("event_id").value(logger, event.eventId);
        }
        writer.name("contexts").value(logger, event.contexts);
        if (event.tags != null && !event.tags.isEmpty()) {
            writer.name("tags").value(logger, event.tags);
        }
        if (event.extras != null && !event.extras.isEmpty()) {
            writer.name("extra").value(logger, event.extras);
        }
    }
}
