/*
 * Serves three callbacks of the search view model, picked by kind. The no-argument invoke turns
 * search mode off. The one-argument invoke either stores the new field text as the query (kind 3)
 * or handles a key event (any other kind). Both write to the view model directly.
 */
package unnamed;

import android.view.KeyEvent;

import dev.meldabex.dyntheme.ui.profiles.web.search.ProfilesSearchViewModel;

import kotlin.jvm.functions.Function0;

/**
 * The search screen's callbacks on its view model. kind 1: a click on the layer behind the search
 * bar leaves search mode. kind 2: a key event of the search field (a Function1 of the Compose key
 * event, true when handled): Escape or Back pressed leaves search mode. kind 3: the field's new
 * text becomes the query.
 */
public final class SearchCallback implements EventChannel, Function0 {
    public final ProfilesSearchViewModel model;
    public final int kind;

    public SearchCallback(ProfilesSearchViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.model.setSearchActive(false);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.kind == 3) {
            this.model.input.setValue((String) value);
            return kotlin.Unit.INSTANCE;
        }
        KeyEvent event = ((androidx.compose.ui.input.key.KeyEvent) value).getNativeKeyEvent();
        int code = event.getKeyCode();
        // Only a key-down of Escape or Back counts, and only while search is active. Key-ups,
        // other keys and presses outside search return false, so other handlers still get them.
        if (event.getAction() == KeyEvent.ACTION_DOWN && (code == KeyEvent.KEYCODE_ESCAPE || code == KeyEvent.KEYCODE_BACK)
                && this.model.getSearchActive()) {
            this.model.setSearchActive(false);
            return true;
        }
        return false;
    }
}
