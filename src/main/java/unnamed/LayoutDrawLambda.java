/*
 * One-argument callback that, depending on kind, places a child, reports a size for an enter/exit
 * phase, or draws content clipped to a horizontal band. For kind 0, length is passed as the
 * placement position; for the drawing branch it holds a packed width and height. The two-argument
 * constructor always sets kind 3 and so produces the drawing branch.
 */
package unnamed;

import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.graphics.ClipOp;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

public final class LayoutDrawLambda extends TaggedValue implements EventChannel {
    public final int kind;
    public final long length;
    public final Object target;

    public LayoutDrawLambda(long l, Object obj) {
        super(1);
        // Kind 3 has no case of its own, so instances from this constructor take the default
        // drawing branch.
        this.kind = 3;
        this.length = l;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        float zero = 0.0f;
        switch (this.kind) {
            case 0:
                ((PlacementReceiver) obj).place((Placeable) this.target, this.length, 0.0f);
                return Unit.INSTANCE;
            case 1: {
                TransitionPhase state = (TransitionPhase) obj;

                ThrottledSource throttledSource = (ThrottledSource) this.target;
                StringBuilders.checkValue(throttledSource.sourceA.getValue());

                IntSize.Companion companion = IntSize.Companion;
                long zeroSize = PackedSize.ZERO;

                StringBuilders.checkValue(throttledSource.sourceC.getValue());

                int ordinal = state.ordinal();
                // The phase must be one of the first three ordinals, and any other value throws;
                // every accepted phase yields the zero size.
                if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                    throw new UnmatchedBranchException((StringBuilders) null);
                }

                return PackedSize.box(zeroSize);
            }
            default: {
                DrawReceiver receiver = (DrawReceiver) obj;
                // A band width of zero or less skips clipping and draws the content unchanged.
                float width = DimensionLimits.width(this.length);
                if (width > 0.0f) {
                    float padding = GapDefaults.padding;
                    float paddingDp = GapDefaults.padding;
                    CanvasDrawer scope = (CanvasDrawer) receiver;
                    float paddingPx = scope.toPx(paddingDp);
                    // startPx is the start inset for the current direction, moved back by the
                    // padding, and right adds padding on both sides; in pixels, start 20, padding
                    // 4 and width 50 give startPx 16 and right 4 × 2 + 50 + 16 = 74.
                    float startPx = scope.toPx(((Insets) this.target).startFor(scope.getLayoutDirection())) - paddingPx;
                    float two = 2;
                    float right = paddingPx * two + (width + startPx);
                    TextDirection layoutDirection = scope.getLayoutDirection();
                    float left;
                    // Left to right, the band starts at startPx but never before 0; right to left,
                    // both edges are mirrored from the canvas width, so a canvas of 300 with the
                    // numbers above gives left 226 and right 284.
                    switch (layoutDirection) {
                        case Rtl:
                            left = DimensionLimits.width(scope.size()) - right;
                            break;
                        default:
                            left = startPx < 0.0f ? 0.0f : startPx;
                            break;
                    }
                    switch (scope.getLayoutDirection()) {
                        case Rtl:
                            right = DimensionLimits.width(scope.size()) - (!(startPx < 0.0f) ? startPx : zero);
                            break;
                        default:
                            break;
                    }
                    float height = DimensionLimits.height(this.length);
                    ClipOp clipOp = ClipDefaults.DEFAULT;
                    ClipOp clipOpAgain = ClipDefaults.DEFAULT;
                    DrawContextState context = scope.drawState.context;
                    long savedSize = context.getSize();
                    // save and restore must stay paired around the clip so that it does not leak
                    // into later drawing; the saved size is written back afterwards.
                    context.canvas().save();
                    // Clip a band of the given height, centred vertically, between left and right
                    context.transform.clipRect(left, -height / two, right, height / two, 0);
                    scope.drawContent();
                    context.canvas().restore();
                    context.setSize(savedSize);
                } else {
                    ((CanvasDrawer) receiver).drawContent();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public LayoutDrawLambda(Object obj, long l, int kind) {
        super(1);
        this.kind = kind;
        this.target = obj;
        this.length = l;
    }
}
