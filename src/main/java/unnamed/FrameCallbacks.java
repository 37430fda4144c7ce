/*
 * Runs a Runnable once on the next display frame through the calling thread's Choreographer, which
 * needs a thread that has a Looper.
 */
package unnamed;

import android.view.Choreographer;

public abstract class FrameCallbacks {
    public static void postFrame(Runnable runnable) {
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                runnable.run();
            }
        });
    }
}
