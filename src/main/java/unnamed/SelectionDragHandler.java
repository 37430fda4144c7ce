/*
 * Handles a packed pointer offset for one of two gestures, chosen by which constructor built the
 * instance. Kind 0 serves a text field: it first focuses the field or shows the keyboard. Outside
 * Selection mode it then maps the pointer to a character offset, collapses the selection there and
 * reports the new value through the state's onChange channel. Kind 1, when hapticsEnabled is true,
 * triggers haptic feedback, sets a flag state to true and stores the position converted to sp. The
 * generic fields hold different types per kind, so handleGesture casts them by kind. Compose
 * methods with suffixed JVM names are reached through MethodHandles looked up at class load.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;
import android.view.View;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.Unit;

public final class SelectionDragHandler extends TaggedValue implements EventChannel {
    /**
     * 0 from the text-field constructor, 1 from the view constructor; selects the branch in
     * handleGesture.
     */
    public final int kind;
    public final Object target;
    public final Object source;
    /**
     * In kind 0 this is negated and passed as allowKeyboard, so true suppresses the keyboard; in
     * kind 1 it gates all work.
     */
    public final boolean hapticsEnabled;
    public final Object callback;
    public final Object output;

    public SelectionDragHandler(StateHolder state, FocusRequester layoutSource, boolean hapticsEnabled, TextFieldController callback, OffsetMapping outputSink) {
        super(1);
        this.kind = 0;
        this.target = state;
        this.source = layoutSource;
        this.hapticsEnabled = hapticsEnabled;
        this.callback = callback;
        this.output = outputSink;
    }

    public SelectionDragHandler(boolean hapticsEnabled, View view, UnitConverter converter, MutableStateValue selectionValue, MutableStateValue cursorValue) {
        super(1);
        this.kind = 1;
        this.hapticsEnabled = hapticsEnabled;
        this.target = view;
        this.source = converter;
        this.callback = selectionValue;
        this.output = cursorValue;
    }

    /**
     * A missing method throws LinkageError during class initialization, so no instance can be
     * used.
     */
    private static final MethodHandle OFFSET_FOR_POSITION = virtual(TextLayoutResult.class, "getOffsetForPosition-k-4lQ0M", int.class, long.class);
    private static final MethodHandle COMPOSITION = virtual(TextFieldValue.class, "getComposition-MzsxiRA", TextRange.class);
    private static final MethodHandle COPY = virtual(TextFieldValue.class, "copy-3r_uNRQ", TextFieldValue.class, AnnotatedString.class, long.class, TextRange.class);

    /**
     * publicLookup finds only public members of publicly accessible classes; a failed lookup is
     * rethrown as LinkageError naming owner.method.
     */
    private static MethodHandle virtual(Class owner, String name, Class returnType, Class... parameterTypes) {
        try {
            return MethodHandles.publicLookup().findVirtual(owner, name, MethodType.methodType(returnType, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    /** A tap on a text field: an unfocused field asks for focus, a focused one shows the keyboard when allowed. */
    private static void tapToFocus(StateHolder state, FocusRequester focusRequester, boolean allowKeyboard) {
        if (!state.isVisible()) {
            focusRequester.requestFocus();
        } else if (allowKeyboard && state.sink != null) {
            state.sink.show();
        }
    }

    /** The character offset under a position of the text layout. */
    private static int offsetForPosition(TextLayoutHolder layout, long position) {
        try {
            // Any Throwable from the invocation, including errors raised by the layout, is
            // rethrown as IllegalStateException.
            return (int) OFFSET_FOR_POSITION.invoke(layout.layoutResult, position);
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** {@code value.copy(selection = selection)}: the same text and composition, another selection. */
    private static TextFieldValue withSelection(TextFieldValue value, long selection) {
        try {
            // The composition is read from the same value so it survives the copy; selection is a
            // packed TextRange long.
            return (TextFieldValue) COPY.invoke(value, value.getAnnotatedString(), selection, (TextRange) COMPOSITION.invoke(value));
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public final void handleGesture(long pointerOffsetPacked) {
        switch (this.kind) {
            case 0: {
                // If isVisible() is still false after this call, the tap ends at the next check
                // without moving the cursor.
                tapToFocus((StateHolder) this.target, (FocusRequester) this.source, !this.hapticsEnabled);
                if (!((StateHolder) this.target).isVisible()) {
                    return;
                }
                // Outside Selection mode a tap places a collapsed cursor; in Selection mode the
                // boxed offset goes to the controller's updateSelection instead.
                if (((StateHolder) this.target).getMode() != HandleMode.Selection) {
                    TextLayoutHolder layoutResult = ((StateHolder) this.target).getContent();
                    if (layoutResult == null) {
                        return;
                    }
                    StateHolder textState = (StateHolder) this.target;
                    OffsetMapping gesturePriority = (OffsetMapping) this.output;
                    EditProcessor textFieldState = textState.listeners;
                    EventChannel fieldValueCallback = textState.onChange;
                    // Pointer to layout offset, then to an original-text offset through the
                    // mapping: under an identity mapping, layout offset 5 gives position 5, and
                    // collapsedRange(5, 5) is an empty range at 5.
                    int collapsedPosition = gesturePriority.transformedToOriginal(offsetForPosition(layoutResult, pointerOffsetPacked));
                    long cursorRange = CoroutineUtils.collapsedRange(collapsedPosition, collapsedPosition);
                    fieldValueCallback.invoke(withSelection(textFieldState.toTextFieldValue(), cursorRange));
                    // Cursor mode is set only when the processor's text, read again after the
                    // callback, is non-empty.
                    if (textFieldState.toTextFieldValue().getText().length() > 0) {
                        textState.setMode(HandleMode.Cursor);
                    }
                } else {
                    ((TextFieldController) this.callback).updateSelection(ValueOffset.box(pointerOffsetPacked));
                }
                return;
            }
            default: {
                // ValueOffset splits the packed long into x and y pixel floats.
                float xPx = ValueOffset.getX(pointerOffsetPacked);
                float yPx = ValueOffset.getY(pointerOffsetPacked);
                // With haptics disabled, kind 1 ignores the gesture entirely.
                if (this.hapticsEnabled) {
                    ((View) this.target).performHapticFeedback(0);
                    ((MutableStateValue) this.callback).setValue(Boolean.TRUE);
                    MutableStateValue selModifier = (MutableStateValue) this.output;
                    UnitConverter inputTransformation = (UnitConverter) this.source;
                    float xSp = inputTransformation.pxToSp(xPx);
                    // The y value is negated after conversion: if pxToSp halved its input, pointer
                    // (30, 60) would be stored as (15, -30).
                    float ySp = -inputTransformation.pxToSp(yPx);
                    long ps = RangeMath.pack(xSp, ySp);
                    selModifier.setValue(ps);
                }
                return;
            }
        }
    }

    /**
     * EventChannel entry point: the argument is unboxed to the packed long, handled synchronously,
     * and Unit is returned as the Kotlin function result.
     */
    @Override
    public final Object invoke(Object p) {
        // Expects a Offset; any other argument throws ClassCastException.
        handleGesture(ValueOffset.unbox(p));
        return Unit.INSTANCE;
    }
}
