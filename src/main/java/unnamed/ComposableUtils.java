/*
 * Draws a painter as an icon inside its own restart group. A missing modifier falls back to
 * Modifier, and a missing tint falls back to the current content colour. The colour becomes a tint
 * filter unless it is unspecified, a painter without a finite intrinsic size is sized 24 by 24,
 * and foundation's Image does the drawing. Compose functions whose names Java cannot spell go
 * through the reflective call helper, which turns any reflective failure into
 * IllegalStateException. The restart lambda re-enters Icon with the resolved modifier, so
 * recomposition repeats the same steps.
 */
package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;

/**
 * The screens' icon composable (Material's Icon(painter, contentDescription, modifier, tint), called
 * as compiled code calls it: then the composer, the changed flags and the default mask). The
 * painter is drawn by foundation's Image, fitted, tinted with tint or else the content colour; a
 * painter without an intrinsic size gets 24 dp. Hashed Compose names are called by reflection.
 */
public final class ComposableUtils {
    private ComposableUtils() {
    }

    public static final void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        // The group opened here is closed by endRestartGroup below; its key has to stay constant
        // so Compose can match this call across recompositions.
        composer = composer.startRestartGroup(-2142239481);
        // Bit value 4 of defaults marks modifier as not given, and a null modifier is treated the
        // same way.
        if ((defaults & 4) != 0 || modifier == null) {
            modifier = Modifier.Companion;
        }
        long color = tint;
        // Bit value 8 marks tint as not given: the colour is then read from LocalContentColor,
        // taken from a Longs' value field if the local holds one, and otherwise obtained by
        // unboxing a Compose Color reflectively.
        if ((defaults & 8) != 0) {
            Object content = composer.consume(CompositionLocals.LocalContentColor);
            color = content instanceof Longs ? ((Longs) content).value : (Long) call(Color.class, content, "unbox-impl", new Class[0]);
        }
        // An unspecified colour gives no filter at all; any other colour goes to the
        // default-argument form of ColorFilter.tint with mask 2, so the blend mode takes its
        // default.
        ColorFilter filter = color == Longs.Unspecified ? null
                : (ColorFilter) call(ColorFilter.Companion.getClass(), ColorFilter.Companion, "tint-xETnrds$default",
                        new Class[]{ColorFilter.Companion.getClass(), long.class, int.class, int.class, Object.class},
                        ColorFilter.Companion, color, 0, 2, null);
        // The packed intrinsic size comes back boxed from the reflective call, hence the Long
        // cast.
        long size = (Long) call(Painter.class, painter, "getIntrinsicSize-NH-jbRc", new Class[0]);
        Modifier sized = modifier;
        // A Size packs width and height as float bits; Size.Unspecified holds NaNs.
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        // For example, a painter reporting a NaN width is sized 24 by 24, while a finite size
        // leaves the modifier as given.
        if (Float.isNaN(width) || Float.isNaN(height) || Float.isInfinite(width) || Float.isInfinite(height)) {
            sized = ComposeInline.size(modifier, 24.0f, 24.0f);
        }
        // The changed value 8 and default mask 0 passed to Image are fixed and do not depend on
        // this call's own flags.
        ImageKt.Image(painter, contentDescription, sized, Alignment.Companion.getCenter(), ContentScale.Companion.getFit(), 1.0f, filter,
                composer, 8, 0);
        // endRestartGroup returns null when nothing read in this group can invalidate it;
        // otherwise the lambda is how Compose re-runs this call.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier m = modifier;
            scope.updateScope((c, f) -> {
                // The re-run gets changed with bit 0 set, while defaults stays as given, so an
                // unspecified tint is read from the content colour again.
                Icon(painter, contentDescription, m, tint, (Composer) c, changed | 1, defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** The same as Icon. */
    public static final void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        Icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** The same as Icon. */
    public static final void showIcon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /** The same as Icon. */
    public static final void invoke(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        Icon(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }

    private static Object call(Class owner, Object target, String name, Class[] types, Object... args) {
        try {
            // For the ColorFilter companion the receiver is passed as null, so the method is
            // invoked as a static and the companion travels among args instead. Exceptions thrown
            // inside the invoked method arrive as InvocationTargetException, a
            // ReflectiveOperationException, so they are wrapped as well.
            return owner.getMethod(name, types).invoke(owner == ColorFilter.Companion.getClass() ? null : target, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Compose call " + name + " failed", e);
        }
    }
}
