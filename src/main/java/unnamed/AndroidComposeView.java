/*
 * Holds a compose host view's last motion event and a runnable that replays it, so hover can be
 * sent again once a relayout has moved content under the pointer.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * The view hosting a composition, with what is needed to send the last hover event again after
 * a relayout moved the content under the pointer.
 */
public class AndroidComposeView extends View {
    public MotionEvent previousMotionEvent;
    public long relayoutTime;
    public final Runnable resendMotionEventRunnable = new Runnable() {
        @Override
        public void run() {
            // Drops any other pending post of this runnable, so a replay queued earlier does not
            // fire a second time.
            removeCallbacks(this);
            MotionEvent last = previousMotionEvent;
            if (last != null) {
                // A copy is dispatched and only the copy is recycled, so the stored event stays
                // valid for a later replay.
                MotionEvent copy = MotionEvent.obtain(last);
                dispatchGenericMotionEvent(copy);
                copy.recycle();
            }
        }
    };

    public AndroidComposeView(Context context) {
        super(context);
    }
}
