/*
 * Shows profile search results in a RecyclerView with Compose views layered around it.
 * onCreateView inflates the layout by hand and throws if a required child is missing.
 * onViewCreated binds the shared main view model, pads the list below the status bar and toolbar,
 * and reuses the index screen's list setup. It also mounts two Compose views, sharing one
 * ScrollTracker between the options content and the list's scroll listener so both work from the
 * same scroll state. The binding is valid only between onCreateView and onDestroyView.
 */
package dev.meldabex.dyntheme.ui.profiles.web.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.profiles.web.index.ProfilesIndexFragment;

import unnamed.AppTypography;
import unnamed.BaseHiltFragment;
import unnamed.ClassReferences;
import unnamed.ColorMathKt;
import unnamed.ComposeContent;
import unnamed.DbUtil;
import unnamed.FragmentComposable;
import unnamed.LazyViewModel;
import dev.meldabex.dyntheme.ui.main.MainSharedViewModel;
import unnamed.ProfilesSearchScrollListener;
import unnamed.ScrollTracker;
import unnamed.SettingsBinding;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelStoreOwnerProvider;
import unnamed.ViewModelUtils;

public final class ProfilesSearchFragment extends BaseHiltFragment {

    public SettingsBinding binding;
    public static final int initialPadding = 0;

    public final LazyViewModel sharedViewModelDelegate;
    public final LazyViewModel searchViewModelDelegate;

    public ProfilesSearchFragment() {
        super(R.layout.content_profiles_search, 4);
        final ViewModelFactoryProvider factory = new ViewModelFactoryProvider(this, 13);
        searchViewModelDelegate = (LazyViewModel) DbUtil.viewModelLazy(this, ClassReferences.kotlinClass(ProfilesSearchViewModel.class), new ViewModelStoreOwnerProvider(factory, 18), null);
        // The shared view model gets two factory providers, whereas the screen's own view model
        // gets a store-owner provider and null.
        sharedViewModelDelegate = (LazyViewModel) DbUtil.viewModelLazy(this, ClassReferences.kotlinClass(MainSharedViewModel.class), new ViewModelFactoryProvider(this, 11), new ViewModelFactoryProvider(this, 12));
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter before teardown and clears the binding last, as in the index
        // screen.
        binding.recyclerView.setAdapter((RecyclerView.Adapter)null);
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Binds the shared main view model before any list or Compose setup reads screen state.
        ViewModelUtils.bindSharedViewModel(this, (MainSharedViewModel)sharedViewModelDelegate.getValue());

        // Top padding is the sum of the two heights, for example 24 + 56 = 80 px, so the first
        // result starts below the overlay. Both values start at 0 in the view model and are read
        // only once here, so later changes do not update this padding.
        binding.recyclerView.setPadding(0, (int)getProfilesSearchViewModel().statusBarHeight.getValue() + (int)getProfilesSearchViewModel().toolbarHeight.getValue(), 0, 0);
        ProfilesIndexFragment.Companion.setup(this, getProfilesSearchViewModel(), binding.recyclerView);

        // One tracker instance is handed both to the options Compose content and to the scroll
        // listener added below.
        final ScrollTracker scrollTracker = new ScrollTracker();
        AppTypography.setupComposeView(binding.optionsView, ColorMathKt.composableLambda(-91551932, true, new ComposeContent(this, scrollTracker, 18)));
        AppTypography.setupComposeView(binding.previewView, ColorMathKt.composableLambda(-1647510867, true, new FragmentComposable(this, 0)));

        binding.recyclerView.addOnScrollListener(new ProfilesSearchScrollListener(this, scrollTracker));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        final View layoutView = layoutInflater.inflate(R.layout.content_profiles_search, viewGroup, false);

        // id always names the child currently being looked up, so the exception reports the first
        // missing one. If compose_overlay is absent, id stays R.id.compose_overlay and its
        // resource name goes into the message.
        int id = R.id.compose_bg;
        final ComposeView bgCompose = (ComposeView) ViewModelUtils.findChildView(layoutView, R.id.compose_bg);
        if (bgCompose != null) {
            id = R.id.compose_overlay;
            final ComposeView composeOverlay = (ComposeView) ViewModelUtils.findChildView(layoutView, R.id.compose_overlay);
            if (composeOverlay != null) {
                id = R.id.recycler_view;
                final RecyclerView recyclerView = (RecyclerView) ViewModelUtils.findChildView(layoutView, R.id.recycler_view);
                if (recyclerView != null) {
                    // The layout root is cast to FrameLayout; a different root type would throw
                    // ClassCastException here.
                    final FrameLayout root = (FrameLayout)layoutView;
                    binding = new SettingsBinding(root, bgCompose, composeOverlay, recyclerView);
                    return root;
                }
            }
        }

        final String missingId = layoutView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public ProfilesSearchViewModel getProfilesSearchViewModel() {
        return (ProfilesSearchViewModel) searchViewModelDelegate.getValue();
    }
}
