/*
 * Inset animation callback that moves a target view, and every view in state.spans, along with
 * animating insets. onPrepare records in state.flags the animating types that are also tracked in
 * state.endIndex. onApply translates the views on each frame by the positive difference between
 * the animating insets and the other inset types. onEnd clears the type, reapplies cached insets,
 * and resets every translation to zero.
 */
package unnamed;

import androidx.core.graphics.Insets;
import android.view.View;

import java.util.List;
import androidx.core.view.WindowInsetsCompat;

public final class ScrollTranslationAnimator extends CallbackHolder {
    public final ParagraphStyleSpec state;
    public final View target;

    public ScrollTranslationAnimator(ParagraphStyleSpec state, View view) {
        super(1);
        this.state = state;
        this.target = view;
    }

    @Override
    public final void onEnd(InsetsAnimation animation) {
        WindowInsetsCompat windowInsetsCompat;

        // Cached insets are reapplied only when the ending animation's type was one recorded in
        // onPrepare.
        if((this.state.flags & animation.getTypeMask()) != 0) {
            this.state.flags &= ~animation.getTypeMask();
            windowInsetsCompat = this.state.cache;
            if (windowInsetsCompat != null) {
                ViewCompatCache.applyInsets(this.target, windowInsetsCompat);
            }
        }

        this.target.setTranslationX(0f);
        this.target.setTranslationY(0f);
        for (Object obj : this.state.spans) {
            View child = (View) obj;
            child.setTranslationX(0f);
            child.setTranslationY(0f);
        }
    }

    @Override
    public final void onPrepare(InsetsAnimation animation) {
        state.flags |= animation.getTypeMask() & state.endIndex;
    }

    @Override
    public final WindowInsetsCompat onApply(WindowInsetsCompat windowInsetsCompat, List runningAnimations) {
        int flags = 0;

        for (Object obj : runningAnimations) {
            InsetsAnimation animation = (InsetsAnimation) obj;
            flags |= animation.getTypeMask();
        }

        // If no running animation touches a tracked type, the insets pass through and the
        // translations stay as they are.
        int types = flags & state.endIndex;
        if (types == 0) {
            return windowInsetsCompat;
        }

        Insets start = windowInsetsCompat.getInsets(types);
        Insets end = windowInsetsCompat.getInsets(~types & state.mergeStyles().typeMask());

        // Example: an animating bottom of 300 against another bottom of 100 gives a difference of
        // 200, so translationY is 0 - 200 = -200 and the views move up; negative differences count
        // as 0.
        Insets difference = Insets.of(start.left - end.left, start.top - end.top, start.right - end.right, start.bottom - end.bottom);

        Insets offset = Insets.of(Math.max(difference.left, 0), Math.max(difference.top, 0), Math.max(difference.right, 0), Math.max(difference.bottom, 0));

        float translationX = offset.left - offset.right;
        float translationY = offset.top - offset.bottom;
        target.setTranslationX(translationX);
        target.setTranslationY(translationY);

        for (Object obj : this.state.spans) {
            ((View) obj).setTranslationX(translationX);
            ((View) obj).setTranslationY(translationY);
        }

        return windowInsetsCompat;
    }
}
