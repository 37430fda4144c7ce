/*
 * Shows the details of one profile chosen by the "id" fragment argument, using three lazily
 * resolved view models. onViewCreated returns at once if LicenseGate redirects; otherwise it binds
 * MainViewModel to this fragment, starts the profile fetch once per ProfileDetailsViewModel by
 * checking its loaded flag, sets the Compose content and starts ProfileDetailsObserver in the
 * lifecycle scope. onStop clears the shared selectedItem, so the selection does not outlive the
 * visible screen.
 */
package dev.meldabex.dyntheme.ui.profiles.web.details;

import androidx.lifecycle.LifecycleOwnerKt;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.main.MainSharedViewModel;
import dev.meldabex.dyntheme.ui.main.MainViewModel;

import java.util.Objects;

import unnamed.AppTypography;
import unnamed.ClassReferences;
import unnamed.CollectionArrays;
import unnamed.ColorMathKt;
import unnamed.ContentComposeBinder2;
import unnamed.ContentComposeBinding;
import unnamed.CoroutineUtils;
import unnamed.DbUtil;
import unnamed.FieldKey;
import unnamed.LazyViewModel;
import unnamed.LicenseChecker;
import unnamed.LicenseGate;
import unnamed.RangeMath;
import unnamed.ProfileDetailsObserver;
import unnamed.ProfileFetcher;
import unnamed.PrettyTimeFormatter;
import unnamed.PropertyRef;
import unnamed.ScreenContentLambda;
import unnamed.BaseHiltFragment;
import unnamed.StoreKeys;
import unnamed.ViewBindingHolder;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelStoreOwnerProvider;
import unnamed.ViewModelUtils;

public final class ProfileDetailsFragment extends BaseHiltFragment {
    public static final FieldKey[] properties;
    public PrettyTimeFormatter profileService;

    /**
     * Uses a store owner built from ViewModelStoreOwnerProvider and passes null as the last
     * producer, unlike the other two delegates.
     */
    public final LazyViewModel viewModelDelegate;
    public final LazyViewModel mainViewModelDelegate;

    /**
     * Passed to LicenseGate.redirectIfUnsupported; it is not assigned in this class.
     */
    public LicenseChecker stateHolder;

    public final LazyViewModel statsViewModelDelegate;

    public final ViewBindingHolder bindingProperty;

    static {
        FieldKey[] propertyArray = new FieldKey[1];
        PropertyRef bindingRef = new PropertyRef(ProfileDetailsFragment.class, "binding",
                "getBinding()Ldev/meldabex/app/databinding/ContentComposeBinding;", 0);
        Objects.requireNonNull(ClassReferences.factory);
        propertyArray[0] = bindingRef;
        properties = propertyArray;
    }

    public ProfileDetailsFragment() {
        super(R.layout.content_compose, 3);

        ContentComposeBinder2 composeBinder = ContentComposeBinder2.INSTANCE;
        this.bindingProperty = new ViewBindingHolder(this, composeBinder);

        ViewModelFactoryProvider provider = new ViewModelFactoryProvider(this, 9);
        ViewModelStoreOwnerProvider ownerProvider = new ViewModelStoreOwnerProvider(provider, 16);
        this.viewModelDelegate = (LazyViewModel) DbUtil.createViewModelLazy(this, ClassReferences.getOrCreateKotlinClass(ProfileDetailsViewModel.class), ownerProvider, null);

        ViewModelFactoryProvider provider2 = new ViewModelFactoryProvider(this, 5);
        ViewModelFactoryProvider provider3 = new ViewModelFactoryProvider(this, 6);

        this.mainViewModelDelegate = (LazyViewModel) DbUtil.createViewModelLazy(this, ClassReferences.getOrCreateKotlinClass(MainSharedViewModel.class), provider2, provider3);

        ViewModelFactoryProvider provider4 = new ViewModelFactoryProvider(this, 7);
        ViewModelFactoryProvider provider5 = new ViewModelFactoryProvider(this, 8);

        this.statsViewModelDelegate = (LazyViewModel) DbUtil.createViewModelLazy(this, ClassReferences.getOrCreateKotlinClass(MainViewModel.class), provider4, provider5);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // After a redirect nothing below runs, but onStop still runs later and still clears
        // selectedItem.
        if (LicenseGate.redirectIfUnsupported(this, this.stateHolder)) {
            return;
        }

        MainViewModel statsViewModel = (MainViewModel) this.statsViewModelDelegate.getValue();
        ViewModelUtils.bind(this, statsViewModel);

        ProfileDetailsViewModel viewModel = (ProfileDetailsViewModel) this.viewModelDelegate.getValue();
        BaseBundle argsBundle = this.getArguments();
        // Null when there are no arguments or no "id" key, and it is passed on to ProfileFetcher
        // as it is.
        String profileId = argsBundle != null ? argsBundle.getString("id") : null;

        // The flag belongs to the view model, which outlives the view, so rebuilding the view
        // after a rotation or back navigation does not fetch again.
        if (!viewModel.loaded) {
            viewModel.loaded = true;
            // Runs in the view model's scope, so the fetch keeps going if the view is destroyed
            // before it finishes.
            RangeMath.launch(CollectionArrays.getViewModelScope(viewModel), StoreKeys.DISPATCHER, 0, new ProfileFetcher(viewModel, profileId, null), 2);
        }

        ViewBindingHolder holder = this.bindingProperty;
        FieldKey property = properties[0];
        ComposeView composeView = ((ContentComposeBinding) holder.getBinding(this)).composeView;

        AppTypography.setupComposeView(composeView, ColorMathKt.composableLambdaInstance(-477420232, true,
                new ScreenContentLambda(this, 25)));

        ProfileDetailsObserver launchContent = new ProfileDetailsObserver(this, null);
        // Tied to the fragment's lifecycle scope, so the observer is cancelled together with the
        // fragment.
        DbUtil.launchWithLifecycle(LifecycleOwnerKt.getLifecycleScope(this), launchContent);
    }

    @Override
    public final void onStop() {
        super.onStop();

        MainSharedViewModel sharedViewModel = (MainSharedViewModel) this.mainViewModelDelegate.getValue();
        // Writing null clears the selection in the shared view model whenever this screen stops.
        sharedViewModel.selectedItem.setValue(null);
    }
}
