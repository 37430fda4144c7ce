/*
 * A suspend body that ties the profiles view model's list state to the pager adapter. create and
 * invoke each build a fresh copy that keeps the coroutine scope in result. invokeSuspend starts
 * observing profilesState in that scope, submits each non-null list and clears the loading flag.
 */
package unnamed;

import java.util.List;

import dev.meldabex.dyntheme.ui.profiles.ProfilesFragment;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * ProfilesFragment's pager updates, started by ProfilesObserverCoroutine in its own child
 * coroutine: every list of the view model's profilesState (null until the profiles are read) is
 * submitted to the adapter, which diffs it against the list it shows.
 */
public final class PagerUpdateCoroutine extends SuspendLambdaBase implements Function2 {
    public Object result;
    public final ProfilesFragment this$0;
    public final ProfilesPagerAdapter $pagerAdapter;

    public PagerUpdateCoroutine(ProfilesFragment profilesFragment, ProfilesPagerAdapter profilesPagerAdapter, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = profilesFragment;
        this.$pagerAdapter = profilesPagerAdapter;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        PagerUpdateCoroutine coroutine = new PagerUpdateCoroutine(this.this$0, this.$pagerAdapter, continuation2);
        // The scope is kept in result because invokeSuspend reads it back from there.
        coroutine.result = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation2) {
        PagerUpdateCoroutine coroutine = new PagerUpdateCoroutine(this.this$0, this.$pagerAdapter, Continuation2.of(continuation2));
        coroutine.result = (CoroutineScope) scope;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.checkResult(obj);
        CoroutineScope scope = (CoroutineScope) this.result;
        ProfilesPagerAdapter adapter = this.$pagerAdapter;
        // The observation runs in the given scope, so collection ends when that scope is
        // cancelled; invokeSuspend itself returns at once.
        DbUtil.observe(this.this$0.getViewModel().getProfilesState(), scope, (SuspendAction) (list, continuation) -> {
            // A null state means the profiles are not read yet, so the loading flag stays as it is
            // until the first real list arrives.
            if (list != null) {
                adapter.recomposer.submitList((List) list);
                // Loading is cleared as soon as the list is handed to the adapter, not when the
                // adapter's diff finishes.
                this.this$0.getViewModel().isLoadingState().setValue(false);
            }
            return kotlin.Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
