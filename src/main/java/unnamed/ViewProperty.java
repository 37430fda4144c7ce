/*
 * Android Property whose get and set reach a different attribute for each mode fixed at
 * construction. Mode 0 is the SwitchCompat thumb position, 1 and 2 a BoundsTracker's top-left and
 * bottom-right corners, and 3 to 5 a View's bottom-right corner, top-left corner and whole
 * position. Mode 6 is transition alpha, 7 clip bounds, 8 and 9 layout width and height, 10 and 11
 * start and end padding, and 12 and 13 two CircularIndeterminateDrawable fractions; any other
 * value is a FractionDrawable's fraction. get and set cast the target and hand off to helpers that
 * switch on mode again, so mode and target class must agree or the cast throws.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import java.util.Objects;
import java.util.WeakHashMap;

public final class ViewProperty extends Property {
    /**
     * Chooses the attribute for the instance's whole life; each helper re-reads it to pick its
     * branch.
     */
    public final int mode;

    @Override
    public final Object get(Object object) {
        switch (this.mode) {
            default: {
                return ((FractionDrawable)object).getFraction();
            }
            case 0: {
                return ((SwitchCompat)object).mThumbPosition;
            }
            case 1: {
                BoundsTracker bounds = (BoundsTracker)object;
                // Modes 1 to 5 return null from get, so reading them gives no current value and
                // only set acts for these modes.
                return null;
            }
            case 2: {
                BoundsTracker bounds = (BoundsTracker)object;
                return null;
            }
            case 3: {
                View view = (View)object;
                return null;
            }
            case 4: {
                View view = (View)object;
                return null;
            }
            case 5: {
                View view = (View)object;
                return null;
            }
            case 6: {
                return this.getViewAttribute((View)object);
            }
            case 7: {
                View view = (View)object;
                WeakHashMap weakHashMap = ViewCompatCache.viewMap;
                return ViewClipHelper.getClipBounds(view);
            }
            case 8: {
                return this.getViewAttribute((View)object);
            }
            case 9: {
                return this.getViewAttribute((View)object);
            }
            case 10: {
                return this.getViewAttribute((View)object);
            }
            case 11: {
                return this.getViewAttribute((View)object);
            }
            case 12: {
                return this.getFloatValue((CircularIndeterminateDrawable)object);
            }
            case 13: 
        }
        return this.getFloatValue((CircularIndeterminateDrawable)object);
    }

    /**
     * Mode 12 reads animationFraction; every other mode, which get only reaches with 13, reads
     * completeFraction.
     */
    public final Float getFloatValue(CircularIndeterminateDrawable circularIndeterminateDrawable) {
        switch (this.mode) {
            default: {
                return circularIndeterminateDrawable.completeFraction;
            }
            case 12: 
        }
        return circularIndeterminateDrawable.animationFraction;
    }

    /**
     * Mode 6 reads transition alpha, 8 and 9 layout width and height, 10 start padding, and the
     * default (11 from get) end padding. Sizes and paddings are whole pixels widened to Float.
     */
    public final Float getViewAttribute(View view) {
        switch (this.mode) {
            default: {
                WeakHashMap weakHashMap = ViewCompatCache.viewMap;
                return Float.valueOf(ViewCompatHelper.getPaddingEnd(view));
            }
            case 10: {
                WeakHashMap weakHashMap = ViewCompatCache.viewMap;
                return Float.valueOf(ViewCompatHelper.getPaddingStart(view));
            }
            case 9: {
                return Float.valueOf(view.getLayoutParams().height);
            }
            case 8: {
                return Float.valueOf(view.getLayoutParams().width);
            }
            case 6: 
        }
        ViewLayoutImpl impl = ViewLayoutUtils.IMPL;
        return Float.valueOf(view.getTransitionAlpha());
    }

    /**
     * Mode 13 only stores completeFraction. Mode 12 stores animationFraction, recomputes both arc
     * ends and the first segment colour from it, and then invalidates the drawable.
     */
    public final void setFloatValue(CircularIndeterminateDrawable circularIndeterminateDrawable, Float f) {
        switch (this.mode) {
            default: {
                circularIndeterminateDrawable.completeFraction = f.floatValue();
                return;
            }
            case 12: 
        }
        float fraction = f.floatValue();
        circularIndeterminateDrawable.animationFraction = fraction;
        // elapsed time within the 5400 ms animation cycle
        int playtime = (int)(5400.0f * fraction);
        float[] positions = (float[])((AnimatorDelegate)circularIndeterminateDrawable).segmentPositions;
        // The base rotation grows by 1520 degrees over a full cycle; index 1 starts there and
        // index 0 twenty degrees behind. For example, fraction 0.5 gives playtime 2700 and
        // starting ends of 740 and 760 before the per-segment additions.
        float rotation = fraction * 1520.0f;
        positions[0] = -20.0f + rotation;
        positions[1] = rotation;
        // Each of the four segments adds 250 times an interpolated value to index 1 and to index
        // 0, fed by the time elapsed past that segment's primary or secondary offset over a 667 ms
        // window. The interpolator gets the raw quotient, which is below 0 before the offset and
        // above 1 after the window.
        for (int n = 0; n < 4; ++n) {
            float f3 = playtime - CircularIndeterminateDrawable.PRIMARY_OFFSETS[n];
            float f4 = 667;
            float[] fArray = (float[])((AnimatorDelegate)circularIndeterminateDrawable).segmentPositions;
            float f5 = fArray[1];
            fArray[1] = circularIndeterminateDrawable.interpolator.getInterpolation(f3 / f4) * 250.0f + f5;
            float f6 = (playtime - CircularIndeterminateDrawable.SECONDARY_OFFSETS[n]) / f4;
            float[] fArray2 = (float[])((AnimatorDelegate)circularIndeterminateDrawable).segmentPositions;
            float f7 = fArray2[0];
            fArray2[0] = circularIndeterminateDrawable.interpolator.getInterpolation(f6) * 250.0f + f7;
        }
        float[] fArray = (float[])((AnimatorDelegate)circularIndeterminateDrawable).segmentPositions;
        float f9 = fArray[0];
        // Moves index 0 toward index 1 by completeFraction, so both ends meet at 1; for example,
        // ends 740 and 900 with completeFraction 0.5 give 820.
        fArray[0] = (fArray[1] - fArray[0]) * circularIndeterminateDrawable.completeFraction + f9;
        // Converts degrees to fractions of a full turn, so 820 becomes about 2.28.
        fArray[0] /= 360.0f;
        fArray[1] /= 360.0f;
        int n = 0;
        // Looks for the first segment whose 333 ms colour window, starting at its tertiary offset,
        // contains playtime. The negated comparisons also skip NaN, and if no window matches,
        // segmentColors keeps its previous value.
        while (n < 4) {
            float colorFraction = (float)(playtime - CircularIndeterminateDrawable.TERTIARY_OFFSETS[n]) / 333;
            if (!(colorFraction >= 0.0f) || !(colorFraction <= 1.0f)) {
                ++n;
                continue;
            }
            // The colour pair is picked cyclically from segmentIndex plus n; for example,
            // segmentIndex 2 and n 1 with three colours blend colour 0 into colour 1. Both colours
            // get the drawable's alpha before the interpolated ARGB blend, and only the first
            // matching window writes segmentColors[0].
            int colorIndex = n + circularIndeterminateDrawable.segmentIndex;
            int[] colors = circularIndeterminateDrawable.spec.indicatorColors;
            int startIndex = colorIndex % colors.length;
            int endIndex = (startIndex + 1) % colors.length;
            int startColor = ColorMathKt.applyAlpha(colors[startIndex], ((ProgressDrawable)((AnimatorDelegate)circularIndeterminateDrawable).drawable).alpha);
            int endColor = ColorMathKt.applyAlpha(circularIndeterminateDrawable.spec.indicatorColors[endIndex], ((ProgressDrawable)((AnimatorDelegate)circularIndeterminateDrawable).drawable).alpha);
            float interpolation = circularIndeterminateDrawable.interpolator.getInterpolation(colorFraction);
            ((int[])((AnimatorDelegate)circularIndeterminateDrawable).segmentColors)[0] = ArgbEvaluator.instance.evaluateColor(interpolation, startColor, endColor);
            break;
        }
        ((ProgressDrawable)((AnimatorDelegate)circularIndeterminateDrawable).drawable).invalidateSelf();
    }

    /**
     * Mode 1 writes the tracker's top-left corner and the default (2) its bottom-right corner. The
     * view's bounds change only when both corners have been written equally often. For example, a
     * top-left write gives counts 1 and 0 and waits; a bottom-right write then makes them 1 and 1,
     * applies all four edges and resets both counts to zero for the next round.
     */
    public final void setPointValue(BoundsTracker object, PointF pointF) {
        switch (this.mode) {
            default: {
                Objects.requireNonNull(object);
                object.right = Math.round(pointF.x);
                object.bottom = Math.round(pointF.y);
                if (++object.bottomRightCalls != object.topLeftCalls) return;
                ViewLayoutImpl impl = ViewLayoutUtils.IMPL;
                object.view.setLeftTopRightBottom(object.left, object.top, object.right, object.bottom);
                object.topLeftCalls = 0;
                object.bottomRightCalls = 0;
                return;
            }
            case 1: 
        }
        Objects.requireNonNull(object);
        object.left = Math.round(pointF.x);
        object.top = Math.round(pointF.y);
        if (++object.topLeftCalls != object.bottomRightCalls) return;
        ViewLayoutImpl impl = ViewLayoutUtils.IMPL;
        object.view.setLeftTopRightBottom(object.left, object.top, object.right, object.bottom);
        object.topLeftCalls = 0;
        object.bottomRightCalls = 0;
    }

    /**
     * Mode 6 sets transition alpha, 8 and 9 layout width and height followed by requestLayout, 10
     * start padding, and the default (11) end padding, keeping the other paddings. Float values
     * are truncated, so 12.7 becomes 12.
     */
    public final void setViewAttribute(View view, Float f) {
        int n;
        switch (this.mode) {
            default: {
                WeakHashMap weakHashMap = ViewCompatCache.viewMap;
                ViewCompatHelper.setPaddingRelative(view, ViewCompatHelper.getPaddingStart(view), view.getPaddingTop(), f.intValue(), view.getPaddingBottom());
                return;
            }
            case 10: {
                n = f.intValue();
                int n2 = view.getPaddingTop();
                WeakHashMap weakHashMap = ViewCompatCache.viewMap;
                ViewCompatHelper.setPaddingRelative(view, n, n2, ViewCompatHelper.getPaddingEnd(view), view.getPaddingBottom());
                return;
            }
            case 9: {
                view.getLayoutParams().height = f.intValue();
                view.requestLayout();
                return;
            }
            case 8: {
                view.getLayoutParams().width = f.intValue();
                view.requestLayout();
                return;
            }
            case 6: 
        }
        float alpha = f.floatValue();
        ViewLayoutImpl impl = ViewLayoutUtils.IMPL;
        view.setTransitionAlpha(alpha);
    }

    /**
     * Mode 3 moves only the right and bottom edges to the point, 4 only the left and top edges,
     * and the default (5) moves the whole view while keeping its current width and height. For
     * example, point (10.6, 20.4) on a 100x50 view in mode 5 gives bounds 11, 20, 111, 70.
     */
    public final void setViewPosition(View view, PointF pointF) {
        switch (this.mode) {
            default: {
                int n2 = Math.round(pointF.x);
                int n = Math.round(pointF.y);
                int n3 = view.getWidth() + n2;
                int n4 = view.getHeight() + n;
                ViewLayoutImpl impl = ViewLayoutUtils.IMPL;
                view.setLeftTopRightBottom(n2, n, n3, n4);
                return;
            }
            case 4: {
                int n2 = Math.round(pointF.x);
                int n = Math.round(pointF.y);
                int n3 = view.getRight();
                int n4 = view.getBottom();
                ViewLayoutImpl impl = ViewLayoutUtils.IMPL;
                view.setLeftTopRightBottom(n2, n, n3, n4);
                return;
            }
            case 3: 
        }
        int n2 = view.getLeft();
        int n = view.getTop();
        int n3 = Math.round(pointF.x);
        int n5 = Math.round(pointF.y);
        ViewLayoutImpl impl = ViewLayoutUtils.IMPL;
        view.setLeftTopRightBottom(n2, n, n3, n5);
    }

    @Override
    public final void set(Object object, Object object2) {
        switch (this.mode) {
            default: {
                FractionDrawable drawable = (FractionDrawable)object;
                float value = (Float)object2;
                // Skips the redraw when the fraction is unchanged; the exact float comparison
                // means any difference, however small, triggers invalidateSelf.
                if (drawable.fraction != value) {
                    drawable.fraction = value;
                    drawable.invalidateSelf();
                }
                return;
            }
            case 13: {
                this.setFloatValue((CircularIndeterminateDrawable)object, (Float)object2);
                return;
            }
            case 12: {
                this.setFloatValue((CircularIndeterminateDrawable)object, (Float)object2);
                return;
            }
            case 11: {
                this.setViewAttribute((View)object, (Float)object2);
                return;
            }
            case 10: {
                this.setViewAttribute((View)object, (Float)object2);
                return;
            }
            case 9: {
                this.setViewAttribute((View)object, (Float)object2);
                return;
            }
            case 8: {
                this.setViewAttribute((View)object, (Float)object2);
                return;
            }
            case 7: {
                object = (View)object;
                object2 = (Rect)object2;
                WeakHashMap weakHashMap = ViewCompatCache.viewMap;
                ViewClipHelper.setClipBounds((View)object, (Rect)object2);
                return;
            }
            case 6: {
                this.setViewAttribute((View)object, (Float)object2);
                return;
            }
            case 5: {
                this.setViewPosition((View)object, (PointF)object2);
                return;
            }
            case 4: {
                this.setViewPosition((View)object, (PointF)object2);
                return;
            }
            case 3: {
                this.setViewPosition((View)object, (PointF)object2);
                return;
            }
            case 2: {
                this.setPointValue((BoundsTracker)object, (PointF)object2);
                return;
            }
            case 1: {
                this.setPointValue((BoundsTracker)object, (PointF)object2);
                return;
            }
            case 0: 
        }
        ((SwitchCompat)object).setThumbPosition(((Float)object2).floatValue());
    }

    /**
     * Class and name go to Property, and mode picks the attribute, so it must match the objects
     * later passed to get and set.
     */
    public ViewProperty(Class clazz, String string, int n) {
        super(clazz, string);
        this.mode = n;
    }
}
