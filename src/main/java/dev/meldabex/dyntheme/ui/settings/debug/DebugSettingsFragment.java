/*
 * Hosts the debug settings screen over DebugSettingsViewModel. When the view is created it applies
 * the model's preferences, binds the model's helper to this fragment, builds a DebugController
 * from this fragment and the settings field, and then starts DebugEventsCollector on the view
 * lifecycle owner.
 */
package dev.meldabex.dyntheme.ui.settings.debug;

import android.os.Bundle;
import android.view.View;

import unnamed.AbstractHolderBase;
import unnamed.PreferenceFragment;
import unnamed.ClassReferences;
import unnamed.CoroutineUtils;
import unnamed.DebugController;
import unnamed.DebugEventsCollector;
import unnamed.DynamicThemeSettings;
import unnamed.LazyViewModel;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelStoreOwnerProvider;
import unnamed.ViewModelUtils;

public final class DebugSettingsFragment extends PreferenceFragment {
    public static final int stable;
    public DebugController controller;
    public DynamicThemeSettings settings;
    public final LazyViewModel viewModel = (LazyViewModel) ViewModelUtils.viewModels(this, ClassReferences.getOrCreateKotlinClass(DebugSettingsViewModel.class), new ViewModelStoreOwnerProvider(new ViewModelFactoryProvider(this, 24), 21), null);

    static {
        stable = 0;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.applyPreferences(this.getViewModel());
        CoroutineUtils.bindHelper(((AbstractHolderBase) this.getViewModel()).helper, this);
        // A new controller replaces the previous one each time the view is recreated, and it takes
        // whatever settings holds at that moment.
        this.controller = new DebugController(this, settings);
        // Collection is tied to the view's lifecycle owner, not to the fragment's own lifecycle.
        ViewModelUtils.collectIn(this.getViewLifecycleOwner(), new DebugEventsCollector(this, null));
    }

    public final DebugSettingsViewModel getViewModel() {
        return (DebugSettingsViewModel) this.viewModel.getValue();
    }
}
