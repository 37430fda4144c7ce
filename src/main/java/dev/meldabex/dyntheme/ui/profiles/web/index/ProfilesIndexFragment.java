/*
 * Shows the browsable list of web theme profiles, with toolbar actions for search and sort order.
 * The constructor sets up a lazily created ProfilesIndexViewModel. onCreateView inflates the
 * binding. onViewCreated passes the view model and the RecyclerView to Companion.setup, mounts the
 * Compose content, inflates the toolbar menu and keeps its sort submenu. onMenuItemClick then
 * writes the chosen order into the view model's sortState and ticks the matching submenu item. The
 * binding exists only from onCreateView until onDestroyView, so every view callback depends on
 * that order.
 */
package dev.meldabex.dyntheme.ui.profiles.web.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import dev.meldabex.dyntheme.R;

import unnamed.AppTypography;
import unnamed.ClassReferences;
import unnamed.ColorMathKt;
import unnamed.ProfilesIndexCompanion;
import unnamed.DbUtil;
import unnamed.HiltFragmentBase;
import unnamed.LazyViewModel;
import unnamed.MenuItemListener;
import unnamed.PreferencesBinding;
import unnamed.ScreenContentLambda;
import unnamed.SortOrder;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelStoreOwnerProvider;

public final class ProfilesIndexFragment extends HiltFragmentBase implements MenuItemListener {

    /**
     * Holds the inflated views; it is non-null only between onCreateView and onDestroyView, which
     * sets it back to null, so any access outside that window fails.
     */
    public PreferencesBinding binding;
    /**
     * Captured in onViewCreated from the toolbar's sort item so that onMenuItemClick can mark the
     * chosen sort option as checked.
     */
    public SubMenu sortSubMenu;

    /**
     * Its setup method is also called by ProfilesSearchFragment, so both profile screens wire
     * their lists through the same code path.
     */
    public static final ProfilesIndexCompanion Companion = new ProfilesIndexCompanion();

    /**
     * Created on the first getValue call through getProfilesIndexViewModel; the view model
     * outlives view recreation, so flags such as showLimitedWarning keep their values across it.
     */
    public final LazyViewModel viewModelDelegate;

    public ProfilesIndexFragment() {
        super(R.layout.content_profiles_index, 5);
        final ViewModelFactoryProvider factory = new ViewModelFactoryProvider(this, 10);
        viewModelDelegate = (LazyViewModel) DbUtil.viewModelLazy(this, ClassReferences.kotlinClass(ProfilesIndexViewModel.class), new ViewModelStoreOwnerProvider(factory, 17), null);
    }

    /**
     * The adapter is detached while the binding is still reachable; the binding is cleared only
     * after super.onDestroyView returns.
     */
    @Override
    public void onDestroyView() {
        ((RecyclerView)binding.recyclerView).setAdapter((RecyclerView.Adapter)null);
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        // List setup needs the binding, which onCreateView assigns before this callback runs.
        ProfilesIndexFragment.Companion.setup(this, getProfilesIndexViewModel(), (RecyclerView)binding.recyclerView);

        AppTypography.setupComposeView((ComposeView)binding.composeView, ColorMathKt.composableLambda(243110640, true, new ScreenContentLambda(this, 28)));

        ((MaterialToolbar)this.toolbarBinding.toolbar).inflateMenu(R.menu.menu_profiles_index);
        ((MaterialToolbar)this.toolbarBinding.toolbar).setOnMenuItemClickListener(this);
        // Must come after inflateMenu, because findItem returns null for an item that has not been
        // inflated yet.
        sortSubMenu = ((MaterialToolbar)this.toolbarBinding.toolbar).getMenu().findItem(R.id.profiles_index_sort).getSubMenu();

        // The flag is computed once, in the view model constructor. Clearing it right after
        // navigating means the warning opens at most once for each view model, even though
        // onViewCreated runs again whenever the view is rebuilt.
        if (getProfilesIndexViewModel().showLimitedWarning) {
            NavHostFragment.findNavController(this).navigate(R.id.action_profiles_index_to_limited_warning, null, null);
            getProfilesIndexViewModel().showLimitedWarning = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        binding = PreferencesBinding.inflateProfiles((LayoutInflater)layoutInflater, (ViewGroup)viewGroup);
        return binding.getRoot();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Starts as handled. The default case turns it false, so ids this fragment does not know
        // are reported as unhandled.
        boolean res = true;

        switch (item.getItemId()) {
            case R.id.profiles_index_search:
                NavController navController = NavHostFragment.findNavController(this);
                // NavController.navigate throws IllegalArgumentException when the action is not
                // reachable from the current destination, for example on a second quick tap after
                // the first one has already left this screen. The tap is then ignored.
                try {
                    navController.navigate(R.id.action_profiles_index_to_search, null, null);
                } catch (IllegalArgumentException e) {
                    // Ignore
                }
                break;

            // Each sort case stores the order in the view model's sortState, then checks the
            // tapped item in the stored submenu so the menu reflects the active choice.
            case R.id.profiles_index_sort_popular:
                getProfilesIndexViewModel().sortState.setSortOrder(SortOrder.Popular);
                (sortSubMenu != null ? sortSubMenu : (Menu)null).findItem(item.getItemId()).setChecked(true);
                break;
            case R.id.profiles_index_sort_votes:
                getProfilesIndexViewModel().sortState.setSortOrder(SortOrder.Votes);
                (sortSubMenu != null ? sortSubMenu : (Menu)null).findItem(item.getItemId()).setChecked(true);
                break;
            case R.id.profiles_index_sort_date_desc:
                getProfilesIndexViewModel().sortState.setSortOrder(SortOrder.DateDesc);
                (sortSubMenu != null ? sortSubMenu : (Menu)null).findItem(item.getItemId()).setChecked(true);
                break;

            default:
                res = false;
        }

        return res;
    }

    /**
     * Resolves the lazy delegate, creating the view model on first use.
     */
    public ProfilesIndexViewModel getProfilesIndexViewModel() {
        return (ProfilesIndexViewModel) viewModelDelegate.getValue();
    }
}
