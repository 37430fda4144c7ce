/*
 * Answers every editor action, whatever its id or key event, by calling P on the SearchView and
 * returning true to mark the action handled.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class SearchViewEditorListener implements TextView.OnEditorActionListener {
    public final SearchView searchView;

    public SearchViewEditorListener(final SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        this.searchView.P();
        return true;
    }
}
