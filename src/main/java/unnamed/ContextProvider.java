/*
 * Supplies a Fragment-related object each time it is invoked, chosen by kind. Kind 0 returns the
 * hosting activity's ViewModelStore and kind 1 its default ViewModel factory; both use
 * requireActivity, so the fragment must be attached. Every other kind fetches a license checker
 * through the application's Hilt entry point.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextProvider extends TaggedValue implements Function0 {
    public final int kind;
    public final Fragment source;

    public ContextProvider(Fragment listener2, int kind) {
        super(0);
        this.kind = kind;
        this.source = listener2;
    }

    @Override
    public final Object invoke() {
        LicenseChecker legacy;
        switch (this.kind) {
            case 0:
                return this.source.requireActivity().getViewModelStore();

            case 1:
                return this.source.requireActivity().getDefaultViewModelProviderFactory();

            default:
                // If the fragment has no context, or that context has no application context, this
                // throws IllegalStateException.
                Context androidContext = this.source.getContext();
                Context applicationContext = null;

                if (androidContext != null) {
                    applicationContext = androidContext.getApplicationContext();
                }

                if (applicationContext != null) {
                    // Hilt resolves the entry point from the application component, and the
                    // checker comes from calling get on the container's provider.
                    legacy = (LicenseChecker) ((DependencyContainer) (ConfigMarker) dagger.hilt.android.EntryPointAccessors.fromApplication(applicationContext, ConfigMarker.class))
                            .licenseChecker.get();
                } else {
                    throw new IllegalStateException();
                }

                return legacy;
        }
    }
}
