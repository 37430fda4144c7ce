/*
 * Coroutine body that, once started in a scope, raises the shared view model's refreshing flag,
 * attaches callbacks to the view model's profiles state, pending state, URL channel and retry
 * channel in that scope, and launches a separate pager update coroutine. create and invoke each
 * build a new instance carrying the same fragment, menu item and pager adapter and store the scope
 * in result, which invokeSuspend then reads.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.view.MenuItem;

import dev.meldabex.dyntheme.ui.profiles.ProfilesFragment;
import kotlin.jvm.functions.Function2;

public final class ProfilesObserverCoroutine extends SuspendLambdaBase implements Function2 {
    public Object result;
    public final ProfilesFragment this$0;
    public final MenuItem $newProfileItem;
    public final ProfilesPagerAdapter $pagerAdapter;

    public ProfilesObserverCoroutine(ProfilesFragment profilesFragment, MenuItem menuItem, ProfilesPagerAdapter profilesPagerAdapter, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = profilesFragment;
        this.$newProfileItem = menuItem;
        this.$pagerAdapter = profilesPagerAdapter;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        ProfilesObserverCoroutine profilesObserverCoroutine = new ProfilesObserverCoroutine(this.this$0, this.$newProfileItem, this.$pagerAdapter, continuation2);
        profilesObserverCoroutine.result = obj;
        return profilesObserverCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation2) {
        // Runs the body on a fresh instance and returns Unit directly, ignoring what invokeSuspend
        // returns.
        ProfilesObserverCoroutine profilesObserverCoroutine = new ProfilesObserverCoroutine(this.this$0, this.$newProfileItem, this.$pagerAdapter, Continuation2.of(continuation2));
        profilesObserverCoroutine.result = (CoroutineScope) scope;
        Unit unit = Unit.INSTANCE;
        profilesObserverCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineUtils.checkResult(obj);
        CoroutineScope scope = (CoroutineScope) this.result;
        ProfilesFragment profilesFragment = this.this$0;
        profilesFragment.getSharedViewModel().isRefreshing.setValue(Boolean.TRUE);
        // ProfilesFragmentCallbacks is built with 0, 1 and 2 for the profiles state, URL channel
        // and retry channel; the pending state instead gets a LambdaDispatcher that also holds the
        // new-profile menu item.
        DbUtil.observe(this.this$0.getViewModel().getProfilesState(), scope, new ProfilesFragmentCallbacks(this.this$0, 0));
        DbUtil.observe(this.this$0.getViewModel().getPendingState(), scope, new LambdaDispatcher(this.this$0, this.$newProfileItem, 14));
        DbUtil.observe(this.this$0.getViewModel().getUrlChannel(), scope, new ProfilesFragmentCallbacks(this.this$0, 1));
        // Launched in the same scope as the observers.
        RangeMath.launch(scope, null, 0, new PagerUpdateCoroutine(this.this$0, this.$pagerAdapter, null), 3);
        DbUtil.observe(this.this$0.getViewModel().getRetryChannel(), scope, new ProfilesFragmentCallbacks(this.this$0, 2));
        // The profile count is wrapped into a flow before it can be observed like the other
        // values.
        // ProfilesViewModel keeps no deleted-profile event (it has no delete), so there is nothing to observe here.
        // DbUtil.observe(CoroutineUtils.wrapFlow(this.this$0.getViewModel().profileCount), scope, new ProfilesFragmentCallbacks(this.this$0, 3));
        return Unit.INSTANCE;
    }
}
