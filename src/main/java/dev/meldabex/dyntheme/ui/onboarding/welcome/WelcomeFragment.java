/*
 * Shows the onboarding welcome image and drives its animation through WelcomeViewModel. onStart
 * launches the animation coroutine and onStop cancels it. The job is stored on the view model, so
 * at most one job runs while the fragment is started. The view observes the model's animationState
 * LiveData. Three lazily created models back the screen: the welcome model, the shared onboarding
 * model and an OnboardingViewModel.
 */
package dev.meldabex.dyntheme.ui.onboarding.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.onboarding.OnboardingSharedViewModel;

import java.util.Objects;

import kotlinx.coroutines.Job;
import unnamed.AnimationObserver;
import unnamed.ClassReferences;
import unnamed.ColorPicker;
import unnamed.CoroutineContexts;
import unnamed.DbUtil;
import unnamed.FragmentInjectBase;
import unnamed.JobsKt;
import unnamed.LaunchHelper;
import unnamed.LazyViewModel;
import unnamed.SwitchLambda;
import unnamed.ViewModelStoreOwnerProvider;
import dev.meldabex.dyntheme.ui.onboarding.OnboardingViewModel;
import unnamed.WelcomeAnimationCoroutine;
import unnamed.WelcomeCollectBlock;

public final class WelcomeFragment extends FragmentInjectBase {

    public static final int initialValue;

    static {
        initialValue = 0;
    }

    public ColorPicker colorPicker;

    public final LazyViewModel welcomeViewModel$delegate;

    public final LazyViewModel sharedViewModel$delegate;

    public final LazyViewModel warningViewModel$delegate;

    public WelcomeFragment() {
        super(4);
        SwitchLambda ownerProducer = new SwitchLambda(this, 29);
        // The welcome model gets a store owner built from ownerProducer and no explicit factory;
        // the other two models each get a store producer and a factory producer.
        this.welcomeViewModel$delegate = (LazyViewModel) DbUtil.createViewModelLazy(this,
                ClassReferences.kotlinClass(WelcomeViewModel.class), new ViewModelStoreOwnerProvider(ownerProducer, 14), null);
        this.sharedViewModel$delegate = (LazyViewModel) DbUtil.createViewModelLazy(this,
                ClassReferences.kotlinClass(OnboardingSharedViewModel.class), new SwitchLambda(this, 25), new SwitchLambda(this, 26));
        this.warningViewModel$delegate = (LazyViewModel) DbUtil.createViewModelLazy(this,
                ClassReferences.kotlinClass(OnboardingViewModel.class), new SwitchLambda(this, 27), new SwitchLambda(this, 28));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        DbUtil.launchOnViewCreated(this, new WelcomeCollectBlock(this, null));
        // The observer is bound to the view's lifecycle owner, so it is removed when the view is
        // destroyed and added again for the next view.
        getWelcomeViewModel().animationState.observe(this.getViewLifecycleOwner(), new AnimationObserver(this, 12));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(R.layout.content_onboarding_welcome, container, false);
        Objects.requireNonNull(inflate, "rootView");
        // The layout root must be an ImageView, or this cast throws.
        return (ImageView) inflate;
    }

    @Override
    public final void onStart() {
        super.onStart();
        WelcomeViewModel welcomeVM = getWelcomeViewModel();
        // Start the animation only once while the fragment is visible
        if (welcomeVM.animationJob == null) {
            // The job runs in the view model's scope, so the fragment's lifecycle does not stop
            // it, and onStop has to cancel it explicitly.
            welcomeVM.animationJob = JobsKt.launch(LaunchHelper.scopeOf(welcomeVM), CoroutineContexts.EMPTY, 0, new WelcomeAnimationCoroutine(welcomeVM, null), 2);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        WelcomeViewModel welcomeVM = getWelcomeViewModel();
        Job job = welcomeVM.animationJob;
        if (job != null) {
            job.cancel(null);
        }

        // Clearing the field lets the next onStart launch a fresh job; if it were left set, the
        // null check there would skip the restart.
        welcomeVM.animationJob = null;

    }

    public final WelcomeViewModel getWelcomeViewModel() {
        return (WelcomeViewModel) this.welcomeViewModel$delegate.getValue();
    }
}
