/*
 * Bundles five palettes as maps from shade to colour and defines value equality over them. That
 * equality is what lets a new theme be compared with the last one applied.
 */
package unnamed;

import java.util.Map;

/**
 * A theme as its overlays get it (normalizeTheme): each palette as shade to sRGB colour. The theme
 * service keeps the last one it applied (ThemeServiceBase.cachedColors) and skips a
 * refresh whose theme equals it.
 */
public final class CachedColors {
    public final Map<Integer, Integer> neutral1;
    public final Map<Integer, Integer> neutral2;
    public final Map<Integer, Integer> accent1;
    public final Map<Integer, Integer> accent2;
    public final Map<Integer, Integer> accent3;

    public CachedColors(Map<Integer, Integer> neutral1, Map<Integer, Integer> neutral2, Map<Integer, Integer> accent1,
            Map<Integer, Integer> accent2, Map<Integer, Integer> accent3) {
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
        if (!(other instanceof CachedColors)) {
            return false;
        }
        CachedColors colors = (CachedColors) other;
        // Map.equals compares entries, not identity or order, so two themes built separately with
        // the same shades and colours are equal.
        return neutral1.equals(colors.neutral1) && neutral2.equals(colors.neutral2) && accent1.equals(colors.accent1)
                && accent2.equals(colors.accent2) && accent3.equals(colors.accent3);
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, so equal themes hash alike. The 31
        // multiplier keeps identical palettes in different fields from simply cancelling out.
        return (((neutral1.hashCode() * 31 + neutral2.hashCode()) * 31 + accent1.hashCode()) * 31 + accent2.hashCode()) * 31 + accent3.hashCode();
    }

    @Override
    public String toString() {
        return "CachedColors(neutral1=" + neutral1 + ", neutral2=" + neutral2 + ", accent1=" + accent1 + ", accent2=" + accent2
                + ", accent3=" + accent3 + ')';
    }
}
