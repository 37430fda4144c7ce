/*
 * Contract producing the Animator for a view entering or leaving a container.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

public interface VisibilityAnimator {
   Animator createIn(ViewGroup container, View view);

   Animator createOut(ViewGroup container, View view);
}
