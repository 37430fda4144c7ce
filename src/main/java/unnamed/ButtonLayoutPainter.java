/*
 * Places up to five measured children into the PlacementScope passed to invoke. The leading child
 * goes at the left edge and the trailing child at the right edge, both centred vertically within
 * padding. The other children start right after the leading child's width. When primary is
 * present, its vertical position is interpolated by layoutInfo.fraction. Otherwise secondary and
 * tertiary are positioned from layoutInfo.state.size scaled by the MeasureScope density. Every
 * input is captured at construction, so each invocation repeats the same placement for the same
 * fraction and state.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

public final class ButtonLayoutPainter extends TaggedValue implements EventChannel {
    public final Placeable primary;
    /**
     * The target y for primary is width minus spacing, clamped at zero; primary reaches it as the
     * fraction reaches 1.
     */
    public final int width;
    public final int spacing;
    /**
     * Treated as the right edge: the trailing child is placed at offset minus its own width.
     */
    public final int offset;
    /**
     * The height within which the leading and trailing children, and in reversed mode the others,
     * are centred vertically.
     */
    public final int padding;
    public final Placeable secondary;
    public final Placeable tertiary;
    public final Placeable leading;
    public final Placeable trailing;
    public final FieldLayoutInfo layoutInfo;
    /**
     * gapStart and gapEnd are summed to give the y of secondary and tertiary when primary is
     * present.
     */
    public final int gapStart;
    public final int gapEnd;
    public final MeasureScope animation;

    @Override 
    public final Object invoke(Object obj) {
        int y;
        int i;
        int i2;
        PlacementScope scope = (PlacementScope) obj;
        Placeable placeable = this.primary;
        if (placeable != null) {
            Placeable placeable2 = this.secondary;
            Placeable placeable3 = this.tertiary;
            Placeable placeable4 = this.leading;
            Placeable placeable5 = this.trailing;
            // Example: width 8 and spacing 12 give max(−4, 0) = 0, so the target y is never
            // negative.
            int max = Math.max(this.width - this.spacing, 0);
            int i3 = this.offset;
            int i4 = this.padding;
            FieldLayoutInfo info = this.layoutInfo;
            boolean z = info.reversed;
            int i5 = this.gapStart + this.gapEnd;
            float f = info.fraction;
            float density = this.animation.getDensity();
            float f1 = FloatConstants.DEFAULT;
            if (placeable4 != null) {
                int i6 = PlacementConstants.DEFAULT;
                PlacementScope.placeDefault(scope, placeable4, 0, DisplayHelper.CENTER_VERTICALLY.align(placeable4.height, i4), 0.0f, 4, null);
            }
            if (placeable5 != null) {
                int i7 = i3 - placeable5.width;
                int i8 = PlacementConstants.DEFAULT;
                PlacementScope.placeDefault(scope, placeable5, i7, DisplayHelper.CENTER_VERTICALLY.align(placeable5.height, i4), 0.0f, 4, null);
            }
            // In reversed mode primary starts centred within padding; otherwise it starts at
            // TOP_PADDING scaled by density and rounded.
            if (z) {
                int i9 = PlacementConstants.DEFAULT;
                i = DisplayHelper.CENTER_VERTICALLY.align(placeable.height, i4);
            } else {
                i = CoroutineUtils.roundToInt(PlaceableUtils.TOP_PADDING * density);
            }
            // y = i − round((i − max) × f): with i = 40, max = 10 and f = 0.5 this gives 40 − 15 =
            // 25; f = 0 keeps i and f = 1 reaches max. x skips the leading child's width, or is 0
            // without one.
            PlacementScope.placeDefault(scope, placeable, PlaceableUtils.widthOrZero(placeable4), i - CoroutineUtils.roundToInt((i - max) * f), 0.0f, 4, null);
            // secondary is placed without a null check in both branches, so it must be non-null.
            PlacementScope.placeDefault(scope, placeable2, PlaceableUtils.widthOrZero(placeable4), i5, 0.0f, 4, null);
            if (placeable3 != null) {
                PlacementScope.placeDefault(scope, placeable3, PlaceableUtils.widthOrZero(placeable4), i5, 0.0f, 4, null);
            }
        } else {
            Placeable placeable6 = this.secondary;
            Placeable placeable7 = this.tertiary;
            Placeable placeable8 = this.leading;
            Placeable placeable9 = this.trailing;
            int i10 = this.offset;
            int i11 = this.padding;
            boolean z2 = this.layoutInfo.reversed;
            float density2 = this.animation.getDensity();
            ComposeStateF composeStateF = this.layoutInfo.state;
            float f2 = FloatConstants.DEFAULT;
            // Without primary, the shared y is layoutInfo.state.size in density units: size 16 at
            // density 2.5 rounds to 40.
            y = CoroutineUtils.roundToInt(composeStateF.size * density2);
            if (placeable8 != null) {
                int i12 = PlacementConstants.DEFAULT;
                PlacementScope.placeDefault(scope, placeable8, 0, DisplayHelper.CENTER_VERTICALLY.align(placeable8.height, i11), 0.0f, 4, null);
            }
            if (placeable9 != null) {
                int i13 = i10 - placeable9.width;
                int i14 = PlacementConstants.DEFAULT;
                PlacementScope.placeDefault(scope, placeable9, i13, DisplayHelper.CENTER_VERTICALLY.align(placeable9.height, i11), 0.0f, 4, null);
            }
            // In reversed mode, secondary and tertiary are each centred within padding on their
            // own height instead of sharing y.
            if (z2) {
                int i15 = PlacementConstants.DEFAULT;
                i2 = DisplayHelper.CENTER_VERTICALLY.align(placeable6.height, i11);
            } else {
                i2 = y;
            }
            PlacementScope.placeDefault(scope, placeable6, PlaceableUtils.widthOrZero(placeable8), i2, 0.0f, 4, null);
            if (placeable7 != null) {
                if (z2) {
                    int i16 = PlacementConstants.DEFAULT;
                    y = DisplayHelper.CENTER_VERTICALLY.align(placeable7.height, i11);
                }
                PlacementScope.placeDefault(scope, placeable7, PlaceableUtils.widthOrZero(placeable8), y, 0.0f, 4, null);
            }
        }
        return Unit.INSTANCE;
    }

    public ButtonLayoutPainter(Placeable placeable, int i, int i2, int i3, int i4, Placeable placeable2, Placeable placeable3, Placeable placeable4, Placeable placeable5, FieldLayoutInfo info, int i5, int i6, MeasureScope measureScope) {
        // Arity 1 for the TaggedValue base, matching the single PlacementScope argument of invoke.
        super(1);
        this.primary = placeable;
        this.width = i;
        this.spacing = i2;
        this.offset = i3;
        this.padding = i4;
        this.secondary = placeable2;
        this.tertiary = placeable3;
        this.leading = placeable4;
        this.trailing = placeable5;
        this.layoutInfo = info;
        this.gapStart = i5;
        this.gapEnd = i6;
        this.animation = measureScope;
    }
}
