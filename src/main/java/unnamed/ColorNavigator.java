/*
 * Holds the navigation state for a paged color picker. It has a PagerState whose page count
 * follows the bounds array, a float state that starts at the initial page, and a second state that
 * starts at NaN. The constructor also creates a four-slot bounds array and a shared flow for
 * events.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

public final class ColorNavigator {
    public final PagerState lock;
    public final MutableStateHolder springX;
    public final MutableStateHolder springY;
    public final FloatUtils[] bounds;
    public final kotlinx.coroutines.flow.MutableSharedFlow lastEvent;

    public ColorNavigator(int initialPage) {
        // Compose 1.6's PagerState is abstract and owns the page count: one page per bound slot.
        lock = new PagerState(initialPage, 0.0f) {
            @Override
            public int getPageCount() {
                return bounds.length;
            }
        };
        // The initial page is stored as a float, so page 2 starts the state at 2.0f.
        springX = (MutableStateHolder) ComposableFunctions.createMutableState(
            (Float) Float.valueOf((float) initialPage));
        MutableStateHolder state = (MutableStateHolder) ComposableFunctions.createMutableState(
            new FloatUtils(Float.NaN));
        springY = state;
        // The bounds array has four slots, so the pager reports four pages. Each slot starts at
        // NaN.
        FloatUtils[] arr = new FloatUtils[4];
        for (int i = 0; i < 4; i = (int) (i + 1)) {
            arr[i] = new FloatUtils(Float.NaN);
        }
        bounds = arr;
        lastEvent = (kotlinx.coroutines.flow.MutableSharedFlow) CoroutineUtils.createDefault$default(0, 0, null, 7);
    }
}
