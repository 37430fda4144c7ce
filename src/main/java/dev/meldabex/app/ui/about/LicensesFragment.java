/*
 * Shows the licenses screen as Compose content inside a ComposeView created in onCreateView. Once
 * the view exists, its background is cleared to transparent.
 */
package dev.meldabex.app.ui.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import unnamed.ColorMathKt;
import unnamed.ContextBundle;
import unnamed.AppTypography;
import unnamed.ScreenContentLambda;
import unnamed.HiltFragmentBase;

public final class LicensesFragment extends HiltFragmentBase {
    public ContextBundle binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView returns the view made in onCreateView. The null check skips the background
        // change if there is none.
        View rootView = getView();
        if (rootView != null) {
            rootView.setBackgroundResource(android.R.color.transparent);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        ComposeView view = new ComposeView(requireContext(), null, 6);
        AppTypography.setupComposeView(view, ColorMathKt.composableLambda(932447086, true, new ScreenContentLambda(this, 10)));
        return view;
    }

    public LicensesFragment() {
        super(1);
    }
}
