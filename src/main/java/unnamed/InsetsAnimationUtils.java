/*
 * Walks a view tree depth first, giving an operation to each callback holder stored in a view tag.
 * The holder's dispatchDepth after dispatch decides whether that view's children are visited.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import dev.meldabex.dyntheme.R;

public abstract class InsetsAnimationUtils extends InsetsBase {

    public static void dispatchCallback(View view, InsetsCallback op) {
        CallbackHolder holder = InsetsAnimationUtils.getInsetsCallback(view);
        if (holder != null) {
            holder.dispatch(op);
            // If a holder's dispatchDepth is zero after dispatch, this view's children are not
            // visited.
            if (holder.dispatchDepth == 0) {
                return;
            }
        }

        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                dispatchCallback(vg.getChildAt(i), op);
            }
        }
    }

    public static CallbackHolder getInsetsCallback(View view) {
        // Only a CallbackTag stored under this key yields a holder; any other tag, or no tag,
        // gives null.
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof CallbackTag) {
            return ((CallbackTag) tag).holder;
        } else {
            return null;
        }
    }
}
