/*
 * A Compose restart lambda. When this scope must recompose on its own, the runtime calls invoke
 * with a composer, and the lambda re-enters showEmptyStateIfNeeded with the captured model.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import dev.meldabex.dyntheme.ui.profiles.web.search.ProfilesSearchViewModel;

import kotlin.jvm.functions.Function2;

/** Recomposes ProfilesSearchComposablesKt.showEmptyStateIfNeeded with its model. */
public final class ShowEmptyStateIfNeededUpdate implements Function2 {
    public final ProfilesSearchViewModel model;
    public final int changed;
    public final int tag;

    public ShowEmptyStateIfNeededUpdate(ProfilesSearchViewModel model, int changed, int tag) {
        this.model = model;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // changed | 1 sets the lowest bit of the changed mask, which Compose reads as forcing the
        // call to run rather than skip. The flags argument and tag are not read.
        ProfilesSearchComposablesKt.showEmptyStateIfNeeded(this.model, (Composer) composer, this.changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
