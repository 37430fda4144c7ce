/*
 * Shares Hilt setup across activities. The constructor registers a context-available listener,
 * InjectionListener with kind 0. The component manager is created on first use, get() returns the
 * component it holds, and inject() casts that component to ActivityComponentImpl and calls the
 * injector for the concrete activity type. The view-model factory wraps the default one so that
 * Hilt view models resolve.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dev.meldabex.dyntheme.ui.main.MainActivity;
import dev.meldabex.dyntheme.ui.onboarding.OnboardingActivity;

/**
 * Injection base of the activities: the activity component is built once per activity, the
 * fields are injected when the context becomes available (before onCreate), and view models come
 * from Hilt's factory.
 */
public abstract class BaseActivity extends AppCompatActivity implements Provider3 {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        addOnContextAvailableListener(new InjectionListener(this, 0));
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the lock
     * keeps the manager to one per activity.
     */
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public Object get() {
        return componentManager().get();
    }

    /**
     * Runs once; activities with no injected fields only build the component.
     */
    public void inject() {
        // The flag is set before the component is built, so a second call, even one made during
        // injection, returns at once.
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) get();
            // The instanceof chain must name each concrete activity; an activity not named here
            // gets its component built but no fields injected.
            if (this instanceof MainActivity) {
                component.injectMainActivity((MainActivity) this);
            } else if (this instanceof OnboardingActivity) {
                component.injectOnboardingActivity((OnboardingActivity) this);
            }
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The factory from super is passed to Hilt as the delegate for view models it does not
        // provide itself.
        return ViewModelFactories.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
