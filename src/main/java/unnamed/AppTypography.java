/*
 * Builds the app's font family and Material typography once at class load, then hosts composable
 * content under a theme. applyTheme picks a dark or light color scheme from the dynamic theme
 * colors of the current context, and passes it with the shared typography to the Material theme
 * around the given content. setComposeContent and setupComposeView place such content into a
 * ComposeView, either on an activity's content root or on a view the caller supplies.
 * scaleTextStyle reads fontFamily, so the static initializer must assign it before it derives any
 * style.
 */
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
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyKt;
import androidx.compose.ui.text.font.FontWeight;

import dev.meldabex.dyntheme.R;

import java.util.Arrays;
import kotlin.jvm.functions.Function2;

public abstract class AppTypography {
    public static final FontFamily fontFamily;
    public static final Typography typography;

    static {
        // Two faces go into the family: the regular face with no weight given, and the medium face
        // tagged with the Medium weight.
        Font[] fonts = new Font[2];
        fonts[0] = ComposeHelpers.createFont(R.font.inter_regular, null, 14);
        FontWeight.Companion companion = FontWeight.Companion;
        fonts[1] = ComposeHelpers.createFont(R.font.inter_medium, FontWeight.Companion.getMedium(), 12);

        // Assigned before the scaleTextStyle calls below because that method reads this field;
        // moving it later would give every scaled style a null family.
        fontFamily = FontFamilyKt.FontFamily(Arrays.asList(fonts));

        TypographyKeys keys = TypographyKeys.INSTANCE;
        TextStyle displayLarge = TypographyKeys.DISPLAY_LARGE;
        TextStyle displayMedium = TypographyKeys.DISPLAY_MEDIUM;
        TextStyle displaySmall = TypographyKeys.DISPLAY_SMALL;
        TextStyle headlineLarge = TypographyKeys.HEADLINE_LARGE;
        TextStyle headlineMedium = TypographyKeys.HEADLINE_MEDIUM;
        TextStyle headlineSmall = TypographyKeys.HEADLINE_SMALL;
        TextStyle titleLarge = TypographyKeys.TITLE_LARGE;
        TextStyle titleMedium = TypographyKeys.TITLE_MEDIUM;
        TextStyle titleSmall = TypographyKeys.TITLE_SMALL;
        TextStyle bodyLarge = TypographyKeys.BODY_LARGE;
        TextStyle bodyMedium = TypographyKeys.BODY_MEDIUM;
        TextStyle bodySmall = TypographyKeys.BODY_SMALL;
        TextStyle labelLarge = TypographyKeys.LABEL_LARGE;
        TextStyle labelMedium = TypographyKeys.LABEL_MEDIUM;
        TextStyle labelSmall = TypographyKeys.LABEL_SMALL;

        // Every slot passes through scaleTextStyle. Only headline medium and title large ask for
        // the Medium weight; the rest pass a null weight.
        TextStyle scaledDisplayLarge = scaleTextStyle(displayLarge, false);
        TextStyle scaledDisplayMedium = scaleTextStyle(displayMedium, false);
        TextStyle scaledDisplaySmall = scaleTextStyle(displaySmall, false);
        TextStyle scaledHeadlineLarge = scaleTextStyle(headlineLarge, false);
        TextStyle scaledHeadlineMedium = scaleTextStyle(headlineMedium, true);
        TextStyle scaledHeadlineSmall = scaleTextStyle(headlineSmall, false);
        TextStyle scaledTitleLarge = scaleTextStyle(titleLarge, true);
        // Title medium has its size replaced by 18 sp before scaling, so its letter spacing is
        // computed from that size rather than from the base style's size.
        TextStyle scaledTitleMedium = scaleTextStyle(
                TypographyKeys.withFontSize(titleMedium, AnimationUtils.sp(18)),
                false);
        TextStyle scaledTitleSmall = scaleTextStyle(titleSmall, false);
        TextStyle scaledBodyLarge = scaleTextStyle(bodyLarge, false);
        TextStyle scaledBodyMedium = scaleTextStyle(bodyMedium, false);
        TextStyle scaledBodySmall = scaleTextStyle(bodySmall, false);
        TextStyle scaledLabelLarge = scaleTextStyle(labelLarge, false);
        TextStyle scaledLabelMedium = scaleTextStyle(labelMedium, false);
        TextStyle scaledLabelSmall = scaleTextStyle(labelSmall, false);
        typography = new Typography(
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
        // Opens a restart group that endRestartGroup below must close on both the skip path and
        // the compose path, or the composer's group stack goes out of balance.
        l.startRestartGroup(830896840);

        int bits = changed;
        // When the caller's bits under mask 14 are zero, the composer is asked whether content
        // changed, and 4 (changed) or 2 (unchanged) is ORed in. For example, changed = 0 with the
        // same content gives bits = 2.
        if ((changed & 14) == 0) {
            bits |= l.changed(content) ? 4 : 2;
        }

        // Skips the body when bits & 11 equals 2, as for bits = 2 from the check above, and the
        // composer reports that it may skip; otherwise the scheme and theme are rebuilt.
        if ((bits & 11) == 2 && l.getSkipping()) {
            l.skipToGroupEnd();
        } else {
            ColorScheme colors;

            // Each branch sits in its own replaceable group with a distinct key, so a switch
            // between dark and light replaces the other branch's slots instead of reusing them.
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

            // The content is wrapped in a composable lambda that carries the computed bits rather
            // than the raw changed value; the second argument is passed as null.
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

        // endRestartGroup returns a scope when this call can be recomposed on its own. That scope
        // receives an AppThemeContent built from content and the caller's original changed value,
        // not the computed bits.
        ScopeUpdateScope scope = l.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AppThemeContent(content, changed, 7));
        }
    }

