/*
 * Frame layout parameters carrying an extra gravity and a weight, which default to 0 and 0.5f and
 * are read from XML attributes when inflated.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class WeightedLayoutParams extends FrameLayout.LayoutParams {
    /**
     * Separate from the inherited FrameLayout.LayoutParams.gravity that super fills; the two are
     * not linked.
     */
    public int gravity;
    public float weight;

    public WeightedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.gravity = 0;
        this.weight = 0.5f;
        // Index 0 of the styleable array is read as gravity and index 1 as weight; absent
        // attributes keep the defaults, and recycle returns the TypedArray once both are read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.WEIGHTED_LAYOUT_PARAMS);
        this.gravity = obtainStyledAttributes.getInt(0, 0);
        this.weight = obtainStyledAttributes.getFloat(1, 0.5f);
        obtainStyledAttributes.recycle();
    }

    public WeightedLayoutParams() {
        // -1 is MATCH_PARENT, so width and height both fill the parent.
        super(-1, -1);
        this.gravity = 0;
        this.weight = 0.5f;
    }

    public WeightedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.gravity = 0;
        this.weight = 0.5f;
    }
}
