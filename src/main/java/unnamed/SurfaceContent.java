/*
 * Composes a surface's body in one step. It picks the background colour from color and
 * absoluteElevation, then builds the modifier that SurfaceKt.backgroundModifier makes from shape,
 * that colour, border and shadowElevation. It adds an accessibility traversal group and an empty
 * pointer input to that modifier, and lays the content out in a Box with it. All inputs arrive
 * through the constructor as final fields, so one instance always composes the same surface.
 * Compose calls invoke with a Composer and the changed flags.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The body of a surface that is not clickable (Material 3's Surface): a box drawn with the
 * surface's shadow, border, shape and colour at its tonal elevation, a traversal group for
 * accessibility that takes the pointer events falling on it, and the content inside.
 */
public final class SurfaceContent extends TaggedValue implements Function2 {
    public final Modifier modifier;
    public final Shape shape;
    public final long color;
    public final float absoluteElevation;
    public final int changed;
    public final ComposeStateD border;
    public final float shadowElevation;
    public final Function2 content;

    public SurfaceContent(Modifier modifier, Shape shape, long color, float absoluteElevation, int changed, ComposeStateD border,
            float shadowElevation, Function2 content) {
        // The 2 matches the two arguments invoke takes, the Composer and the changed flags.
        super(2);
        this.modifier = modifier;
        this.shape = shape;
        this.color = color;
        this.absoluteElevation = absoluteElevation;
        this.changed = changed;
        this.border = border;
        this.shadowElevation = shadowElevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When only bit 1 is set among bits 0, 1 and 3 of the changed flags (11 is 0b1011) and the
        // composer can skip, the whole group is skipped and nothing below it recomposes.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        long background = SurfaceKt.contentColor(color, absoluteElevation, composer);
        Modifier surface = SurfaceKt.backgroundModifier(modifier, shape, background, border, shadowElevation);
        // The false means descendants are not merged, so screen readers visit the surface's
        // children as one group but still one by one.
        surface = SemanticsModifierKt.semantics(surface, false, (Function1) receiver -> {
            SemanticsPropertiesKt.setTraversalGroup((SemanticsPropertyReceiver) receiver, true);
            return kotlin.Unit.INSTANCE;
        });
        // An empty pointer input: events on the surface stop here instead of reaching what lies beneath.
        surface = SuspendingPointerInputFilterKt.pointerInput(surface, kotlin.Unit.INSTANCE, (Function2) (scope, continuation) -> kotlin.Unit.INSTANCE);
        // With TopStart alignment and propagateMinConstraints true, the content gets the surface's
        // minimum size constraints. It is called with changed 0, so it decides its own skipping.
        BoxKt.Box(surface, Alignment.Companion.getTopStart(), true, (Function3) (scope, c, f) -> {
            content.invoke(c, 0);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
