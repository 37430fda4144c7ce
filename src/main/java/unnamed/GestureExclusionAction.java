package unnamed;

import android.graphics.Rect;
import android.view.View;

public final class GestureExclusionAction extends CornerSizes2
{
    @Override
    public final void applyExclusionRects(View view, int width, int height) {
        // Excludes the view's whole width by height area from system gestures.
        view.setSystemGestureExclusionRects(ColorComposerKt.listOf(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
