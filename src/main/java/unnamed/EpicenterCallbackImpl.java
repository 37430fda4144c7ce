/*
 * Supplies a fixed rectangle as a transition's epicenter, with mode deciding how a null or empty
 * rectangle is reported.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class EpicenterCallbackImpl extends Transition.EpicenterCallback {

    public final Rect epicenter;

    public final int mode;

    @Override
    public final Rect onGetEpicenter(Transition transition) {

        switch (mode) {
            // Mode 0 returns the rectangle unchanged, even when it is null or empty.
            case 0:

                return epicenter;

            case 1:

            default:

                // Every other mode turns a null or empty rectangle into null, so the transition
                // gets no epicenter; a non-empty rectangle is returned as is.
                Rect rect = epicenter;
                if (rect == null || rect.isEmpty()) {
                    return null;
                }
                return epicenter;
        }
    }

    public EpicenterCallbackImpl(Rect epicenter, int mode) {
        super();
        this.mode = mode;
        this.epicenter = epicenter;
    }
}
