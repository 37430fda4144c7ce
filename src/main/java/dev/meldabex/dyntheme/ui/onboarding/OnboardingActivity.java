package dev.meldabex.dyntheme.ui.onboarding;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import java.util.Objects;

import dev.meldabex.dyntheme.R;

import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import unnamed.ActivityLambda;
import unnamed.BaseActivity;
import unnamed.ClassReferences;
import unnamed.HostActivity;
import unnamed.LazyViewModel;
import unnamed.ThemeServiceConnection;
import unnamed.ViewportListener;

/**
 * Onboarding host. Both view models are created lazily, each from its own producer and factory
 * lambda.
 */
public final class OnboardingActivity extends BaseActivity implements ViewportListener, HostActivity, ColorPickerDialogListener {
    public final LazyViewModel sharedViewModelLazy;

    public final LazyViewModel viewModelLazy;
    public ThemeServiceConnection appRepository;

    /** Where a picked colour goes: the callback the colour step attached last, if any. */
    public ColorPickerDialogListener colorPickCallback;

    public OnboardingActivity() {
        ActivityLambda sharedFactory = new ActivityLambda(this, 14);
        this.sharedViewModelLazy = new LazyViewModel(ClassReferences.ofClass(OnboardingSharedViewModel.class), new ActivityLambda(this, 15), sharedFactory);

        ActivityLambda factory = new ActivityLambda(this, 16);
        this.viewModelLazy = new LazyViewModel(ClassReferences.ofClass(OnboardingViewModel.class), new ActivityLambda(this, 17), factory);
    }

    @Override
    public final void onRangeChanged(int oldRange, int newRange) {
        // The lock is released before the new index is published, so anything waiting on the lock
        // is not blocked when it reacts to the change.
        this.getSharedViewModel().lock.unlock(this);
        this.getSharedViewModel().lightIndex.setValue(newRange);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        (this.getSharedViewModel()).trigger.setValue(true);

        // Creates the onboarding view model eagerly
        Objects.requireNonNull((OnboardingViewModel) this.viewModelLazy.getValue());
        // Each press of Next goes to the step on screen, which moves on (nextEvents)
        findViewById(R.id.onboarding_next).setOnClickListener(v -> ((OnboardingViewModel) this.viewModelLazy.getValue()).nextEvents.tryEmit(kotlin.Unit.INSTANCE));
        // Opened to pair ADB again (request code 100: the main screen's "Pair ADB" or the service's
        // notification), onboarding starts at the pair step, which then goes back to the main screen.
        if (savedInstanceState == null && getIntent().getIntExtra("requestCode", 0) == 100) {
            ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController().navigate(R.id.onboarding_adb_pair);
        }
    }

    @Override
    public final void onFlush() {
    }

    @Override
    public final void attachCallback(ColorPickerDialogListener callback) {
        this.colorPickCallback = callback;
    }

    @Override
    public final void onColorSelected(int dialogId, int color) {
        if (this.colorPickCallback != null) {
            this.colorPickCallback.onColorSelected(dialogId, color);
        }
    }

    @Override
    public final void onDialogDismissed(int dialogId) {
        if (this.colorPickCallback != null) {
            this.colorPickCallback.onDialogDismissed(dialogId);
        }
    }

    public final OnboardingSharedViewModel getSharedViewModel() {
        return (OnboardingSharedViewModel) sharedViewModelLazy.getValue();
    }
}