    /**
     * Returns style merged with a style that carries the app font family, the Medium weight when
     * medium is true (null otherwise), and a letter spacing derived from the style's font size;
     * fields set in the merged-in style replace those of style.
     */
    public static final TextStyle scaleTextStyle(TextStyle style, boolean medium) {
        FontFamily family = fontFamily;
        FontWeight weight;
        if (medium) {
            FontWeight.Companion companion = FontWeight.Companion;
            weight = FontWeight.Companion.getMedium();
        } else {
            weight = null;
        }

        // spacing derived from the style's font size
        long spacing = AnimationUtils.pack(8589934592L, (float) Math.exp(LongSplitter.unpackValue(TypographyKeys.fontSize(style)) * -0.1745F) * 0.185F + -0.0223F);

        // Worked example: with an unpacked font size of 14, exp(14 × -0.1745) ≈ 0.0869, times
        // 0.185 ≈ 0.0161, minus 0.0223 gives about -0.0062. Sizes below about 12.1 give a positive
        // spacing, and larger sizes approach -0.0223.
        return style.merge(
                TypographyKeys.style(weight, family, spacing)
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
        // getChildAt(0) returns null on an empty content root; null fails the instanceof test and
        // leads to a new view.
        View existing = contentRoot.getChildAt(0);

        ComposeView composeView = (existing instanceof ComposeView)
                ? (ComposeView) existing
                : null;

        if (composeView != null) {
            // Clearing the parent composition context before setContent keeps the reused view from
            // staying tied to a previously set parent composition.
            composeView.setParentCompositionContext(null);
            composeView.setContent((Function2) themed);
        } else {
            ComposeView newView = new ComposeView(activity, null, 6);
            newView.setParentCompositionContext(null);
            newView.setContent((Function2) themed);

            View rootView = activity.getWindow().getDecorView();
            // The three owners are tagged on the decor view only where missing, and before
            // setContentView attaches the new view, because ComposeView looks them up in the view
            // tree once it is attached.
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
        // The composition is disposed when the view tree's lifecycle is destroyed rather than on
        // detach, so the view can be detached and reattached without losing its composition.
        composeView.setViewCompositionStrategy(androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        composeView.setContent(
                (Function2) ColorMathKt.composableLambdaInstance(1707426411, true, new ComposeLambdaWrapper(content, 0))
        );
    }
}
