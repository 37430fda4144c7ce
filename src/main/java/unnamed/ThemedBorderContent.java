/*
 * Composable lambda that lays out an optional leading slot, a main content row and an optional
 * trailing slot. Each slot runs under its own LocalContentColor taken from BorderColors, with the
 * normal or disabled color chosen by enabled. The whole body is skipped when Compose reports the
 * call as skippable. Each color passes through rememberUpdated inside its own replaceable group
 * before it is provided. borderWidth and the slot lambdas go to the slot wrappers, and the main
 * row receives all three lambdas.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.jvm.functions.Function2;

public final class ThemedBorderContent extends TaggedValue implements Function2 {

    public final Function2 leading;
    public final BorderColors colors;
    public final boolean enabled;
    public final int borderWidth;
    public final Function2 trailing;
    public final Function2 bottom;

    public ThemedBorderContent(Function2 leading, BorderColors colors, boolean enabled, int borderWidth, Function2 trailing, Function2 bottom) {
        super(2);
        this.leading = leading;
        this.colors = colors;
        this.enabled = enabled;
        this.borderWidth = borderWidth;
        this.trailing = trailing;
        this.bottom = bottom;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ComposerImpl skippingHandle;
        // When the masked changed bits equal 2 and the composer is skipping, nothing is recomposed
        // and the previous output stays. In any other case the full body runs.
        if ((((Number) changedArg).intValue() & 11) == 2 && (skippingHandle = (ComposerImpl) composer).getSkipping()) {
            skippingHandle.skipToGroupEnd();
        } else {
            ComposerImpl handle = (ComposerImpl) composer;
            // Group keys are fixed integers. They must stay the same between compositions, or
            // Compose cannot match the groups and rebuilds their content.
            handle.startReplaceableGroup(1426254129);
            // A null leading lambda skips the leading slot, but the outer group still opens and
            // closes, keeping group structure stable.
            if (this.leading != null) {
                ProvidedValue[] leadingValues = new ProvidedValue[1];
                ProvidableCompositionLocal leadingLocal = CompositionLocals.LocalContentColor;
                BorderColors leadingColors = this.colors;
                boolean leadingEnabled = this.enabled;

                handle.startReplaceableGroup(-1915578124);
                long leadingColor;
                // For example, enabled false picks disabledLeadingColor, so a disabled field shows
                // a dimmed leading slot.
                if (leadingEnabled) {
                    leadingColor = leadingColors.leadingColor;
                } else {
                    leadingColor = leadingColors.disabledLeadingColor;
                }

                Longs leadingValue = new Longs(leadingColor);
                // rememberUpdated keeps one State at this position and updates its value on each
                // recomposition. The group around it keeps that slot stable.
                State leadingState = ComposableFunctions.rememberUpdated(leadingValue, handle);
                handle.endReplaceableGroup();
                leadingValues[0] = leadingLocal.provides(leadingState.getValue());
                Function2 leadingContent = this.leading;
                int leadingWidth = this.borderWidth;
                // The leading wrapper is built with tag 3, and the trailing one below with tag 4.
                // Both receive the same borderWidth.
                ComposableFunctions.provideLocals(leadingValues, ColorMathKt.composableLambda(composer, 2035552199, new SlotContent(leadingContent, leadingWidth, 3)), composer, 56);
            }

            // Closes the group opened before the leading check, so the main content is composed
            // outside it.
            handle.endReplaceableGroup();
            ProvidedValue[] contentValues = new ProvidedValue[1];
            ProvidableCompositionLocal contentLocal = CompositionLocals.LocalContentColor;
            BorderColors contentColors = this.colors;
            boolean contentEnabled = this.enabled;
            handle.startReplaceableGroup(1158195018);
            long contentColor;
            // Same enabled rule as the leading slot, applied to contentColor and
            // disabledContentColor.
            if (contentEnabled) {
                contentColor = contentColors.contentColor;
            } else {
                contentColor = contentColors.disabledContentColor;
            }

            Longs contentValue = new Longs(contentColor);
            State contentState = ComposableFunctions.rememberUpdated(contentValue, handle);
            handle.endReplaceableGroup();
            contentValues[0] = contentLocal.provides(contentState.getValue());
            // The main content always composes, inside a row scope. It receives the leading,
            // trailing and bottom lambdas and the width, even when some of them are null.
            ComposableFunctions.provideLocals(contentValues, ColorMathKt.composableLambda(composer, -1728894036, new ScreenContentLambda2(RowScopeInstance.INSTANCE, this.leading, this.trailing, this.bottom, this.borderWidth)), composer, 56);
            // Mirrors the leading block, using the trailing colors and its own group key.
            if (this.trailing != null) {
                ProvidedValue[] trailingValues = new ProvidedValue[1];
                ProvidableCompositionLocal trailingLocal = CompositionLocals.LocalContentColor;
                BorderColors trailingColors = this.colors;
                boolean trailingEnabled = this.enabled;
                handle.startReplaceableGroup(-1510554942);
                long trailingColor;
                if (trailingEnabled) {
                    trailingColor = trailingColors.trailingColor;
                } else {
                    trailingColor = trailingColors.disabledTrailingColor;
                }

                Longs trailingValue = new Longs(trailingColor);
                State trailingState = ComposableFunctions.rememberUpdated(trailingValue, handle);
                handle.endReplaceableGroup();
                trailingValues[0] = trailingLocal.provides(trailingState.getValue());
                Function2 trailingContent = this.trailing;
                int trailingWidth = this.borderWidth;
                ComposableFunctions.provideLocals(trailingValues, ColorMathKt.composableLambda(composer, 580312062, new SlotContent(trailingContent, trailingWidth, 4)), composer, 56);
            }
        }

        // Returns Unit because a Function2 must return a value. The composable's output is its
        // emitted UI.
        return Unit.INSTANCE;
    }
}
