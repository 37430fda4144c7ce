/*
 * Immutable holder of 31 colour values stored as longs in numbered slots. The 27-argument
 * constructor takes Material 3 role names and fills the numbered slots in order, and each getter
 * reads one slot back. Slots 27 to 30 have no getter, so they are only reachable as fields, as
 * tinted() in OverviewComposables does when it copies a scheme. No value is checked or converted,
 * so a scheme holds exactly what its caller passed.
 */
package unnamed;

public final class ColorScheme {
    /**
     * Slot 0 is read back by getPrimary, and OverviewScreen and ToggleSection both read colours
     * from a scheme through these getters.
     */
    public final long color0;
    public final long color1;
    public final long color2;
    public final long color3;
    /**
     * Slot 4 is inverse primary, placed right after the primary container pair, so any caller
     * using the 31-argument form must keep this order.
     */
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;
    public final long color8;
    public final long color9;
    public final long color10;
    public final long color11;
    public final long color12;
    public final long color13;
    public final long color14;
    public final long color15;
    public final long color16;
    /**
     * Slots 17 and 18 are the surface variant pair. OverviewScreen paints its background with slot
     * 17 when the status is inactive, and a tinted section overwrites both slots with the primary
     * container pair.
     */
    public final long color17;
    public final long color18;
    public final long color19;
    public final long color20;
    public final long color21;
    public final long color22;
    public final long color23;
    public final long color24;
    public final long color25;
    public final long color26;
    /**
     * Slots 27 to 30 are the only ones no getter reads; tinted() still copies them through
     * unchanged.
     */
    public final long color27;
    public final long color28;
    public final long color29;
    public final long color30;

    /**
     * Stores each argument in the field with the same number and does no checking; nothing is
     * derived from the other slots.
     */
    public ColorScheme(long color0, long color1, long color2, long color3, long color4, long color5, long color6, long color7, long color8, long color9, long color10, long color11, long color12, long color13, long color14, long color15, long color16, long color17, long color18, long color19, long color20, long color21, long color22, long color23, long color24, long color25, long color26, long color27, long color28, long color29, long color30) {
        this.color0 = color0;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
        this.color9 = color9;
        this.color10 = color10;
        this.color11 = color11;
        this.color12 = color12;
        this.color13 = color13;
        this.color14 = color14;
        this.color15 = color15;
        this.color16 = color16;
        this.color17 = color17;
        this.color18 = color18;
        this.color19 = color19;
        this.color20 = color20;
        this.color21 = color21;
        this.color22 = color22;
        this.color23 = color23;
        this.color24 = color24;
        this.color25 = color25;
        this.color26 = color26;
        this.color27 = color27;
        this.color28 = color28;
        this.color29 = color29;
        this.color30 = color30;
    }
    /**
     * The Material 3 colour roles in Material's constructor order (primary .. outline) as colors 0-26; the last
     * four stay Color.Unspecified (packed 16).
     */
    public ColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer, long outline) {
        this(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, 16L, 16L, 16L, 16L);
    }

    /**
     * Each getter returns one fixed slot, from getPrimary for color0 up to getOutline for color26,
     * matching the argument order of the 27-argument constructor.
     */
    public long getPrimary() {
        return color0;
    }

    public long getOnPrimary() {
        return color1;
    }

    public long getPrimaryContainer() {
        return color2;
    }

    public long getOnPrimaryContainer() {
        return color3;
    }

    public long getInversePrimary() {
        return color4;
    }

    public long getSecondary() {
        return color5;
    }

    public long getOnSecondary() {
        return color6;
    }

    public long getSecondaryContainer() {
        return color7;
    }

    public long getOnSecondaryContainer() {
        return color8;
    }

    public long getTertiary() {
        return color9;
    }

    public long getOnTertiary() {
        return color10;
    }

    public long getTertiaryContainer() {
        return color11;
    }

    public long getOnTertiaryContainer() {
        return color12;
    }

    public long getBackground() {
        return color13;
    }

    public long getOnBackground() {
        return color14;
    }

    public long getSurface() {
        return color15;
    }

    public long getOnSurface() {
        return color16;
    }

    public long getSurfaceVariant() {
        return color17;
    }

    public long getOnSurfaceVariant() {
        return color18;
    }

    /**
     * Slot 19, surface tint, is kept as given; tinted() copies it unchanged.
     */
    public long getSurfaceTint() {
        return color19;
    }

    public long getInverseSurface() {
        return color20;
    }

    public long getInverseOnSurface() {
        return color21;
    }

    public long getError() {
        return color22;
    }

    public long getOnError() {
        return color23;
    }

    public long getErrorContainer() {
        return color24;
    }

    public long getOnErrorContainer() {
        return color25;
    }

    public long getOutline() {
        return color26;
    }
}
