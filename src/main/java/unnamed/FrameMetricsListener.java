/*
 * Sets keepOpen to true on the given MainActivity each time frame metrics arrive for its window,
 * so the flag becomes true after the first measured frame.
 */
package unnamed;

import android.view.FrameMetrics;
import android.view.Window;

import dev.meldabex.dyntheme.ui.main.MainActivity;

public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    public final MainActivity activity;

    public FrameMetricsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFrameMetricsAvailable(Window window, FrameMetrics metrics, int dropCount) {
        this.activity.keepOpen = true;
    }
}
