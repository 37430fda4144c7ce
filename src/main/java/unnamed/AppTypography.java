package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.platform.ComposeView;

import dev.meldabex.dyntheme.R;

import java.util.Arrays;
import kotlin.jvm.functions.Function2;

public abstract class AppTypography {
    public static final FontSet fontFamily;
    public static final TypeScale typography;

    static {
        FontSpec[] fonts = new FontSpec[2];
        fonts[0] = ComposeHelpers.createFont(R.font.inter_regular, null, 14);
        FontFamilyKey companion = FontKeys.COMPANION;
        fonts[1] = ComposeHelpers.createFont(R.font.inter_medium, FontKeys.MEDIUM, 12);

        fontFamily = new FontSet(Arrays.asList(fonts));

        TypographyKeys keys = TypographyKeys.INSTANCE;
        TextStyleSpec displayLarge = TypographyKeys.DISPLAY_LARGE;
        TextStyleSpec displayMedium = TypographyKeys.DISPLAY_MEDIUM;
        TextStyleSpec displaySmall = TypographyKeys.DISPLAY_SMALL;
        TextStyleSpec headlineLarge = TypographyKeys.HEADLINE_LARGE;
        TextStyleSpec headlineMedium = TypographyKeys.HEADLINE_MEDIUM;
        TextStyleSpec headlineSmall = TypographyKeys.HEADLINE_SMALL;
        TextStyleSpec titleLarge = TypographyKeys.TITLE_LARGE;
        TextStyleSpec titleMedium = TypographyKeys.TITLE_MEDIUM;
        TextStyleSpec titleSmall = TypographyKeys.TITLE_SMALL;
        TextStyleSpec bodyLarge = TypographyKeys.BODY_LARGE;
        TextStyleSpec bodyMedium = TypographyKeys.BODY_MEDIUM;
        TextStyleSpec bodySmall = TypographyKeys.BODY_SMALL;
        TextStyleSpec labelLarge = TypographyKeys.LABEL_LARGE;
        TextStyleSpec labelMedium = TypographyKeys.LABEL_MEDIUM;
        TextStyleSpec labelSmall = TypographyKeys.LABEL_SMALL;

        TextStyleSpec scaledDisplayLarge = scaleTextStyle(displayLarge, false);
        TextStyleSpec scaledDisplayMedium = scaleTextStyle(displayMedium, false);
        TextStyleSpec scaledDisplaySmall = scaleTextStyle(displaySmall, false);
        TextStyleSpec scaledHeadlineLarge = scaleTextStyle(headlineLarge, false);
        TextStyleSpec scaledHeadlineMedium = scaleTextStyle(headlineMedium, true);
        TextStyleSpec scaledHeadlineSmall = scaleTextStyle(headlineSmall, false);
        TextStyleSpec scaledTitleLarge = scaleTextStyle(titleLarge, true);
        TextStyleSpec scaledTitleMedium = scaleTextStyle(
                TextStyleSpec.copyWithDefaults(titleMedium, 0L, AnimationUtils.sp(18), null, null, null, 262141),
                false);
        TextStyleSpec scaledTitleSmall = scaleTextStyle(titleSmall, false);
        TextStyleSpec scaledBodyLarge = scaleTextStyle(bodyLarge, false);
        TextStyleSpec scaledBodyMedium = scaleTextStyle(bodyMedium, false);
        TextStyleSpec scaledBodySmall = scaleTextStyle(bodySmall, false);
        TextStyleSpec scaledLabelLarge = scaleTextStyle(labelLarge, false);
        TextStyleSpec scaledLabelMedium = scaleTextStyle(labelMedium, false);
        TextStyleSpec scaledLabelSmall = scaleTextStyle(labelSmall, false);
        typography = new TypeScale(
                scaledDisplayLarge, scaledDisplayMedium, scaledDisplaySmall,
                scaledHeadlineLarge, scaledHeadlineMedium, scaledHeadlineSmall,
                scaledTitleLarge, scaledTitleMedium, scaledTitleSmall,
                scaledBodyLarge, scaledBodyMedium, scaledBodySmall,
                scaledLabelLarge, scaledLabelMedium, scaledLabelSmall
        );
    }

