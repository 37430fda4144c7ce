/*
 * Coroutine lambda that, given a CoroutineScope, starts collecting the fragment's view model state
 * in that scope. A SuspendDispatch built with the fragment and variant 19 receives the values. The
 * body never suspends, so invoke finishes in one pass and returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import dev.meldabex.dyntheme.ui.profiles.web.details.ProfileDetailsFragment;
import dev.meldabex.dyntheme.ui.profiles.web.details.ProfileDetailsViewModel;
import kotlin.jvm.functions.Function2;

public final class ProfileDetailsObserver extends SuspendLambdaBase implements Function2 {
    public Object profile;
    public final ProfileDetailsFragment fragment;

    @Override
    public final Object invoke(Object o, Object o1) {
        // The scope is stored in the profile field of a new instance, and the body runs at once;
        // its result is discarded in favour of Unit.
        CoroutineScope scope = (CoroutineScope) o;
        Continuation2 continuation = Continuation2.of(o1);
        ProfileDetailsObserver observer = new ProfileDetailsObserver(fragment, continuation);
        observer.profile = scope;
        Unit unit = Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineUtils.throwOnFailure(o);
        CoroutineScope scope = (CoroutineScope) profile;
        // The view model is fetched through the fragment's delegate at this point, not when the
        // observer is constructed.
        DbUtil.launchCollector(((ProfileDetailsViewModel) fragment.viewModelDelegate.getValue()).state, scope, new SuspendDispatch(fragment, 19));
        return Unit.INSTANCE;
    }

    public ProfileDetailsObserver(ProfileDetailsFragment fragment, Continuation2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation2 create(Object o, Continuation2 continuation) {
        ProfileDetailsObserver observer = new ProfileDetailsObserver(fragment, continuation);
        observer.profile = o;
        return observer;
    }
}
