/*
 * Shows the palette style choices in a Compose view inside a scrolling layout. It holds two lazily
 * created view models, one for the styles list and one for the main screen. On view creation it
 * runs the license gate first, and when the gate redirects, the Compose content is never set up.
 */
package dev.meldabex.dyntheme.ui.colors.styles;

import android.os.Bundle;
import android.view.View;

import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.main.MainViewModel;

import java.util.Objects;

import unnamed.AppTypography;
import unnamed.ContentViewBindingDelegate;
import unnamed.ColorMathKt;
import unnamed.ComposeScrollBindingFactory;
import unnamed.ContentComposeScrollBinding;
import unnamed.CoroutineUtils;
import unnamed.DbUtil;
import unnamed.FieldKey;
import unnamed.HiltFragmentBase;
import unnamed.LazyViewModel;
import unnamed.LicenseChecker;
import unnamed.LicenseGate;
import unnamed.PropertyReferenceImpl;
import unnamed.ClassReferences;
import unnamed.ScreenContentLambda;
import unnamed.SwitchLambda;
import unnamed.ViewModelStoreOwnerProvider;

public final class StylesFragment extends HiltFragmentBase {
    public static final FieldKey[] bindingProperties;

    /**
     * License checker passed to the license gate in onViewCreated.
     */
    public LicenseChecker themeHolder;

    public final ContentViewBindingDelegate binding;

    public final LazyViewModel stylesViewModel;

    public final LazyViewModel mainViewModel;

    static {
        FieldKey[] fieldKeyArray = new FieldKey[1];
        PropertyReferenceImpl reference = new PropertyReferenceImpl(StylesFragment.class, "binding",
                "getBinding()Ldev/meldabex/app/databinding/ContentComposeScrollBinding;", 0);
        Objects.requireNonNull(ClassReferences.factory);
        fieldKeyArray[0] = reference;
        bindingProperties = fieldKeyArray;
    }

    public StylesFragment() {
        super(R.layout.content_compose_scroll, 2);
        binding = new ContentViewBindingDelegate(this, ComposeScrollBindingFactory.INSTANCE);
        SwitchLambda ownerProducer = new SwitchLambda(this, 13);
        stylesViewModel = (LazyViewModel) DbUtil.createViewModelLazy(this, ClassReferences.getOrCreateKotlinClass(StylesViewModel.class), new ViewModelStoreOwnerProvider(ownerProducer, 10), null);
        // The main view model is built with two separate producer lambdas, while the styles view
        // model uses a single owner producer wrapped in a provider.
        mainViewModel = (LazyViewModel) DbUtil.createViewModelLazy(this, ClassReferences.getOrCreateKotlinClass(MainViewModel.class), new SwitchLambda(this, 11), new SwitchLambda(this, 12));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LicenseChecker licenseChecker = themeHolder;
        // A true result means the gate redirected away from this screen, so the method returns
        // before touching the binding.
        if (LicenseGate.redirectIfUnlicensed(this, licenseChecker)) {
            return;
        }
        ContentViewBindingDelegate delegate = binding;
        FieldKey property = bindingProperties[0];
        // The binding delegate resolves this fragment's content binding, and its Compose view
        // receives the styles screen content.
        AppTypography.setupComposeView(((ContentComposeScrollBinding) delegate.getValue(this)).composeView, ColorMathKt.composableLambda(756727498, true, new ScreenContentLambda(this, 14)));
    }
}
