/*
 * Compose UI for the overview screen, written against ComposerImpl directly. Each composable opens
 * a restart group, uses its changed bits to decide whether it may skip, emits its content and then
 * registers a callback that re-runs it when its scope is invalidated. OverviewScreen collects
 * wallpaper colours and status from the view models, remembers when it first composed and draws a
 * padded box whose colour animates with the status. OverviewStatusContent and OverviewStatusText
 * choose an icon row and a description string from the StatusKind. OverviewIcon lays content out
 * in a spaced row, and ToggleSection can re-theme its content with a tinted copy of the current
 * ColorScheme.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import android.os.SystemClock;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.node.ComposeUiNode;
import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.main.MainSharedViewModel;
import dev.meldabex.dyntheme.ui.overview.OverviewViewModel;

import java.util.Objects;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.UiApplier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public abstract class OverviewComposables {
    public static final float ICON_SIZE;
    /**
     * Four values in descending order, 700 down to 100.
     */
    public static final int[] LEVELS;

    static {
        ICON_SIZE = 77;
        LEVELS = new int[]{700, 500, 300, 100};
    }

    // Lays the given content out in a spaced row, padded from the top.
    public static final void OverviewIcon(Function3 content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every path must reach the matching endRestartGroup below; that call is what lets the
        // composer re-run this function on its own.
        composerImpl.startRestartGroup(796307807);
        int dirty;
        // When the caller has not stated whether content changed (bits 0xe clear), the composer is
        // asked: 4 means changed, 2 means the same. For example, changed 0 with the same lambda
        // gives dirty 2.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when content is known unchanged and skipping is allowed. A
        // restart passes changed|1, so dirty & 0xb becomes 3 and the body runs again.
        if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            float spacing;
            // The same 8 is used both for the padding and for the gap between row children.
            float spacing1 = spacing = 8;
            Modifier paddedModifier = ComposeBridge.paddingSides(modifier, 0.0F, spacing, 0.0F, 0.0F);
            Arrangement arrangements = Arrangement.INSTANCE;
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.Horizontal arrangement = ComposeBridge.spacedBy(spacing1, alignment);
            // Moves this call's content bits into the row's slots. For example, dirty 2 gives
            // 0x436 and dirty 4 gives 0x836.
            int rowChanged = dirty << 9 & 0x1c00 | 0x36;
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            Density unitConverter = (Density) composerImpl.consume(CompositionLocals.localUnitConverter);
            LayoutDirection textDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.localTextDirection);
            androidx.compose.ui.platform.ViewConfiguration viewConfig = (androidx.compose.ui.platform.ViewConfiguration) composerImpl.consume(CompositionLocals.localViewConfig);
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0 factory = NodeSetters.CONSTRUCTOR;
            Function3 materialized = ColorComposerKt.materializerOf(paddedModifier);
            // Here rowChanged << 3 & 0x70 is always 0x30, and 0x30 << 9 & 0x1c00 is 0, so
            // nodeChanged is 6 for any dirty. The materializer then gets 0, and the check before
            // content is never 2, so content always runs.
            int nodeChanged = (rowChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            // The row node can only be built by a UI applier. If invalidApplier returns, throw
            // null raises a NullPointerException.
            if (!(composerImpl.getApplier() instanceof UiApplier)) {
                ComposableFunctions.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition the layout node is created from the factory; on later passes
            // the node already in this slot is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            composerImpl.disableReusing();
            // The measure policy and the three locals read above are pushed onto the node only
            // after it exists, which is why this follows createNode or useNode.
            ComposableFunctions.update(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
            ComposableFunctions.update(composerImpl, unitConverter, NodeSetters.SET_DENSITY);
            ComposableFunctions.update(composerImpl, textDirection, NodeSetters.SET_LAYOUT_DIRECTION);
            SkippableUpdater updater = StringBuilders.updateAndWrap(composerImpl, viewConfig, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl);
            Integer materializedChanged = nodeChanged >> 3 & 0x70;
            // Applies paddedModifier to the node through the updater wrapped around it.
            materialized.invoke(updater, composerImpl, materializedChanged);
            composerImpl.startReplaceableGroup(2058660585);
            composerImpl.startReplaceableGroup(-678309503);
            if ((nodeChanged >> 9 & 0xe & 0xb) == 2 && composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            } else {
                // Passes content its own change bits. For example, rowChanged 0x436 gives 0x10 |
                // 6, which is 22, and 0x836 gives 38.
                content.invoke(RowScopeInstance.INSTANCE, composerImpl, rowChanged >> 6 & 0x70 | 6);
            }
            StringBuilders.endGroups(composerImpl, false, false, true, false);
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // The scope is null when nothing read here can invalidate it. Otherwise the lambda calls
        // OverviewIcon again with the same content and changed|1, which forces the body to run.
        if (scope != null) {
            scope.updateScope((c, f) -> {
                OverviewIcon(content, (Composer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public static final void AppPreviewHost(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(451652050);
        // With no parameters, changed 0 together with permission to skip is enough to skip; a
        // restart passes 1 and runs the body.
        if (changed == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Context context = (Context) composerImpl.consume(CompositionLocals.LOCAL_CONTEXT);
            composerImpl.startReplaceableGroup(-492369756);
            // The palette is built from the context only while the slot is empty, that is on first
            // composition, and is reused afterwards even if the context local changes.
            Object source = composerImpl.rememberedValue();
            if (source == Composer.Companion.getEmpty()) {
                source = MaterialColors.INSTANCE.buildPalette(context);
                composerImpl.updateRememberedValue(source);
            }
            composerImpl.endReplaceableGroup();
            LaunchHelper.showPreview((ThemeOptions) source, null, null, 0.0F, false, true, false, composerImpl, 196614, 94);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                AppPreviewHost((Composer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    // When tinted, the content is shown under a theme with adjusted colors.
    public static final void ToggleSection(boolean tinted, Function2 content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2083227013);
        int dirty;
        // Bits 0xe hold tinted's state (4 changed, 2 same) and bits 0x70 hold content's state (32
        // changed, 16 same); each is asked of the composer only if the caller left it unset.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(tinted) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(content) ? 32 : 16;
        }
        // Mask 0x5b covers both states and the force bit. A value of 18 (2|16) means both
        // arguments are the same, so changed 0 with the same arguments skips, while a restart's
        // changed|1 does not.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else if (tinted) {
            composerImpl.startReplaceableGroup(2013765602);
            composerImpl.startReplaceableGroup(2080765867);
            ColorScheme colors = (ColorScheme) composerImpl.consume(ColorSchemes.LocalColorScheme);
            long primary = colors.getPrimary();
            long onPrimary = colors.getOnPrimary();
            long container = colors.getPrimaryContainer();
            long onContainer = colors.getOnPrimaryContainer();
            // Primary and its container are passed back with their own values, so in effect only
            // surfaceVariant and onSurfaceVariant change: they take the primary container pair.
            ComposeHelpers.applyMaterialTheme(tinted(colors, primary, onPrimary, colors.getPrimaryContainer(), colors.getOnPrimaryContainer(), container, onContainer), null, null,
                    ColorMathKt.composableLambda(composerImpl, -1510770817, new AppThemeContent(content, dirty >> 3 & 0xe, 6)), composerImpl, 3072, 6);
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.startReplaceableGroup(2013765643);
            // dirty >> 3 & 0xe moves content's state into the low slot; for example, dirty 18
            // gives 2.
            content.invoke(composerImpl, dirty >> 3 & 0xe);
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart callback keeps the original tinted, content and changed.
            scope.updateScope(new SwitchableLambda(tinted, content, changed));
        }
    }

    public static final void OverviewStatusText(OverviewViewModel overviewViewModel, ModeEnum privilegeMode, StatusKind statusKind, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-570956888);
        // Collected before the switch on every call, so its current value is ready for the ordinal
        // 6 case.
        State messageState = DbUtil.collectAsState(overviewViewModel.colorsState, composerImpl);
        int textRes;
        // The first status has no description, so nothing is drawn for it.
        switch (statusKind.ordinal()) {
            case 0:
                {
                    // The restart group is closed before the early return, so the group opened at
                    // the top is closed on this path too; nothing is drawn here.
                    ScopeUpdateScope scope = composerImpl.endRestartGroup();
                    if (scope == null) {
                        return;
                    }
                    scope.updateScope(new OverviewScreenContent(overviewViewModel, privilegeMode, statusKind, changed, 1));
                    return;
                }
            case 1:
                textRes = R.string.overview_status_disabled_desc;
                break;
            case 2:
                textRes = R.string.overview_status_error_desc_unknown;
                break;
            case 3:
                // This status shows the privilege mode's own description string.
                textRes = privilegeMode.getDescriptionRes();
                break;
            case 4:
                textRes = R.string.service_error_adb_repair;
                break;
            case 5:
                textRes = R.string.overview_status_pending_reboot;
                break;
            case 6:
                // The collected value is used directly as a string resource id, so the flow must
                // hold a valid id whenever the status has this ordinal.
                textRes = ((Number) messageState.getValue()).intValue();
                break;
            default:
                // Any ordinal beyond 6 throws instead of drawing text.
                throw new IllegalSchemeException((StringBuilders) null);
        }
        String stringResource = AnimationUtils.stringResource(textRes, composerImpl);
        TextStyle style = ((Typography) composerImpl.consume(TypographyKeys.LocalTypography)).bodyMedium;
        long textColor = ((ColorScheme) composerImpl.consume(ColorSchemes.LocalColorScheme)).getOnSurfaceVariant();
        // Uses the same paddingSides form as OverviewIcon, with 4 in place of 8.
        Modifier modifier = ComposeBridge.paddingSides(Modifier.Companion, 0.0F, 4, 0.0F, 0.0F);
        ComposerImpl composer1;
        ComposerImpl composer2 = composer1 = composerImpl;
        // Draws the resolved string in bodyMedium with the scheme's onSurfaceVariant colour.
        LayoutHost.text(stringResource, modifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, composer1, 48, 0, 32760);
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OverviewScreenContent(overviewViewModel, privilegeMode, statusKind, changed, 0));
        }
    }

    public static final void OverviewStatusContent(MainSharedViewModel mainSharedViewModel, ModeEnum privilegeMode, StatusKind statusKind, androidx.navigation.NavController navController, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1457462060);
        Context context = (Context) composerImpl.consume(CompositionLocals.LOCAL_CONTEXT);
        // Disabled and PendingReboot are tested before active, so they keep their own rows even if
        // they count as active. Disabled's content is built from navController and PendingReboot's
        // from the shared view model.
        if (statusKind == StatusKind.Disabled) {
            composerImpl.startReplaceableGroup(357197471);
            OverviewIcon(ColorMathKt.composableLambda(composerImpl, -1823950561, new LambdaContent(navController, 12)), composerImpl, 6);
            composerImpl.endReplaceableGroup();
        } else if (statusKind == StatusKind.PendingReboot) {
            composerImpl.startReplaceableGroup(357197810);
            OverviewIcon(ColorMathKt.composableLambda(composerImpl, 489422742, new LambdaContent(mainSharedViewModel, 13)), composerImpl, 6);
            composerImpl.endReplaceableGroup();
        } else if (statusKind.active) {
            composerImpl.startReplaceableGroup(357198062);
            OverviewIcon(ColorMathKt.composableLambda(composerImpl, 682353943, new AdbStatusContent(statusKind, privilegeMode, context, mainSharedViewModel, 1)), composerImpl, 6);
            composerImpl.endReplaceableGroup();
        } else {
            // An inactive status draws nothing, but it still opens and closes its own group under
            // a distinct key.
            composerImpl.startReplaceableGroup(357199348);
            composerImpl.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda2(mainSharedViewModel, privilegeMode, statusKind, navController, changed, 7));
        }
    }

    public static final void OverviewScreen(OverviewViewModel overviewViewModel, MainSharedViewModel mainSharedViewModel, androidx.navigation.NavController navController, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(224155946);
        // Both flows are collected on every pass; the status decides the background, and both
        // states are handed to the box content.
        State wallpaperColors = DbUtil.collectAsState(overviewViewModel.wallpaperColors, composerImpl);
        State status = DbUtil.collectAsState(mainSharedViewModel.status, composerImpl);
        composerImpl.startReplaceableGroup(-492369756);
        // The uptime is stored only while the slot is empty, so every later recomposition passes
        // the first value on as startMillis.
        Object startTime = composerImpl.rememberedValue();
        if (startTime == Composer.Companion.getEmpty()) {
            startTime = SystemClock.uptimeMillis();
            composerImpl.updateRememberedValue(startTime);
        }
        composerImpl.endReplaceableGroup();
        long startMillis = ((Number) startTime).longValue();
        long background;
        // Active statuses target primaryContainer and the rest target surfaceVariant; animateColor
        // then moves toward whichever target is current when the status flips.
        if (((StatusKind) status.getValue()).active) {
            composerImpl.startReplaceableGroup(412404247);
            background = ((ColorScheme) composerImpl.consume(ColorSchemes.LocalColorScheme)).getPrimaryContainer();
            composerImpl.endReplaceableGroup();
        } else {
            composerImpl.startReplaceableGroup(412404309);
            background = ((ColorScheme) composerImpl.consume(ColorSchemes.LocalColorScheme)).getSurfaceVariant();
            composerImpl.endReplaceableGroup();
        }
        State animatedBackground = ColorMathKt.animateColor(background, null, composerImpl, 0, 6);
        // The screen's box on the animated background colour.
        BoxKt.Box(ComposeInline.background(RangeMath.fillSize(ComposeBridge.paddingAll(Modifier.Companion, 16)), ComposeBridge.unboxColor(animatedBackground.getValue()), RectangleShapeKt.getRectangleShape()),
                Alignment.Companion.getTopStart(), true,
                (Function3) ColorMathKt.composableLambda(composerImpl, -688469604, new OverviewComposable(startMillis, status, mainSharedViewModel, navController, overviewViewModel, wallpaperColors)), composerImpl, 3072, 0);
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                OverviewScreen(overviewViewModel, mainSharedViewModel, navController, (Composer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * The scheme of a tinted section: the colours given for primary and its container, and the
     * container pair as the surface variant pair, the rest as in colors.
     */
    private static ColorScheme tinted(ColorScheme colors, long primary, long onPrimary, long primaryContainer, long onPrimaryContainer,
            long surfaceVariant, long onSurfaceVariant) {
        // Slots 4 to 16 and 19 to 30 come straight from colors, so the tinted copy differs only
        // where the arguments do.
        return new ColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, colors.color4, colors.color5, colors.color6,
                colors.color7, colors.color8, colors.color9, colors.color10, colors.color11, colors.color12, colors.color13, colors.color14,
                colors.color15, colors.color16, surfaceVariant, onSurfaceVariant, colors.color19, colors.color20, colors.color21,
                colors.color22, colors.color23, colors.color24, colors.color25, colors.color26, colors.color27, colors.color28,
                colors.color29, colors.color30);
    }
}
