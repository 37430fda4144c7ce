/*
 * Hosts the root settings screen and adds extra UI around the preference list. onViewCreated
 * attaches the preferences adapter and appends a one-row RootAdapter through a ConcatAdapter. It
 * then installs the toolbar menu with this fragment as the click listener, fills the ComposeView
 * with RootSettingsContent, and listens for navigation events and RootSettingsCollector output on
 * the view lifecycle. Menu clicks either navigate to the about screen or start a diagnostic report
 * in the view model's scope. Two view models are used: its own RootSettingsViewModel and the
 * MainSharedViewModel.
 */
package dev.meldabex.dyntheme.ui.settings.root;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.main.MainSharedViewModel;

import java.util.Collections;

import unnamed.AbstractHolderBase;
import unnamed.AsyncListAdapter;
import unnamed.ClassReferences;
import unnamed.CollectionArrays;
import unnamed.ColorMathKt;
import unnamed.RootSettingsContent;
import unnamed.AppTypography;
import androidx.recyclerview.widget.ConcatAdapter;
import unnamed.CoroutineUtils;
import unnamed.HiltFragmentBase2;
import unnamed.LazyViewModel;
import unnamed.MenuItemListener;
import unnamed.NavigationObserver;
import unnamed.PreferenceFragment;
import unnamed.RangeMath;
import unnamed.RootAdapter;
import unnamed.RootSettingsLoader;
import unnamed.RootSettingsCollector;
import unnamed.Unit;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelStoreOwnerProvider;
import unnamed.ViewModelUtils;

public final class RootSettingsFragment extends HiltFragmentBase2 implements MenuItemListener {
    public static final int stable;
    public final LazyViewModel viewModel = (LazyViewModel) ViewModelUtils.viewModels(this, ClassReferences.getOrCreateKotlinClass(RootSettingsViewModel.class), new ViewModelStoreOwnerProvider(new ViewModelFactoryProvider(this, 28), 23), null);
    public final LazyViewModel sharedViewModel = (LazyViewModel) ViewModelUtils.viewModels(this, ClassReferences.getOrCreateKotlinClass(MainSharedViewModel.class), new ViewModelFactoryProvider(this, 26), new ViewModelFactoryProvider(this, 27));

    static {
        stable = 0;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must run before the ConcatAdapter step below, because that step wraps whatever
        // adapter the list holds at that point.
        this.applyPreferences(this.getViewModel());
        CoroutineUtils.bindHelper(((AbstractHolderBase) this.getViewModel()).helper, this);
        RecyclerView recyclerView = (RecyclerView) ((PreferenceFragment) this).binding.recyclerView;
        AsyncListAdapter diagAdapter = new RootAdapter(this.getViewModel());
        // A single Unit item makes the adapter render exactly one row.
        diagAdapter.submitList(Collections.singletonList(Unit.INSTANCE));
        // ConcatAdapter shows the preference rows first and then the single row from diagAdapter,
        // so the extra row sits below the last preference.
        recyclerView.setAdapter(new ConcatAdapter(recyclerView.getAdapter(), diagAdapter));
        ((MaterialToolbar) toolbarBinding.toolbar).inflateMenu(R.menu.menu_settings_root);
        ((MaterialToolbar) toolbarBinding.toolbar).setOnMenuItemClickListener(this);
        // The Compose content receives the same RootSettingsViewModel that drives the list.
        AppTypography.setupComposeView((ComposeView) ((PreferenceFragment) this).binding.composeView, ColorMathKt.composableLambdaInstance(-1681209225, true, new RootSettingsContent(this.getViewModel(), 0, 0)));
        ((MainSharedViewModel) this.sharedViewModel.getValue()).navigationEvents.observe(this.getViewLifecycleOwner(), new NavigationObserver(this, 15));
        ViewModelUtils.collectIn(this.getViewLifecycleOwner(), new RootSettingsCollector(this, null));
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Returning true marks the click as handled; ids not listed return false so other handlers
        // can act.
        switch (item.getItemId()) {
            case R.id.action_about:
                NavHostFragment.findNavController(this).navigate(R.id.action_settings_root_to_about, null, null);
                return true;
            case R.id.action_diag_report:
                RootSettingsViewModel model = this.getViewModel();
                // The report loader runs in the view model's scope, so its lifetime follows the
                // view model rather than this fragment's view.
                RangeMath.launch(CollectionArrays.getViewModelScope(model), null, 0, new RootSettingsLoader(model, null), 3);
                return true;
            default:
                return false;
        }
    }

    public final RootSettingsViewModel getViewModel() {
        return (RootSettingsViewModel) this.viewModel.getValue();
    }
}