    /**
     * Wraps the provided content in the app's Material theme, choosing one of two
     * color schemes built from the dynamic theme colors.
     */
    public static final void applyTheme(Function2 content, Composer composer, int changed) {
        ComposerImpl l = (ComposerImpl) composer;
        l.startRestartGroup(830896840);

        int bits = changed;
        if ((changed & 14) == 0) {
            bits |= l.changed(content) ? 4 : 2;
        }

        if ((bits & 11) == 2 && l.getSkipping()) {
            l.skipToGroupEnd();
        } else {
            ColorsHolder colors;

            if (androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(l, 0)) {
                l.startReplaceableGroup(48333621);
                Context context = (Context) l.consume(CompositionLocals.LOCAL_CONTEXT);
                ThemeColors dyn = StateFactory.themeColors(context);

                colors = ColorSchemes.darkScheme(
                        dyn.accent1_200, dyn.accent1_800, dyn.accent1_700, dyn.accent1_100, dyn.accent1_600, dyn.accent2_200,
                        dyn.accent2_800, dyn.accent2_700, dyn.accent2_100, dyn.accent3_200, dyn.accent3_800, dyn.accent3_700,
                        dyn.accent3_100, dyn.neutral1_900, dyn.neutral1_100, dyn.neutral1_900, dyn.neutral1_100,
                        dyn.neutral2_700, dyn.neutral2_200, dyn.neutral1_100, dyn.neutral1_800, dyn.neutral2_400
                );

                l.endReplaceableGroup();
            } else {
                l.startReplaceableGroup(48333695);
                Context context = (Context) l.consume(CompositionLocals.LOCAL_CONTEXT);
                ThemeColors dyn = StateFactory.themeColors(context);

                colors = ColorSchemes.lightScheme(
                        dyn.accent1_600, dyn.accent1_0, dyn.accent1_100, dyn.accent1_900, dyn.accent1_200, dyn.accent2_600,
                        dyn.accent2_0, dyn.accent2_100, dyn.accent2_900, dyn.accent3_600, dyn.accent3_0, dyn.accent3_100,
                        dyn.accent3_900, dyn.neutral1_10, dyn.neutral1_900, dyn.neutral1_10, dyn.neutral1_900, dyn.neutral2_100,
                        dyn.neutral2_700, dyn.neutral1_800, dyn.neutral1_50, dyn.neutral2_500,
                        63438848
                );

                l.endReplaceableGroup();
            }

            ComposeHelpers.applyMaterialTheme(
                    colors,
                    null,
                    typography,
                    ColorMathKt.composableLambda(l, -1097333900, new AppThemeContent(content, bits, 6)),
                    l,
                    3456,
                    2
            );
        }

        ScopeUpdateScope scope = l.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppThemeContent(content, changed, 7));
        }
    }

    public static final TextStyleSpec scaleTextStyle(TextStyleSpec style, boolean medium) {
        FontSet family = fontFamily;
        FontKeys weight;
        if (medium) {
            FontFamilyKey companion = FontKeys.COMPANION;
            weight = FontKeys.MEDIUM;
        } else {
            weight = null;
        }

        // spacing derived from the style's font size
        long spacing = AnimationUtils.pack(8589934592L, (float) Math.exp(LongSplitter.unpackValue(style.spanStyle.fontSize) * -0.1745F) * 0.185F + -0.0223F);

        return style.merge(
                new TextStyleSpec(
                        0L,
                        0L,
                        weight,
                        null,
                        family,
                        spacing,
                        null,
                        null,
                        0L,
                        261979
                )
        );
    }

    /**
     * Sets the themed content on the activity, reusing a ComposeView already present in the
     * content root or adding a new one.
     */
    public static void setComposeContent(ComponentActivity activity, Function2 content) {
        ComposableLambda themed =
                ColorMathKt.composableLambdaInstance(908242668, true, new ComposeLambdaWrapper(content, 1));

        ViewGroup.LayoutParams defaultLayoutParams = LayoutDefaults.CONTENT_PARAMS;

        ViewGroup contentRoot =
                (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View existing = contentRoot.getChildAt(0);

        ComposeView composeView = (existing instanceof ComposeView)
                ? (ComposeView) existing
                : null;

        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent((Function2) themed);
        } else {
            ComposeView newView = new ComposeView(activity, null, 6);
            newView.setParentCompositionContext(null);
            newView.setContent((Function2) themed);

            View rootView = activity.getWindow().getDecorView();
            if (androidx.lifecycle.ViewTreeLifecycleOwner.get(rootView) == null) {
                rootView.setTag(R.id.view_tree_lifecycle_owner, activity);
            }
            if (androidx.lifecycle.ViewTreeViewModelStoreOwner.get(rootView) == null) {
                rootView.setTag(R.id.view_tree_view_model_store_owner, activity);
            }
            if (androidx.savedstate.ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
                DbUtil.setSavedStateOwner(rootView, activity);
            }

            activity.setContentView(newView, LayoutDefaults.CONTENT_PARAMS);
        }
    }

    public static final void setupComposeView(ComposeView composeView, Function2 content) {
        composeView.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent(
                (Function2) ColorMathKt.composableLambdaInstance(1707426411, true, new ComposeLambdaWrapper(content, 0))
        );
    }
}
