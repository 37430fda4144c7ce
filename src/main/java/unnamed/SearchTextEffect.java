/*
 * Runs as an effect body with the query captured at construction. A null or empty query asks
 * focusTarget for focus; any other query leaves focus as it is, so a field that already has text
 * does not take focus by itself.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Effect of the search field when it enters the composition: with no query yet, the field takes
 * the focus (and the keyboard opens).
 */
public final class SearchTextEffect implements Function2 {
    public final String query;
    public final FocusRequester focusTarget;

    public SearchTextEffect(String query, FocusRequester focusTarget, Continuation continuation) {
        this.query = query;
        this.focusTarget = focusTarget;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.query == null || this.query.length() == 0) {
            this.focusTarget.requestFocus();
        }
        return kotlin.Unit.INSTANCE;
    }
}
