/*
 * A Compose lambda taking the composer and the change flags: invoke either skips the group or
 * emits one screen built from the fragment's view model. The fragment is stored as Object and cast
 * by kind, so kind must match the fragment's class.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import dev.meldabex.dyntheme.ui.profiles.web.search.ProfilesSearchFragment;
import dev.meldabex.dyntheme.ui.settings.backend.PrivBackendFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The Compose content of a fragment, by kind: 0 the search screen's preview (ProfilesSearchFragment:
 * the not-found notice when a query found nothing), 1 the backend settings screen
 * (PrivBackendFragment).
 */
public final class FragmentComposable extends TaggedValue implements Function2 {
    public final Object fragment;
    public final int kind;

    public FragmentComposable(Object fragment, int kind) {
        super(2);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg must be a Number, since it carries the change bits Compose passes to this
        // call.
        Composer composer = (Composer) composerArg;
        // Nothing changed and the composer may skip: the content stays as it is.
        if ((((Number) changedArg).intValue() & 11) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Kind 1 emits the backend screen; every other kind, not only 0, is taken as the search
        // fragment.
        if (this.kind == 1) {
            BackendScreen.backendScreen(PrivBackendFragment.getPrivBackendViewModel((PrivBackendFragment) this.fragment), composer, 8);
        } else {
            ProfilesSearchComposablesKt.showEmptyStateIfNeeded(((ProfilesSearchFragment) this.fragment).getProfilesSearchViewModel(), composer, 8);
        }
        return Unit.INSTANCE;
    }
}
