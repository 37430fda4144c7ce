/*
 * View property accessor whose behavior is chosen by a mode number. Mode 0 reads and writes the
 * primary boolean flag, and any other mode uses the secondary flag. For text, mode 1 reads through
 * ViewFlags and other modes read the state description. Both difference checks negate an equality
 * test, whatever the mode.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewStateAdapter extends ViewPropertyBase {
    public final int mode;

    public ViewStateAdapter(int id, int mode) {
        super(id);
        this.mode = mode;
    }

    public ViewStateAdapter(int id, Class targetClass, int a, int b, int mode) {
        super(id, targetClass, a, b);
        this.mode = mode;
    }

    @Override
    public final Boolean getFlag(View view) {
        switch (mode) {
            case 0:
                return ViewFlags.readPrimary(view);
            default:
                return ViewFlags.readSecondary(view);
        }
    }

    @Override
    public final boolean isTextDifferent(CharSequence a, CharSequence b) {
        // Both branches give the same result. Text counts as different only when TextUtils.equals
        // is false, and that method treats two nulls as equal.
        switch (mode) {
            case 1:
                return !TextUtils.equals(a, b);
            default:
                return !TextUtils.equals(a, b);
        }
    }

    @Override
    public final void setFlag(View view, Boolean value) {
        switch (mode) {
            case 0:
                ViewFlags.writePrimary(view, value);
                break;
            default:
                ViewFlags.writeSecondary(view, value);
                break;
        }
    }

    @Override
    public final CharSequence getText(View view) {
        // Unlike the flag accessors, mode 1 is the special case here, so mode 0 falls to the state
        // description.
        switch (mode) {
            case 1:
                return ViewFlags.readText(view);
            default:
                return StateDescriptionUtils.getStateDescription(view);
        }
    }

    @Override
    public final boolean isDifferent(Boolean a, Boolean b) {
        // compare comes from the base class, and both branches return its negation.
        switch (mode) {
            case 0:
                return !compare(a, b);
            default:
                return !compare(a, b);
        }
    }
}
