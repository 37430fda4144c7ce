/*
 * An immutable set of twelve packed colours for a light scheme, plus one shared companion. Each
 * long is a packed Compose colour, not an ARGB int. The constructor takes them in field order:
 * primary through error first, then the five on-colours.
 */
package unnamed;

/**
 * Material's light colour set, the default of its colours composition local (ValueFactory index 9):
 * the twelve colours, each a packed Compose colour.
 */
public final class Palettes {
    /**
     * This instance is created once, when the class loads, and every read of COMPANION returns it.
     */
    public static final PaletteCompanion COMPANION = new PaletteCompanion();

    public final long primary, primaryVariant, secondary, secondaryVariant, background, surface, error;
    public final long onPrimary, onSecondary, onBackground, onSurface, onError;

    /**
     * The arguments are positional and all of the same type, so swapping two of them compiles but
     * assigns a colour to the wrong role.
     */
    public Palettes(long primary, long primaryVariant, long secondary, long secondaryVariant, long background,
            long surface, long error, long onPrimary, long onSecondary, long onBackground, long onSurface, long onError) {
        this.primary = primary;
        this.primaryVariant = primaryVariant;
        this.secondary = secondary;
        this.secondaryVariant = secondaryVariant;
        this.background = background;
        this.surface = surface;
        this.error = error;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onBackground = onBackground;
        this.onSurface = onSurface;
        this.onError = onError;
    }
}
