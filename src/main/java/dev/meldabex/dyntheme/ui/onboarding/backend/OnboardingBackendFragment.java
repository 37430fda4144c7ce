/*
 * Shows the onboarding step for choosing a privileged backend, as Compose content inside a
 * view-bound layout, backed by PrivBackendViewModel and the host's shared HostViewModel. It writes
 * a Boolean into the host's state at three lifecycle points. Each resume also asks the backend
 * view model to run its availability check again.
 */
package dev.meldabex.dyntheme.ui.onboarding.backend;

import android.os.Bundle;
import android.view.View;

import dev.meldabex.dyntheme.R;

import java.util.Objects;

import unnamed.AppTypography;
import unnamed.ContentComposeBinder;
import unnamed.ClassReferences;
import unnamed.OnboardingBackendCollector;
import unnamed.ColorMathKt;
import unnamed.ContentComposeBinding;
import unnamed.DbUtil;
import unnamed.FieldKey;
import unnamed.SwitchLambda;
import unnamed.HostViewModel;
import unnamed.BaseHiltFragment;
import unnamed.LazyViewModel;
import unnamed.ViewModelStoreOwnerProvider;
import unnamed.PropertyReferenceImpl;
import unnamed.ScreenContentLambda;
import unnamed.ViewBindingHolder;

public final class OnboardingBackendFragment extends BaseHiltFragment {
    public static final FieldKey[] bindingProperties;
    public final ViewBindingHolder bindingDelegate;
    public final LazyViewModel privViewModelLazy;
    public final LazyViewModel sharedViewModelLazy;

    public OnboardingBackendFragment() {
        super(R.layout.content_compose, 2);
        ContentComposeBinder bindingFactory = ContentComposeBinder.INSTANCE;
        this.bindingDelegate = new ViewBindingHolder(this, bindingFactory);
        SwitchLambda ownerProducer = new SwitchLambda(this, 19);
        // The backend view model lives in the store of the owner yielded through SwitchLambda
        // variant 19, with no custom factory.
        this.privViewModelLazy = (LazyViewModel) DbUtil.createViewModelLazy(this, ClassReferences.ofClass(PrivBackendViewModel.class), new ViewModelStoreOwnerProvider(ownerProducer, 12), null);
        this.sharedViewModelLazy = (LazyViewModel) DbUtil.createViewModelLazy(this, ClassReferences.ofClass(HostViewModel.class), new SwitchLambda(this, 17), new SwitchLambda(this, 18));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ContentComposeBinding binding = (ContentComposeBinding) this.bindingDelegate.getBinding(this);

        AppTypography.setupComposeView(binding.composeView, ColorMathKt.composableLambda(870798427, true, new ScreenContentLambda(this, 18)));
        // At view creation the host state shows whether any backend was found when the view model
        // was built.
        this.getHostViewModel().state.setValue(this.getPrivViewModel().anyAvailable);
        OnboardingBackendCollector collector = new OnboardingBackendCollector(this, null);
        // The collector is bound to the view lifecycle owner, so it stops with the view, not with
        // the fragment.
        DbUtil.collectIn(this.getViewLifecycleOwner(), collector);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // anyAvailable is final and computed once in the view model constructor, so refreshState()
        // on the next line does not change the value written here.
        this.getHostViewModel().state.setValue(this.getPrivViewModel().anyAvailable);
        this.getPrivViewModel().refreshState();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart runs before onResume, so this TRUE holds only until onResume overwrites it with
        // anyAvailable; the same sequence repeats after each stop and restart.
        this.getHostViewModel().state.setValue(Boolean.TRUE);
    }

    public final PrivBackendViewModel getPrivViewModel() {
        return (PrivBackendViewModel) privViewModelLazy.getValue();
    }

    public final HostViewModel getHostViewModel() {
        return (HostViewModel) sharedViewModelLazy.getValue();
    }

    static {
        // Property metadata for the view binding delegate
        FieldKey[] properties = new FieldKey[1];
        PropertyReferenceImpl bindingProperty = new PropertyReferenceImpl(OnboardingBackendFragment.class, "binding",
                "getBinding()Ldev/meldabex/app/databinding/ContentComposeBinding;", 0);
        // Throws NullPointerException if the shared reflection object is null; otherwise the array
        // holds the single binding property.
        Objects.requireNonNull(ClassReferences.reflection);
        properties[0] = bindingProperty;
        bindingProperties = properties;
    }
}
