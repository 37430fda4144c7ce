/*
 * Dialog fragment that shows a Compose warning about limited profiles. Whenever the dialog is
 * dismissed, it sets the profileLimitedWarningShown flag in DynamicThemeSettings to true. The
 * binding comes from ViewBindingHolder, as in the other Compose screens.
 */
package dev.meldabex.dyntheme.ui.profiles.web;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import java.util.Objects;

import unnamed.AppTypography;
import unnamed.ClassReferences;
import unnamed.ColorMathKt;
import unnamed.HiltFragment2;
import unnamed.ContentComposeBinding;
import unnamed.DynamicThemeSettings;
import unnamed.FieldKey;
import unnamed.ContentComposeBinder2;
import unnamed.PropertyRef;
import unnamed.ScreenContentLambda;
import unnamed.ViewBindingHolder;

public final class LimitedWarningFragment extends HiltFragment2 {
    /**
     * Holds a single PropertyRef for the "binding" property, used as the key in onViewCreated.
     */
    public static final FieldKey[] properties;
    public DynamicThemeSettings preferences;

    public final ViewBindingHolder bindingProperty;

    static {
        FieldKey[] propertyArray = new FieldKey[1];
        PropertyRef bindingRef = new PropertyRef(LimitedWarningFragment.class, "binding",
                "getBinding()Ldev/meldabex/app/databinding/ContentComposeBinding;", 0);
        Objects.requireNonNull(ClassReferences.factory);
        propertyArray[0] = bindingRef;
        properties = propertyArray;
    }

    public LimitedWarningFragment() {
        super(1);
        ContentComposeBinder2 binder = ContentComposeBinder2.INSTANCE;
        this.bindingProperty = new ViewBindingHolder(this, binder);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ViewBindingHolder holder = this.bindingProperty;
        FieldKey property = properties[0];
        ComposeView composeView = ((ContentComposeBinding) holder.getBinding(this)).composeView;
        // The content is a ScreenContentLambda built with this fragment, so the composable can
        // reach the fragment.
        AppTypography.setupComposeView(composeView, ColorMathKt.composableLambdaInstance(-30228372, true, new ScreenContentLambda(this, 24)));
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Every way of closing the dialog ends here, so the flag is written whether the user taps
        // a button, presses back or taps outside.
        super.onDismiss(dialog);

        DynamicThemeSettings preferences = this.preferences;
        if (preferences == null) {
            preferences = null;
        }

        Object value = true;
        // The value is passed as an Object because the delegate setter takes the owner, the
        // property descriptor at index 22 and an untyped value.
        preferences.profileLimitedWarningShown.setValue(preferences, DynamicThemeSettings.properties[22], value);
    }
}
