/*
 * Shows the list of profiles with a toolbar menu, a Compose header and a RecyclerView, all fed by
 * a fragment-scoped ProfilesViewModel and a MainSharedViewModel that are created lazily.
 * onViewCreated first asks LicenseGate whether to redirect; if it does, the view is left unbuilt
 * and skipSetup records this for onStart. Otherwise it sets up the menu, Compose content, adapter
 * and decoration, then starts a lifecycle-bound coroutine that gets the adapter and the first menu
 * item. Each onStart starts a profile load and installs this screen's error handler in the shared
 * view model, and onStop undoes the shared changes. This depends on Android calling onViewCreated
 * before onStart.
 */
package dev.meldabex.dyntheme.ui.profiles;

import androidx.lifecycle.LifecycleOwnerKt;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.main.MainSharedViewModel;

import java.util.Objects;

import unnamed.AppTypography;
import unnamed.ApplyProfileCoroutine;
import unnamed.CardMarginDecoration;
import unnamed.ClassReferences;
import unnamed.CollectionArrays;
import unnamed.ColorMathKt;
import unnamed.CoroutineUtils;
import unnamed.DbUtil;
import unnamed.FragmentRef;
import unnamed.HiltFragmentBase;
import unnamed.LazyViewModel;
import unnamed.LicenseChecker;
import unnamed.LicenseGate;
import unnamed.MenuItemListener;
import unnamed.OwnerLambda;
import unnamed.OwnerSupplier;
import unnamed.RangeMath;
import unnamed.PreferencesBinding;
import unnamed.ProfileLoadTask;
import unnamed.ProfilesObserverCoroutine;
import unnamed.ProfilesPagerAdapter;
import unnamed.ScreenContentLambda;
import unnamed.StoreKeys;
import unnamed.ThemeTask;
import unnamed.ViewModelFactoryLambda;
import unnamed.ViewModelFactoryProvider;

/**
 * Serves as its own toolbar listener, and onMenuItemClick handles the export and index items.
 */
public final class ProfilesFragment extends HiltFragmentBase implements MenuItemListener {
    /**
     * Handed to LicenseGate.redirectIfUnsupported in onViewCreated and never assigned in this
     * class.
     */
    public LicenseChecker stateHolder;
    /**
     * Only ever set to true, so after one redirect every later onStart of this instance returns
     * early.
     */
    public boolean skipSetup = false;

    /**
     * Nothing is created until getViewModel first calls getValue; the owner comes through the
     * FragmentRef, OwnerSupplier and OwnerLambda chain built in the constructor.
     */
    public final LazyViewModel viewModelDelegate;
    public final LazyViewModel sharedViewModelDelegate;

    /**
     * Non-null only from onCreateView until onDestroyView, so any use outside that window sees
     * null.
     */
    public PreferencesBinding binding;

    public ProfilesFragment() {
        super(R.layout.content_profiles, 4);

        FragmentRef fragmentRef = new FragmentRef(this, 0);
        OwnerSupplier ownerSupplier = new OwnerSupplier(fragmentRef);
        OwnerLambda ownerLambda = new OwnerLambda(ownerSupplier, 0);

        this.viewModelDelegate = (LazyViewModel) DbUtil.createViewModelLazy(this, ClassReferences.getOrCreateKotlinClass(ProfilesViewModel.class), ownerLambda, new ViewModelFactoryLambda(this, ownerSupplier, 0));

        ViewModelFactoryProvider provider = new ViewModelFactoryProvider(this, 3);
        ViewModelFactoryProvider provider2 = new ViewModelFactoryProvider(this, 4);

        // Uses its own provider pair instead of the fragment chain above, and is read through
        // getSharedViewModel from onStart and onStop.
        this.sharedViewModelDelegate = (LazyViewModel) DbUtil.createViewModelLazy(this, ClassReferences.getOrCreateKotlinClass(MainSharedViewModel.class), provider, provider2);
    }

    public static final int NO_VALUE = 0;

