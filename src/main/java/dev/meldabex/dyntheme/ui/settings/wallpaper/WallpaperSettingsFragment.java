/*
 * Shows the wallpaper settings screen backed by WallpaperSettingsViewModel. The constructor only
 * sets up a delegate through DbUtil.createViewModelLazy, and the view model is first read in
 * onViewCreated. There its preferences are applied and its helper is attached to this fragment.
 */
package dev.meldabex.dyntheme.ui.settings.wallpaper;

import android.os.Bundle;
import android.view.View;

import unnamed.BaseFragment;
import unnamed.ClassReferences;
import unnamed.CoroutineUtils;
import unnamed.LazyViewModel;
import unnamed.DbUtil;
import unnamed.ViewModelStoreOwnerProvider;

public final class WallpaperSettingsFragment extends BaseFragment {
    public final LazyViewModel viewModel$delegate;

    public WallpaperSettingsFragment() {
        ViewModelStoreOwnerProvider ownerProducer = new ViewModelStoreOwnerProvider(this, 29);
        viewModel$delegate = (LazyViewModel) DbUtil.createViewModelLazy(this,
                ClassReferences.getKotlinClass(WallpaperSettingsViewModel.class),
                new ViewModelStoreOwnerProvider(ownerProducer, 24), null);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        applyPreferences((WallpaperSettingsViewModel) viewModel$delegate.getValue());

        // Attaches the view model's helper with this fragment as the second argument, after the
        // preferences have been applied and after super.onViewCreated has run.
        CoroutineUtils.attachTo(((WallpaperSettingsViewModel) viewModel$delegate.getValue()).helper, this);
    }
}
