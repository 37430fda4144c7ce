/*
 * Immutable holder pairing a list of named colours with a Context. Both fields are set once by the
 * constructor and are read directly.
 */
package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The table of colour names that generated profiles are named after (ProfilesViewModel picks the
 * entry closest to the profile's colour), with the context it was read for.
 */
public final class ColorNames {
    public final Context context;
    public final List<NamedColor> colors;

    public ColorNames(Context context, List<NamedColor> colors) {
        this.context = context;
        this.colors = colors;
    }
}
