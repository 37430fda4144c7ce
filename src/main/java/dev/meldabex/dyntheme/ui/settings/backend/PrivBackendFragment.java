/*
 * Hosts a Compose screen for the privileged backend setup. onViewCreated mounts the Compose
 * content on the view obtained through ContentViewBindingDelegate and launches a
 * FragmentBackendCollector under the view lifecycle owner. onResume asks the view model to
 * refreshState each time the screen resumes. finishServiceSetup leaves this screen and posts
 * "servicePrivilegedMode" to the shared view model's navigationEvents, which other screens such as
 * ColorSettingsFragment observe.
 */
package dev.meldabex.dyntheme.ui.settings.backend;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.main.MainSharedViewModel;
import dev.meldabex.dyntheme.ui.onboarding.backend.PrivBackendViewModel;

import unnamed.AppTypography;
import unnamed.PropertyReferenceImpl;
import unnamed.ClassReferences;
import unnamed.ColorMathKt;
import unnamed.ContentComposeBinder;
import unnamed.ContentComposeBinding;
import unnamed.DbUtil;
import unnamed.DynamicThemeSettings;
import unnamed.FieldKey;
import unnamed.FragmentBackendCollector;
import unnamed.ContentViewBindingDelegate;
import unnamed.FragmentComposable;
import unnamed.HiltFragmentBase;
import unnamed.LazyViewModel;
import unnamed.ViewModelFactoryProvider;
import unnamed.ViewModelStoreOwnerProvider;

public final class PrivBackendFragment extends HiltFragmentBase {

    public final ContentViewBindingDelegate bindingDelegate;
    public DynamicThemeSettings settings;
    public final LazyViewModel viewModelDelegate;
    public final LazyViewModel sharedViewModelDelegate;

    public static final FieldKey[] bindingProperties = {new PropertyReferenceImpl(PrivBackendFragment.class, "binding", "getBinding()Ldev/meldabex/app/databinding/ContentComposeBinding;", 0)};

    /**
     * Static, so code holding only the fragment can finish the flow. The back stack is popped
     * first and the event posted afterwards, so observers react once this screen has already been
     * left.
     */
    public static final void finishServiceSetup(PrivBackendFragment fragment) {
        NavHostFragment.findNavController(fragment).popBackStack();
        ((MainSharedViewModel)fragment.sharedViewModelDelegate.getValue()).navigationEvents.setValue("servicePrivilegedMode");
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        AppTypography.setupComposeView(((ContentComposeBinding)bindingDelegate.getValue(this)).composeView, ColorMathKt.composableLambda(713826443, true, new FragmentComposable(this, 1)));
        final FragmentBackendCollector collector = new FragmentBackendCollector(this, null);
        // Launched with the view lifecycle owner rather than the fragment itself, so the
        // collection is tied to this view's lifetime.
        DbUtil.launchCollection(getViewLifecycleOwner(), collector);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the screen reloads its state whenever it
        // comes back to the foreground.
        getPrivBackendViewModel(this).refreshState();
    }

    public static final PrivBackendViewModel getPrivBackendViewModel(PrivBackendFragment fragment) {
        return (PrivBackendViewModel) fragment.viewModelDelegate.getValue();
    }

    /**
     * The layout, binding delegate and both view model delegates are fixed here; the view models
     * themselves are created lazily on first getValue.
     */
    public PrivBackendFragment() {
        super(R.layout.content_compose, 6);
        final ContentComposeBinder binder = ContentComposeBinder.INSTANCE;
        bindingDelegate = new ContentViewBindingDelegate(this, binder);
        this.viewModelDelegate = (LazyViewModel) DbUtil.viewModelLazy(this, ClassReferences.kotlinClass(PrivBackendViewModel.class), new ViewModelStoreOwnerProvider(new ViewModelFactoryProvider(this, 16), 19), null);
        this.sharedViewModelDelegate = (LazyViewModel) DbUtil.viewModelLazy(this, ClassReferences.kotlinClass(MainSharedViewModel.class), new ViewModelFactoryProvider(this, 14), new ViewModelFactoryProvider(this, 15));
    }
}
