/*
 * Computes Material 3 surface colours from a ColorScheme as packed longs. contentColorFor maps a
 * background to its paired content colour, and its composable overload falls back to the ambient
 * content colour. contentColorAlpha blends the surface tint over the surface by an alpha that
 * grows with elevation, and border forwards to Compose's border modifier. Both library functions
 * are reached through method handles found once, when the class loads.
 */
package unnamed;

import static unnamed.ComposeBridge.find;
import static unnamed.ComposeBridge.rethrow;

import androidx.compose.foundation.BorderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Material 3's colour rules for a surface (ColorScheme.kt, Surface.kt), on the theme's ColorScheme
 * and packed Compose colours: the content colour that goes with a background colour, a surface
 * colour at a tonal elevation, and a surface's border.
 */
public abstract class ContentColors {
    /**
     * The first class given to find is the return type and the rest are the parameters, as the
     * two-argument invoke returning a long shows. Colours travel as longs and the border width as
     * a float.
     */
    private static final MethodHandle COMPOSITE_OVER = find(ColorKt.class, "compositeOver--OWjLjI", long.class, long.class, long.class);
    private static final MethodHandle BORDER = find(BorderKt.class, "border-ziNgDLE", Modifier.class, Modifier.class, float.class, Brush.class, Shape.class);

    /** {@code colorScheme.contentColorFor(background)}: the scheme's "on" colour of a scheme colour, else Unspecified. */
    public static final long contentColorFor(ColorScheme scheme, long background) {
        // Matching uses exact packed-colour equality in this fixed order, so when two scheme
        // colours are equal the earlier one wins: if primary equals surface, a surface background
        // gets onPrimary.
        if (background == scheme.getPrimary()) return scheme.getOnPrimary();
        if (background == scheme.getSecondary()) return scheme.getOnSecondary();
        if (background == scheme.getTertiary()) return scheme.getOnTertiary();
        if (background == scheme.getBackground()) return scheme.getOnBackground();
        if (background == scheme.getError()) return scheme.getOnError();
        if (background == scheme.getSurface()) return scheme.getOnSurface();
        if (background == scheme.getSurfaceVariant()) return scheme.getOnSurfaceVariant();
        if (background == scheme.getPrimaryContainer()) return scheme.getOnPrimaryContainer();
        if (background == scheme.getSecondaryContainer()) return scheme.getOnSecondaryContainer();
        if (background == scheme.getTertiaryContainer()) return scheme.getOnTertiaryContainer();
        if (background == scheme.getErrorContainer()) return scheme.getOnErrorContainer();
        // The inverse primary is paired with primary itself rather than with an on colour.
        if (background == scheme.getInversePrimary()) return scheme.getPrimary();
        if (background == scheme.getInverseSurface()) return scheme.getInverseOnSurface();
        return Longs.Unspecified;
    }

    /** {@code contentColorFor(background)} (composable): the theme's content colour, else the current LocalContentColor. */
    public static final long contentColorFor(long background, Composer composer) {
        long color = contentColorFor((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme), background);
        // A background that matches no scheme colour, such as a custom colour, yields the
        // LocalContentColor in effect.
        return color != Longs.Unspecified ? color : ((Longs) composer.consume(CompositionLocals.LocalContentColor)).value;
    }

    /**
     * {@code colorScheme.surfaceColorAtElevation(elevation)}: the surface colour with the surface
     * tint laid over it, the more opaque the higher the elevation (dp); the surface itself at 0.
     */
    public static final long contentColorAlpha(ColorScheme scheme, float elevation) {
        // At exactly zero the plain surface is returned, with no compositing.
        if (FloatUtils.areEqual(elevation, 0.0F)) {
            return scheme.getSurface();
        }
        // Example: elevation 1 gives a tint alpha of (4.5 × ln 2 + 2) / 100 ≈ 0.051, and elevation
        // 3 gives (4.5 × ln 4 + 2) / 100 ≈ 0.082.
        float alpha = ((4.5F * (float) Math.log(elevation + 1.0F)) + 2.0F) / 100.0F;
        try {
            return (long) COMPOSITE_OVER.invoke(Longs.withAlpha(scheme.getSurfaceTint(), alpha), scheme.getSurface());
        } catch (Throwable e) {
            // invoke is declared to throw Throwable, so it is caught here and handed to rethrow,
            // and the method throws rethrow's result.
            throw rethrow(e);
        }
    }

    /** {@code modifier.border(width, brush, shape)}: a border width dp wide painted with brush. */
    public static final Modifier border(Modifier modifier, float width, Brush brush, Shape shape) {
        try {
            return (Modifier) BORDER.invoke(modifier, width, brush, shape);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
}
