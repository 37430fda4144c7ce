/*
 * Shows the color settings list on top of BaseColorSettingsFragment. When the view is created, it
 * first calls LicenseGate.redirectIfUnlicensed and stops if that returns true. Otherwise it
 * applies the view model's preferences and attaches the view model's helper to this fragment. It
 * then observes the shared view model's navigationEvents, scoped to the view lifecycle.
 */
package dev.meldabex.dyntheme.ui.settings.color;

import android.os.Bundle;
import android.view.View;

import dev.meldabex.dyntheme.ui.main.MainSharedViewModel;

import unnamed.AbstractHolderBase;
import unnamed.ClassReferences;
import unnamed.DbUtil;
import unnamed.LazyViewModel;
import unnamed.LicenseChecker;
import unnamed.NavigationObserver;
import unnamed.CoroutineUtils;
import unnamed.LicenseGate;
import unnamed.BaseColorSettingsFragment;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelStoreOwnerProvider;

final public class ColorSettingsFragment extends BaseColorSettingsFragment {

    public final LazyViewModel viewModelDelegate;
    public final LazyViewModel sharedViewModelDelegate;

    /**
     * Passed to the license gate as it stands, possibly null.
     */
    public LicenseChecker preferenceBinding;

    public static final int defaultIndex = 0;

    public ColorSettingsFragment() {
        final ViewModelFactoryProvider roProvider = new ViewModelFactoryProvider(this, 19);
        final ViewModelStoreOwnerProvider storeProvider = new ViewModelStoreOwnerProvider(roProvider, 20);
        viewModelDelegate = (LazyViewModel) DbUtil.viewModelLazy(this, ClassReferences.kotlinClass(ColorSettingsViewModel.class), storeProvider, null);
        sharedViewModelDelegate = (LazyViewModel) DbUtil.viewModelLazy(this, ClassReferences.kotlinClass(MainSharedViewModel.class), new ViewModelFactoryProvider(this, 17), new ViewModelFactoryProvider(this, 18));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        LicenseChecker binding = preferenceBinding;
        // The early return keeps preferences, the helper and the observer from being set up when
        // the gate redirects away.
        if (LicenseGate.redirectIfUnlicensed(this, binding != null ? binding : null)) return;

        applyPreferences(getColorSettingsViewModel());
        // The helper comes from the AbstractHolderBase view that ColorSettingsViewModel is cast
        // to. The navigation observer below uses the view lifecycle owner, so it is scoped to this
        // view rather than to the fragment.
        CoroutineUtils.attachTo(((AbstractHolderBase) getColorSettingsViewModel()).helper, this);

        ((MainSharedViewModel)sharedViewModelDelegate.getValue()).navigationEvents.observe(getViewLifecycleOwner(), new NavigationObserver(this, 14));
    }

    public ColorSettingsViewModel getColorSettingsViewModel() {
        return (ColorSettingsViewModel) viewModelDelegate.getValue();
    }
}
