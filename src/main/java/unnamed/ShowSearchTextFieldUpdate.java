/*
 * A restart lambda for showSearchTextField. It captures every argument of the original call, so
 * recomposing just this scope can repeat the call without its parent.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import dev.meldabex.dyntheme.ui.profiles.web.search.ProfilesSearchViewModel;

import kotlin.jvm.functions.Function2;

/** Recomposes ProfilesSearchComposablesKt.showSearchTextField with all its arguments. */
public final class ShowSearchTextFieldUpdate implements Function2 {
    public final ProfilesSearchViewModel model;
    public final NavController navigation;
    public final String query;
    /**
     * color is a boxed Integer, so a null colour passes through unchanged.
     */
    public final Integer color;
    public final boolean locked;
    public final Modifier modifier;
    /**
     * The same event channel instance is handed back, so the restarted call reports field events
     * to the same receiver.
     */
    public final EventChannel onFieldEvent;
    public final int changed;

    public ShowSearchTextFieldUpdate(ProfilesSearchViewModel model, NavController navigation, String query, Integer color, boolean locked,
                                     Modifier modifier, EventChannel onFieldEvent, int changed) {
        this.model = model;
        this.navigation = navigation;
        this.query = query;
        this.color = color;
        this.locked = locked;
        this.modifier = modifier;
        this.onFieldEvent = onFieldEvent;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The arguments go back in their original order, with the composer taken from the
        // runtime's invoke argument and flags left unused. changed | 1 forces the call to run
        // instead of skipping.
        ProfilesSearchComposablesKt.showSearchTextField(this.model, this.navigation, this.query, this.color, this.locked, this.modifier,
                this.onFieldEvent, (Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
