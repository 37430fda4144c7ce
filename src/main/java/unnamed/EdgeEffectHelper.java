/*
 * Wraps EdgeEffect calls that older platform versions may lack. Each call catches any Throwable
 * and falls back to an older call or to a zero result.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

/** Helper for accessing pull effects on an EdgeEffect. */
public abstract class EdgeEffectHelper {
    public static EdgeEffect create(Context context, AttributeSet attributeSet) {
        try {
            // The attribute-set constructor may not exist, so any failure falls back to the
            // context-only constructor.
            return new EdgeEffect(context, attributeSet);
        } catch (Throwable t) {
            return new EdgeEffect(context);
        }
    }

    /** Calls onPullDistance, falling back to onPull when it is not available. */
    public static float pullDistance(EdgeEffect edgeEffect, float deltaDistance,
            float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable t) {
            // onPull returns no consumed amount, so the fallback applies the pull and then reports
            // 0.
            edgeEffect.onPull(deltaDistance, displacement);
            return 0f;
        }
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable t) {
            // When getDistance is unavailable, the effect is treated as having no stretch.
            return 0f;
        }
    }
}
