/*
 * A value type for a theme's five shade-keyed palettes, compared and hashed by content.
 * normalizeTheme reads the five maps to build the per-shade RGB form that is compared between
 * refreshes.
 */
package unnamed;

import java.util.Map;

/**
 * A theme's five system palettes, each a map from shade key (AnimationUtils.keys: 0, 10 ... 1000)
 * to a colour (Convertible, ColorValue for computed ones): neutral1, neutral2 and accent1 to
 * accent3, as in system_neutral1_10 ... system_accent3_1000.
 */
public final class ThemeOptions {
    public final Map neutral1;
    public final Map neutral2;
    public final Map accent1;
    public final Map accent2;
    public final Map accent3;

    public ThemeOptions(Map neutral1, Map neutral2, Map accent1, Map accent2, Map accent3) {
        this.neutral1 = neutral1;
        this.neutral2 = neutral2;
        this.accent1 = accent1;
        this.accent2 = accent2;
        this.accent3 = accent3;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemeOptions)) {
            return false;
        }
        ThemeOptions options = (ThemeOptions) other;
        // Equality compares map contents, so two themes built separately with the same shades are
        // equal; each field is compared with its own equals, so a null palette throws here instead
        // of counting as equal.
        return neutral1.equals(options.neutral1) && neutral2.equals(options.neutral2) && accent1.equals(options.accent1)
                && accent2.equals(options.accent2) && accent3.equals(options.accent3);
    }

    @Override
    public int hashCode() {
        // Folds the five hash codes with factor 31 in field order, to match equals: with hashes 1,
        // 2, 3, 4 and 5 this gives (((1*31+2)*31+3)*31+4)*31+5 = 986115.
        return (((neutral1.hashCode() * 31 + neutral2.hashCode()) * 31 + accent1.hashCode()) * 31 + accent2.hashCode()) * 31 + accent3.hashCode();
    }

    @Override
    public String toString() {
        // The text is labelled ColorScheme rather than with the class name, and each palette is
        // printed through its map's own toString.
        return "ColorScheme(neutral1=" + neutral1 + ", neutral2=" + neutral2 + ", accent1=" + accent1 + ", accent2=" + accent2 + ", accent3=" + accent3 + ')';
    }
}
