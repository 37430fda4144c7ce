/*
 * Captures the full argument list of one ComposableHelper.render call so that the call can be
 * repeated later with a new Composer. invoke passes every stored field back in the same order and
 * takes only the Composer from its own arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda extends TaggedValue implements Function2 {
    /**
     * The fields from context through layout are the render arguments in declaration order. They
     * are fixed at construction, so each repeat renders with the same values.
     */
    public final TextFieldValue context;
    public final EventChannel scrollBehavior;
    public final Modifier dispatcher;
    public final boolean enabled;
    public final boolean reverse;
    public final HandleState handle;
    public final Function2 onStart;
    public final Function2 onStop;
    public final Function2 onResume;
    public final Function2 onPause;
    public final boolean clip;
    public final ShapeSpec shape;
    public final KeyboardOptions modifier;
    public final DensitySpec density;
    public final boolean visible;
    public final int mode;
    public final ComposeStateH colors;
    public final TextStyleSpec textStyle;
    public final LongPack layout;
    /**
     * The three int words go last to render, after the Composer, and only the first is altered
     * before use.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;

    @Override
    public final Object invoke(Object average, Object i) {
        // The first argument must be a Composer, or the cast throws ClassCastException before
        // render runs; the second must be a Number, though its value is not used.
        Composer colorSelection = (Composer) average;
        ((Number) i).intValue();
        // ORs 1 into changedFlags, setting its lowest bit whatever it held; for example, 6 becomes
        // 7. changedFlags2 and changedFlags3 pass through unchanged.
        ComposableHelper.render(this.context, this.scrollBehavior, this.dispatcher, this.enabled, this.reverse, this.handle, this.onStart, this.onStop, this.onResume, this.onPause, this.clip, this.shape, this.modifier, this.density, this.visible, this.mode, this.colors, this.textStyle, this.layout, colorSelection, this.changedFlags | 1, this.changedFlags2, this.changedFlags3);
        return Unit.INSTANCE;
    }

    /**
     * Stores every argument as given; none is checked for null here.
     */
    public ComposableContentLambda(final TextFieldValue context, final EventChannel scrollBehavior, final Modifier dispatcher, final boolean enabled, final boolean reverse, final HandleState handle, final Function2 onStart, final Function2 onStop, final Function2 onResume, final Function2 onPause, final boolean clip, final ShapeSpec shape, final KeyboardOptions modifier, final DensitySpec density, final boolean visible, final int mode, final ComposeStateH colors, final TextStyleSpec textStyle, final LongPack layout, final int changedFlags, final int changedFlags2, final int changedFlags3) {
        super(2);
        this.context = context;
        this.scrollBehavior = scrollBehavior;
        this.dispatcher = dispatcher;
        this.enabled = enabled;
        this.reverse = reverse;
        this.handle = handle;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onResume = onResume;
        this.onPause = onPause;
        this.clip = clip;
        this.shape = shape;
        this.modifier = modifier;
        this.density = density;
        this.visible = visible;
        this.mode = mode;
        this.colors = colors;
        this.textStyle = textStyle;
        this.layout = layout;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
    }
}
