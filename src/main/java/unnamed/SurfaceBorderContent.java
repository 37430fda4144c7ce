/*
 * Composable lambda that carries all of a clickable surface's parameters. On invoke it computes
 * the surface colour at the tonal elevation, builds the shape, border and shadow modifier, adds
 * click handling with its ripple, and puts the content in a box. It holds no state of its own;
 * every value comes from the constructor.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The body of a clickable surface (Material 3's Surface with onClick): a box drawn with the
 * surface's shadow, border, shape and colour at its tonal elevation, clickable with a ripple
 * through the given interaction source while enabled, and the content inside.
 */
public final class SurfaceBorderContent extends TaggedValue implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    public final long color;
    public final float absoluteElevation;
    public final int changed;
    public final ComposeStateD border;
    public final float shadowElevation;
    public final ComposeStateH eventSource;
    public final boolean enabled;
    public final Function0 onClick;
    public final Function2 content;

    public SurfaceBorderContent(Modifier modifier, Shape shape, long color, float absoluteElevation, int changed, ComposeStateD border,
            float shadowElevation, ComposeStateH eventSource, boolean enabled, Function0 onClick, Function2 content) {
        super(2);
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.absoluteElevation = absoluteElevation;
        this.changed = changed;
        this.border = border;
        this.shadowElevation = shadowElevation;
        this.eventSource = eventSource;
        this.enabled = enabled;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the changed bits report no new arguments and the composer allows skipping, the
        // previous output is kept and nothing below runs.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // The colour drawn is derived from color and absoluteElevation, not color itself.
        long background = SurfaceKt.contentColor(color, absoluteElevation, composer);
        // Click handling is added after this shape, border and shadow modifier in the chain; it is
        // off when enabled is false, and the ripple follows eventSource's interactions.
        Modifier surface = SurfaceKt.backgroundModifier(modifier, shape, background, border, shadowElevation);
        // A bounded ripple of the default radius and colour (rememberRipple()).
        surface = ComposeInline.clickable(surface, eventSource, SurfaceDefaultsKt.rememberSurfaceState(true, 0.0F, composer, 0, 6),
                enabled, null, null, onClick);
        // Min constraints are passed on to the content (third argument true), so the content of a
        // surface given a minimum size is at least that size.
        BoxKt.Box(surface, Alignment.Companion.getTopStart(), true, (Function3) (scope, c, f) -> {
            // The content is called with 0 for its changed bits.
            content.invoke(c, 0);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