    @Override
    public final void onStart() {
        super.onStart();

        // Set when onViewCreated redirected away without building the view; the profile load and the shared
        // error handler are skipped in that case too.
        if (this.skipSetup) {
            return;
        }

        ProfilesViewModel viewModel = this.getViewModel();
        Objects.requireNonNull(viewModel);
        // The load runs in the view model's scope on StoreKeys.DISPATCHER and starts on every
        // onStart, so coming back to this screen reloads the profiles.
        RangeMath.launch(CollectionArrays.getViewModelScope(viewModel), StoreKeys.DISPATCHER, 0, new ProfileLoadTask(viewModel, null), 2);

        // Installs this screen's handler in the shared error state; onStop clears it again so that no
        // stopped fragment keeps receiving errors.
        this.getSharedViewModel().errorState.setValue(new ThemeTask(this, 9));
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clears the refreshing flag so that no indicator stays on for whichever screen observes
        // the shared view model next.
        this.getSharedViewModel().isRefreshing.setValue(false);
        this.getSharedViewModel().errorState.setValue(null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When the redirect happens, the toolbar, list and observers are never set up, and
        // skipSetup tells onStart to skip its work as well.
        if (LicenseGate.redirectIfUnsupported(this, this.stateHolder)) {
            this.skipSetup = true;
            return;
        }

        ((MaterialToolbar) this.toolbarBinding.toolbar).inflateMenu(R.menu.menu_profiles);
        ((MaterialToolbar) this.toolbarBinding.toolbar).setOnMenuItemClickListener(this);

        ComposeView composeView = (ComposeView) binding.composeView;
        AppTypography.setupComposeView(composeView, ColorMathKt.composableLambdaInstance(-1061126766, true, new ScreenContentLambda(this, 23)));

        ProfilesViewModel viewModel = this.getViewModel();
        NavController navController = NavHostFragment.findNavController(this);

        // The adapter holds the view model and the NavController, so list items can act on
        // profiles and navigate away.
        ProfilesPagerAdapter adapter = new ProfilesPagerAdapter(viewModel, navController);

        RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
        recyclerView.setAdapter(adapter);

        recyclerView.getContext();

        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));

        int dimensionPixelSize = recyclerView.getResources().getDimensionPixelSize(R.dimen.card_margin_profiles);
        // The spacing comes from the card_margin_profiles dimension and is resolved in pixels for
        // the current density.
        recyclerView.addItemDecoration(new CardMarginDecoration(dimensionPixelSize));

        MenuItem item = ((MaterialToolbar) this.toolbarBinding.toolbar).getMenu().getItem(0);

        ProfilesObserverCoroutine coroutine = new ProfilesObserverCoroutine(this, item, adapter, null);
        // Runs in the fragment's lifecycle scope rather than the view model's, so the observation
        // stops together with the fragment.
        DbUtil.launchWithLifecycle(LifecycleOwnerKt.getLifecycleScope(this), coroutine);
    }

    public final MainSharedViewModel getSharedViewModel() {
        return (MainSharedViewModel) this.sharedViewModelDelegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // Kept in a field because onViewCreated reads its views and onDestroyView has to release
        // them.
        binding = PreferencesBinding.inflate(inflater, container);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        ((RecyclerView) binding.recyclerView).setAdapter(null);
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.profiles_export: {
                ProfilesViewModel viewModel = this.getViewModel();
                Objects.requireNonNull(viewModel);

                // Returning true marks the click as consumed, while the work itself goes on in the
                // view model's scope after this method returns.
                RangeMath.launch(CollectionArrays.getViewModelScope(viewModel), null, 0, new ApplyProfileCoroutine(viewModel, null), 3);
                return true;
            }
            case R.id.profiles_index: {
                NavController navController = NavHostFragment.findNavController(this);
                try {
                    // Navigation throws IllegalArgumentException when the action is unknown from
                    // the current destination, for example after a quick second tap, and catching
                    // it turns that tap into a no-op.
                    navController.navigate(R.id.action_profiles_to_index, null, null);
                } catch (IllegalArgumentException ignored) {
                }
                return true;
            }
            default:
                // Returning false leaves unknown items to any other handler.
                return false;
        }
    }

    public final ProfilesViewModel getViewModel() {
        return (ProfilesViewModel) this.viewModelDelegate.getValue();
    }
}
