package unnamed;

import androidx.compose.ui.geometry.Offset;
import android.view.View;
import android.webkit.ValueCallback;
import kotlin.Unit;

/**
 * Gesture listener with two modes chosen by the constructor; kind decides how the shared fields
 * are cast.
 */
public final class SelectionDragHandler extends TaggedValue implements EventChannel {
    public final int kind;
    public final Object target;
    public final Object source;
    public final boolean hapticsEnabled;
    public final Object callback;
    public final Object output;

    /**
     * Kind 0: text selection drag on a state holder.
     */
    public SelectionDragHandler(StateHolder state, LayoutSource layoutSource, boolean hapticsEnabled, OffsetCallback callback, OutputSink outputSink) {
        super(1);
        this.kind = 0;
        this.target = state;
        this.source = layoutSource;
        this.hapticsEnabled = hapticsEnabled;
        this.callback = callback;
        this.output = outputSink;
    }

    /**
     * Kind 1: view drag that reports the pointer position in sp units.
     */
    public SelectionDragHandler(boolean hapticsEnabled, View view, UnitConverter converter, ObservableValue selectionValue, ObservableValue cursorValue) {
        super(1);
        this.kind = 1;
        this.hapticsEnabled = hapticsEnabled;
        this.target = view;
        this.source = converter;
        this.callback = selectionValue;
        this.output = cursorValue;
    }

    public final void handleGesture(long pointerOffsetPacked) {
        switch (this.kind) {
            case 0: {
                // Haptics flag is passed negated here.
                ColorMathKt.updateSelection((StateHolder) this.target, (LayoutSource) this.source, !this.hapticsEnabled);
                if (!((StateHolder) this.target).isVisible()) {
                    return;
                }
                // Outside selection mode a tap collapses the cursor to the touched offset instead
                // of extending a selection.
                if (((StateHolder) this.target).getMode() != EditMode.Selection) {
                    TextLayoutInfo layoutResult = ((StateHolder) this.target).getContent();
                    if (layoutResult == null) {
                        return;
                    }
                    StateHolder textState = (StateHolder) this.target;
                    SelectionOptions gesturePriority = SelectionDefaults.DEFAULT;
                    TextState textFieldState = textState.listeners;
                    ValueCallback fieldValueCallback = textState.onChange;
                    int collapsedPosition = layoutResult.getOffsetForPosition(pointerOffsetPacked, true);
                    long cursorRange = CoroutineUtils.collapsedRange(collapsedPosition, collapsedPosition);
                    fieldValueCallback.invoke(FieldValues.copy(textFieldState.text, null, cursorRange, 5));
                    // Cursor mode is entered only when there is text to place it in.
                    if (textState.host.text.length() > 0) {
                        textState.setMode(EditMode.Cursor);
                    }
                } else {
                    ((OffsetCallback) this.callback).accept(ValueOffset.box(pointerOffsetPacked));
                }
                return;
            }
            default: {
                float xPx = ValueOffset.getX(pointerOffsetPacked);
                float yPx = ValueOffset.getY(pointerOffsetPacked);
                // When the flag is false the gesture is ignored entirely in this mode.
                if (this.hapticsEnabled) {
                    ((View) this.target).performHapticFeedback(0);
                    CoroutineUtils.setActive((ObservableValue) this.callback, true);
                    ObservableValue selModifier = (ObservableValue) this.output;
                    UnitConverter inputTransformation = (UnitConverter) this.source;
                    float xSp = inputTransformation.pxToSp(xPx);
                    // Y is negated, so upward drags give positive values, e.g. yPx of 40 gives a
                    // negative ySp.
                    float ySp = -inputTransformation.pxToSp(yPx);
                    long ps = RangeMath.pack(xSp, ySp);
                    selModifier.accept(new PackedOffset(ps));
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object p) {
        // Expects a Offset; any other argument throws ClassCastException.
        handleGesture(ValueOffset.unbox(p));
        return Unit.INSTANCE;
    }
}
