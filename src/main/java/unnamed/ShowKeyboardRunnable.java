/*
 * Runnable that asks the input method service to show the soft keyboard for one view, passing flag
 * 1 (SHOW_IMPLICIT).
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ShowKeyboardRunnable implements Runnable {
    public final View view;

    public ShowKeyboardRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        ((InputMethodManager) this.view.getContext().getSystemService("input_method")).showSoftInput(this.view, 1);
    }
}
