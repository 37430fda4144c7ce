/*
 * Shows the dynamic-colour warning screen as Compose content in a ComposeView built in code, with
 * no layout resource. onCreateView installs the content, and onViewCreated launches
 * WarningCollectBlock. The OnboardingViewModel comes from a lazy delegate that the constructor
 * sets up with a store producer and a factory producer.
 */
package dev.meldabex.dyntheme.ui.onboarding.warning;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import unnamed.ClassReferences;
import unnamed.ColorMathKt;
import unnamed.AppTypography;
import unnamed.DbUtil;
import unnamed.DynThemeSupport;
import unnamed.FragmentInjectBase;
import unnamed.LazyViewModel;
import unnamed.ScreenContentLambda;
import unnamed.SwitchLambda;
import unnamed.WarningCollectBlock;
import dev.meldabex.dyntheme.ui.onboarding.OnboardingViewModel;

public final class DynamicColorWarningFragment extends FragmentInjectBase {
    public DynThemeSupport support;

    public DynamicColorWarningFragment() {
        super(3);
        SwitchLambda ownerProducer = new SwitchLambda(this, 23);
        SwitchLambda factoryProducer = new SwitchLambda(this, 24);
        // Assigned here even though the field is declared at the end of the class; Java only
        // requires a final field to be assigned once in each constructor.
        this.viewModel$delegate = (LazyViewModel) DbUtil.createViewModelLazy(this, ClassReferences.kotlinClass(OnboardingViewModel.class), ownerProducer, factoryProducer);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Hands the collect block to DbUtil to launch in step with this fragment's view, after the
        // base class has finished its own setup.
        DbUtil.launchOnViewCreated(this, new WarningCollectBlock(this, null));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        ComposeView view = new ComposeView(this.requireContext(), null, 6);
        AppTypography.setupComposeView(view, ColorMathKt.composableLambda(1446860379, true, new ScreenContentLambda(this, 21)));
        return view;
    }

    public final LazyViewModel viewModel$delegate;
}
