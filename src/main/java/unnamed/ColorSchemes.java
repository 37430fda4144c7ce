/*
 * Builds Material 3 ColorScheme objects from colour roles given as packed Compose colour longs,
 * and exposes the current scheme to composables through a static composition local.
 * lightColorScheme resolves Kotlin-style defaults by filling masked roles from a baseline table,
 * then hands the full list to lightScheme. darkScheme and lightScheme both expand their role list
 * into the ColorScheme constructor, adding primary as the surface tint and a fixed set of error
 * roles that differs between the two. Every colour here travels as an ARGB value shifted into the
 * high 32 bits of a long.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Material 3 colour schemes: the composition local carrying the current ColorScheme, and darkColorScheme /
 * lightColorScheme with the roles the app passes (surfaceTint defaults to primary, the error roles to Material's
 * error palette tokens).
 */
public final class ColorSchemes {
    /**
     * Each ARGB constant is shifted left by 32, the layout Compose uses for an sRGB Color stored
     * as a long. The factory runs only when a composable reads the local with no provider above
     * it. Because the local is static, providing a new scheme recomposes the whole provided
     * subtree, not just the readers.
     */
    public static final ProvidableCompositionLocal LocalColorScheme =
            CompositionLocalKt.staticCompositionLocalOf(() -> lightScheme(0xFF6750A4L << 32, 0xFFFFFFFFL << 32,
                    0xFFEADDFFL << 32, 0xFF21005DL << 32, 0xFFD0BCFFL << 32, 0xFF625B71L << 32, 0xFFFFFFFFL << 32,
                    0xFFE8DEF8L << 32, 0xFF1D192BL << 32, 0xFF7D5260L << 32, 0xFFFFFFFFL << 32, 0xFFFFD8E4L << 32,
                    0xFF31111DL << 32, 0xFFFFFBFEL << 32, 0xFF1C1B1FL << 32, 0xFFFFFBFEL << 32, 0xFF1C1B1FL << 32,
                    0xFFE7E0ECL << 32, 0xFF49454FL << 32, 0xFF313033L << 32, 0xFFF4EFF4L << 32, 0xFF79747EL << 32, 0));

    private ColorSchemes() {
    }

    /** darkColorScheme(primary .. onSurfaceVariant, inverseSurface, inverseOnSurface, outline). */
    public static ColorScheme darkScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer,
            long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background,
            long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant,
            long inverseSurface, long inverseOnSurface, long outline) {
        // The argument after onSurfaceVariant repeats primary as the surface tint. The four
        // shifted constants after inverseOnSurface fill the error roles, and outline goes last, so
        // this order must match the ColorScheme constructor exactly.
        return new ColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                primary, inverseSurface, inverseOnSurface,
                0xFFF2B8B5L << 32, 0xFF601410L << 32, 0xFF8C1D18L << 32, 0xFFF9DEDCL << 32, outline);
    }

    /** lightColorScheme(...); the last argument is Kotlin's default mask, the roles not passed take their defaults. */
    public static ColorScheme lightScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer,
            long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background,
            long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant,
            long inverseSurface, long inverseOnSurface, long outline, int defaults) {
        // Same expansion as darkScheme, with primary again as the surface tint but its own four
        // error constants; the defaults argument is not read here.
        return new ColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary,
                onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer,
                onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant,
                primary, inverseSurface, inverseOnSurface,
                0xFFB3261EL << 32, 0xFFFFFFFFL << 32, 0xFFF9DEDCL << 32, 0xFF410E0BL << 32, outline);
    }

    /**
     * lightColorScheme with Kotlin's default mask: each role whose bit is set in mask takes its
     * default (the baseline tokens of LocalColorScheme's default). The 22 roles are those of
     * lightScheme; their bits are those of the full parameter list (0..18, then inverseSurface 20,
     * inverseOnSurface 21, outline 26).
     */
    public static ColorScheme lightColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer,
            long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background,
            long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant,
            long inverseSurface, long inverseOnSurface, long outline, int mask) {
        // roles[i], defaults[i] and bits[i] describe the same role, so the three arrays must keep
        // the same order and the same length of 22.
        long[] roles = {primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary,
                secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background,
                onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, inverseSurface, inverseOnSurface, outline};
        long[] defaults = {0xFF6750A4L, 0xFFFFFFFFL, 0xFFEADDFFL, 0xFF21005DL, 0xFFD0BCFFL, 0xFF625B71L, 0xFFFFFFFFL,
                0xFFE8DEF8L, 0xFF1D192BL, 0xFF7D5260L, 0xFFFFFFFFL, 0xFFFFD8E4L, 0xFF31111DL, 0xFFFFFBFEL,
                0xFF1C1B1FL, 0xFFFFFBFEL, 0xFF1C1B1FL, 0xFFE7E0ECL, 0xFF49454FL, 0xFF313033L, 0xFFF4EFF4L, 0xFF79747EL};
        // Bit 19 and bits 22 to 25 are absent because the full list's surface tint and error roles
        // are not parameters here; setting those bits in mask changes nothing.
        int[] bits = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 20, 21, 26};
        for (int i = 0; i < roles.length; i++) {
            // Example: mask = 1 | (1 << 20) = 0x100001 replaces primary (i = 0) and inverseSurface
            // (i = 19) with their baseline values and keeps the other twenty roles as passed.
            if ((mask & (1 << bits[i])) != 0) {
                // Baseline entries are plain ARGB and are packed by this shift only when chosen,
                // while roles passed in must already be packed by the caller.
                roles[i] = defaults[i] << 32;
            }
        }
        // Mask 0 is passed on because every role is resolved by now.
        return lightScheme(roles[0], roles[1], roles[2], roles[3], roles[4], roles[5], roles[6], roles[7], roles[8], roles[9],
                roles[10], roles[11], roles[12], roles[13], roles[14], roles[15], roles[16], roles[17], roles[18], roles[19],
                roles[20], roles[21], 0);
    }
}
