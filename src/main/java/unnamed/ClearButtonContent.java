/*
 * A Compose content lambda in Java form: invoke casts the composer and emits one icon button
 * showing the clear icon. Its click lambda captures the model and the focus requester, so every
 * click acts on the same objects this content was made with.
 */
package unnamed;

import androidx.compose.ui.focus.FocusRequester;

import dev.meldabex.dyntheme.ui.profiles.web.search.ProfilesSearchViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The clear button at the end of the search field (content of its AnimatedVisibility: scope,
 * composer, changed): a click empties the query, gives the field the focus and enters search mode.
 */
public final class ClearButtonContent implements Function3 {
    public final ProfilesSearchViewModel model;
    public final FocusRequester focusTarget;
    public final int tag;

    public ClearButtonContent(ProfilesSearchViewModel model, FocusRequester focusTarget, int tag) {
        this.model = model;
        this.focusTarget = focusTarget;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // Mask 30 sets bits 1 to 4, so the four arguments after onClick take the callee's defaults
        // rather than the null and true passed here.
        ComposableFunctions.iconButton((Function0) () -> {
            // The query is emptied first, so search mode starts on an empty field that already has
            // the cursor.
            this.model.input.setValue("");
            this.focusTarget.requestFocus();
            this.model.setSearchActive(true);
            return kotlin.Unit.INSTANCE;
        }, null, true, null, null, IconContents.CLEAR_ICON, (androidx.compose.runtime.Composer) composer, 0, 30);
        return kotlin.Unit.INSTANCE;
    }
}
