/*
 * Hosts the launcher settings screen. After super.onViewCreated, it passes its
 * LauncherSettingsViewModel to applyPreferences and then binds that model's helper to this
 * fragment.
 */
package dev.meldabex.dyntheme.ui.settings.launcher;

import android.os.Bundle;
import android.view.View;

import unnamed.AbstractHolderBase;
import unnamed.ClassReferences;
import unnamed.CoroutineUtils;
import unnamed.HiltFragment;
import unnamed.LazyViewModel;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelStoreOwnerProvider;
import unnamed.ViewModelUtils;

public final class LauncherSettingsFragment extends HiltFragment {
    public final LazyViewModel viewModel = (LazyViewModel) ViewModelUtils.viewModels(this, ClassReferences.getOrCreateKotlinClass(LauncherSettingsViewModel.class), new ViewModelStoreOwnerProvider(new ViewModelFactoryProvider(this, 25), 22), null);


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.applyPreferences((LauncherSettingsViewModel) this.viewModel.getValue());
        // Both calls read the view model from the same viewModel field, fetching it through
        // getValue each time.
        CoroutineUtils.bindHelper(((AbstractHolderBase) (LauncherSettingsViewModel) this.viewModel.getValue()).helper, this);
    }
}
