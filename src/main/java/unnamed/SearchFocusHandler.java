/*
 * Handles the keyboard action by clearing focus through the FocusManager with force false. A
 * focused element that holds on to focus can therefore keep it.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function1;

/** The search key of the keyboard: the field gives up the focus, which closes the keyboard. */
public final class SearchFocusHandler implements Function1 {
    public final FocusManager focusManager;
    public final int tag;

    public SearchFocusHandler(FocusManager focusManager, int tag) {
        this.focusManager = focusManager;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object keyboardActionScope) {
        this.focusManager.clearFocus(false);
        return kotlin.Unit.INSTANCE;
    }
}
