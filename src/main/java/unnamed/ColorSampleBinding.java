/*
 * Wraps an inflated colour swatch view together with the index of the layout that included it, and
 * returns that same view as the binding's root so holders reach the swatch without another lookup.
 */
package unnamed;

import android.view.View;

/**
 * The binding of the color_sample layout (one round colour swatch, tinted in code): its root view
 * only. layoutIndex tells which including layout it was bound from (0: the quantizer's samples).
 */
public final class ColorSampleBinding implements LayoutBinding {
    public final View rootView;
    public final int layoutIndex;

    public ColorSampleBinding(View rootView, int layoutIndex) {
        this.rootView = rootView;
        this.layoutIndex = layoutIndex;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
