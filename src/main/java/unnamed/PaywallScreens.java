/*
 * Renders the paywall UI with Jetpack Compose as static composable functions that share one 500 ms
 * color tween. PaywallContent collects theme and purchase state from the PaywallViewModel,
 * remembers a light or dark ColorScheme for the theme, animates every scheme color, and wraps its
 * content in a Material theme whose content color is onPrimary. PaywallBenefits stacks
 * PaywallHeader and the BenefitRow entries allowed by UiFeaturesState, and PurchaseStatus picks a
 * block from the license and loading flows. Each composable opens a restart group and ends by
 * registering a restart callback; those with a skip check reuse their last output when the change
 * flags show unchanged input.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import dev.meldabex.dyntheme.R;
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallActivity;
import dev.meldabex.dyntheme.ui.drm.paywall.PaywallViewModel;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function3;

/**
 * Abstract and holding only static members, so the class cannot be instantiated directly and
 * serves as a namespace for the paywall composables and the shared tween.
 */
public abstract class PaywallScreens {
    // Color transition used by the header and the animated color scheme
    public static final TweenSpec AnimationSpec = AnimationSpecKt.tween(500, 0, EasingKt.getLinearEasing());

    /**
     * Lays out one benefit as a row spaced 16 and centered vertically: an icon tinted with the
     * scheme's primary color, then a column spaced 2 holding the title in titleMedium and
     * benefitText in bodyMedium colored onSurfaceVariant. changed packs one 3-bit slot per
     * parameter above bit 0 (icon at mask 0xe, title 0x70, benefitText 0x380, modifier 0x1c00),
     * where 2 means same, 4 different and 6 static. Bit k of defaults marks parameter k as
     * omitted; only the modifier, value 8, gets a default, Modifier.Companion.
     */
    public static final void BenefitRow(int icon, String title, AnnotatedString benefitText, Modifier composeStateB, Composer colorSelection, int changed, int defaults) {
        ComposerImpl composer = (ComposerImpl) colorSelection;
        composer.startRestartGroup(-1635209435);
        int dirty;
        // A set defaults bit marks the slot static (6 for icon) without comparing; otherwise the
        // composer compares only when the caller left the slot uncertain (zero), recording 4 if
        // the value differs from the last composition and 2 if it is the same.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same pattern for title one slot higher: 0x30 static, 32 different, 16 same.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        // benefitText holds the third slot: 0x180 static, 256 different, 128 same.
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(benefitText) ? 256 : 128;
        }
        // The omitted-modifier bit is kept in modifierDefault because the default is applied only
        // after the skip check, so a skipped pass never touches the modifier.
        int modifierDefault = defaults & 8;
        Modifier modifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier = composeStateB;
        } else if ((changed & 0x1c00) == 0) {
            modifier = composeStateB;
            dirty |= composer.changed(composeStateB) ? 2048 : 1024;
        } else {
            modifier = composeStateB;
        }
        // Mask 0x16db keeps bit 0 (forced recomposition) plus the low and high bit of each slot,
        // and 1170 is 2 + 16 + 128 + 1024, every slot reading same. Example: four unchanged
        // arguments give 1170, so a skipping composer reuses the row; a new title puts 32 in its
        // slot, the masked value drops to 1154 and the row is rebuilt. Static slots such as 48
        // mask down to 16 and still pass.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // The default modifier is substituted here, after the skip decision; the resulting
                // value is what the restart lambda captures.
                modifier = Modifier.Companion;
            }
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical rowSpacing = ComposeBridge.spacedBy(16);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // Moves the modifier's slot from bits 10-12 down to slot 0 and marks slots 1 and 2,
            // the spacing and alignment arguments, static with 0x1b0 = 0x30 | 0x180.
            int rowChanged = dirty >> 9 & 0xe | 0x1b0;
            // Opens the row's group; every start from here on needs its matching end in reverse
            // order, closed by the endLayoutNode and endReplaceableGroup at the end of this
            // branch, or the group bookkeeping breaks.
            composer.startReplaceableGroup(693286680);
            // Row measure policy from 16 spacing and vertical centering; flag 0 leaves both
            // arguments uncertain.
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(rowSpacing, centerVertically, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            // Density, layout direction and view configuration come from composition locals so the
            // node measures with the values of the surrounding tree, and consuming them ties this
            // group to their changes.
            CompositionLocal densityKey = CompositionLocals.LocalDensity;
            Density density = (Density) composer.consume(densityKey);
            CompositionLocal layoutDirectionKey = CompositionLocals.LocalLayoutDirection;
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(layoutDirectionKey);
            CompositionLocal viewConfigurationKey = CompositionLocals.LocalViewConfiguration;
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(viewConfigurationKey);
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // updater wraps the modifier in a callback that is invoked after the node's property
            // setters, so the modifier is installed last.
            Function3 createUpdater = ColorComposerKt.updater(modifier);
            int contentChanged = (rowChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
            // Emission requires an Applier; should invalidApplier return instead of throwing,
            // throw null raises a NullPointerException so no node is built on the wrong tree.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposableFunctions.invalidApplier();
                throw null;
            }
            // On first composition (inserting) a new layout node is created from the constructor;
            // on later passes the node already at this position is used, which is why the setters
            // below run on every pass.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            // The four properties are written in a fixed order: measure policy, density, layout
            // direction, then view configuration through createLayoutUpdater.
            ComposableFunctions.set(composer, rowMeasure, setMeasurePolicy);
            Function2 setDensity = NodeSetters.SET_DENSITY;
            ComposableFunctions.set(composer, density, setDensity);
            Function2 setLayoutDirection = NodeSetters.SET_LAYOUT_DIRECTION;
            ComposableFunctions.set(composer, layoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = NodeSetters.SET_VIEW_CONFIGURATION;
            SkippableUpdater layoutUpdater = StringBuilders.createLayoutUpdater(composer, viewConfiguration, setViewConfiguration, composer);
            Integer updaterChanged = contentChanged >> 3 & 0x70;
            createUpdater.invoke(layoutUpdater, composer, updaterChanged);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            if ((contentChanged >> 9 & 0xe & 0xb) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else if (((rowChanged >> 6 & 0x70 | 6) & 0x51) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // painterResource loads the drawable whose id was passed as icon; the tint is the
                // primary color of whichever ColorScheme the surrounding tree provides at this
                // point.
                Painter painter = ColorComposerKt.painterResource(icon, composer);
                CompositionLocal colorSchemeKey = ColorSchemes.LocalColorScheme;
                ComposableUtils.Icon(painter, null, null, ((ColorScheme) composer.consume(colorSchemeKey)).getPrimary(), composer, 56, 4);
                // Nested column spaced 2 and centered horizontally, built on a plain
                // Modifier.Companion with updater flag 0, so it has no modifier of its own.
                Arrangement.HorizontalOrVertical columnSpacing = ComposeBridge.spacedBy(2);
                composer.startReplaceableGroup(-483455358);
                Modifier.Companion modifiers = Modifier.Companion;
                MeasurePolicy columnMeasure = LayoutHost.measurePolicy(columnSpacing, Alignment.Companion.getCenterHorizontally(), composer);
                composer.startReplaceableGroup(-1323940314);
                Density columnDensity = (Density) composer.consume(densityKey);
                LayoutDirection columnLayoutDirection = (LayoutDirection) composer.consume(layoutDirectionKey);
                ViewConfiguration columnViewConfiguration = (ViewConfiguration) composer.consume(viewConfigurationKey);
                Function3 columnUpdater = ColorComposerKt.updater(modifiers);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                // applyLayoutSetters performs the same four property writes in one call that the
                // outer row spells out step by step.
                SkippableUpdater columnLayoutUpdater = StringBuilders.applyLayoutSetters(composer, columnMeasure, setMeasurePolicy, composer, columnDensity, setDensity, composer, columnLayoutDirection, setLayoutDirection, composer, columnViewConfiguration, setViewConfiguration, composer);
                Integer columnUpdaterChanged = 0;
                columnUpdater.invoke(columnLayoutUpdater, composer, columnUpdaterChanged);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-1163856341);
                CompositionLocal typographyKey = TypographyKeys.LocalTypography;
                // dirty >> 3 & 0xe moves the title's slot from bits 4-6 into slot 0, so an
                // unchanged title (16) reaches Text as 2 and Text gets the verdict already
                // computed here.
                LayoutHost.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ((Typography) composer.consume(typographyKey)).titleMedium, composer,
                        dirty >> 3 & 0xe, 0, 32766);
                TextStyle bodyStyle = ((Typography) composer.consume(typographyKey)).bodyMedium;
                // dirty >> 6 & 0xe hands benefitText's slot to emit as its first slot, for example
                // 128 (same) becomes 2.
                LayoutHost.emit(benefitText, null, ((ColorScheme) composer.consume(colorSchemeKey)).getOnSurfaceVariant(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                        null, bodyStyle, composer, dirty >> 6 & 0xe, 0, 65530);
                // Closes the inner column node and then its group; the second endLayoutNode below
                // closes the row.
                StringBuilders.endLayoutNode(composer, false, false, true, false);
                composer.endReplaceableGroup();
            }
            StringBuilders.endLayoutNode(composer, false, false, true, false);
            composer.endReplaceableGroup();
        }
        // endRestartGroup returns null when nothing read inside this group can invalidate it;
        // otherwise the lambda lets the runtime recompose just this row.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = modifier;
            // Restart passes changed | 1, setting bit 0 so the row rebuilds instead of skipping,
            // and defaults unchanged so an omitted modifier is replaced with Modifier.Companion
            // again; restartModifier is a final copy because modifier is reassigned above.
            scope.updateScope((c, f) -> { BenefitRow(icon, title, benefitText, restartModifier, (Composer) c, changed | 1, defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * Fills the remaining height of the caller's column with a scrollable column spaced 16 and
     * centered: PaywallHeader, the feature rows permitted by uiFeaturesState, and a compatibility
     * note when any feature flag is off. Three parameters give three change slots (0xe, 0x70,
     * 0x380) and there are no defaults.
     */
    public static final void PaywallBenefits(ColumnScope boxScope, UiFeaturesState uiFeaturesState, ThemeOptions themeOptions, Composer colorSelection, int changed) {
        ComposerImpl composer = (ComposerImpl) colorSelection;
        composer.startRestartGroup(-990720284);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(uiFeaturesState) ? 32 : 16;
        }
        int dirtyFlags = (changed & 0x380) == 0 ? dirty | (composer.changed(themeOptions) ? 256 : 128) : dirty;
        // 0x2db keeps bit 0 and the checked bits of the three slots; 146 = 2 + 16 + 128 means all
        // unchanged. Example: a new uiFeaturesState writes 32 instead of 16, the masked value
        // drops to 130, and the column is rebuilt.
        if ((dirtyFlags & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The context is read on each composition and captured by the ActivityLauncher click
            // handlers of the profiles and advanced rows.
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            Modifier.Companion modifiers = Modifier.Companion;
            // rememberScrollState keeps the scroll offset across recompositions; weight with 1.0
            // and fill true gives the list the space left by siblings in boxScope, and it scrolls
            // within that space.
            Modifier columnModifier = RangeMath.verticalScroll(boxScope.weight(modifiers, 1.0F, true), RangeMath.rememberScrollState(composer));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical columnSpacing = ComposeBridge.spacedBy(16);
            composer.startReplaceableGroup(-483455358);
            Alignment.Horizontal centerBias = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnMeasure = LayoutHost.measurePolicy(columnSpacing, centerBias, composer);
            composer.startReplaceableGroup(-1323940314);
            CompositionLocal densityKey = CompositionLocals.LocalDensity;
            Density density = (Density) composer.consume(densityKey);
            CompositionLocal layoutDirectionKey = CompositionLocals.LocalLayoutDirection;
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(layoutDirectionKey);
            CompositionLocal viewConfigurationKey = CompositionLocals.LocalViewConfiguration;
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(viewConfigurationKey);
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // The weighted, scrollable modifier goes into this column's updater, invoked with flag
            // 0.
            Function3 createUpdater = ColorComposerKt.updater(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposableFunctions.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposableFunctions.set(composer, columnMeasure, setMeasurePolicy);
            Function2 setDensity = NodeSetters.SET_DENSITY;
            ComposableFunctions.set(composer, density, setDensity);
            Function2 setLayoutDirection = NodeSetters.SET_LAYOUT_DIRECTION;
            ComposableFunctions.set(composer, layoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = NodeSetters.SET_VIEW_CONFIGURATION;
            SkippableUpdater layoutUpdater = StringBuilders.createLayoutUpdater(composer, viewConfiguration, setViewConfiguration, composer);
            Integer updaterChanged = 0;
            createUpdater.invoke(layoutUpdater, composer, updaterChanged);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            // dirtyFlags >> 6 & 0xe moves themeOptions' slot from bits 7-9 to slot 0, so an
            // unchanged theme (128) reaches PaywallHeader as 2 and lets its skip check pass.
            PaywallHeader(themeOptions, composer, dirtyFlags >> 6 & 0xe);
            // Each optional row sits in its own replaceable group with a fixed key, so turning a
            // flag on or off inserts or removes only that group and keeps later rows in their
            // positions.
            composer.startReplaceableGroup(-1162462204);
            if (uiFeaturesState.styles) {
                String stylesTitle = AnimationUtils.stringResource(R.string.iap_paywall_benefit_styles, composer);
                String stylesDesc = AnimationUtils.stringResource(R.string.iap_paywall_benefit_styles_desc, composer);
                // changed 0 leaves every argument uncertain so BenefitRow compares them itself,
                // and defaults 8 omits the modifier, so this row gets no click handler; the
                // AnnotatedString carries empty span and paragraph style lists.
                BenefitRow(R.drawable.ic_fluent_color_24_filled, stylesTitle, new AnnotatedString(stylesDesc, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList()), null, composer, 0, 8);
            }
            composer.endReplaceableGroup();
            // The profiles row has no feature flag and is shown in every case.
            String profilesTitle = AnimationUtils.stringResource(R.string.iap_paywall_benefit_profiles, composer);
            String profilesDesc = AnimationUtils.stringResource(R.string.iap_paywall_benefit_profiles_desc, composer);
            AnnotatedString profilesText = new AnnotatedString(profilesDesc, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
            // The detail string is appended after the description as a second AnnotatedString
            // styled with the current primary color and no decoration, so only the appended part
            // stands out.
            String profilesDetail = AnimationUtils.stringResource(R.string.iap_paywall_benefit_profiles_desc2, composer);
            CompositionLocal colorSchemeKey = ColorSchemes.LocalColorScheme;
            long profilesDetailColor = ((ColorScheme) composer.consume(colorSchemeKey)).getPrimary();
            TextDecoration profilesDecoration;
            // Both variables hold TextDecoration none; one styles the profiles detail and the
            // other the advanced detail.
            TextDecoration advancedDecoration = profilesDecoration = TextDecoration.Companion.getNone();
            // Here defaults is 0 and a clickable modifier is passed, so tapping anywhere in the
            // row runs an ActivityLauncher built from the context and 4.
            BenefitRow(R.drawable.ic_fluent_layer_24_filled, profilesTitle,
                    profilesText.plus(AnnotatedStringKt.AnnotatedString(profilesDetail,
                    ComposeBridge.spanStyle(profilesDetailColor, profilesDecoration), null)),
                    ComposeInline.clickable(modifiers, new ActivityLauncher(context, 4)), composer, 0, 0);
            composer.startReplaceableGroup(-1162461253);
            // Shown when either background flag is set. Example: customNeutral alone picks the
            // _desc_bg string, while custom3 alone or both flags set pick _desc_cust.
            if (uiFeaturesState.customNeutral || uiFeaturesState.custom3) {
                String backgroundTitle = AnimationUtils.stringResource(R.string.iap_paywall_benefit_colorbg3, composer);
                String backgroundDesc;
                if (uiFeaturesState.customNeutral && !uiFeaturesState.custom3) {
                    // Separate group keys for the two description reads keep their slots apart
                    // when the flags change between compositions.
                    composer.startReplaceableGroup(-1162460913);
                    backgroundDesc = AnimationUtils.stringResource(R.string.iap_paywall_benefit_colorbg3_desc_bg, composer);
                    composer.endReplaceableGroup();
                } else {
                    composer.startReplaceableGroup(-1162460728);
                    backgroundDesc = AnimationUtils.stringResource(R.string.iap_paywall_benefit_colorbg3_desc_cust, composer);
                    composer.endReplaceableGroup();
                }
                BenefitRow(R.drawable.ic_fluent_wallpaper_24_filled, backgroundTitle, new AnnotatedString(backgroundDesc, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList()), null, composer, 0, 8);
            }
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1162460611);
            // Same shape as the profiles row: description plus primary-colored detail, clickable
            // through an ActivityLauncher given the context and 5.
            if (uiFeaturesState.advancedCust) {
                String advancedTitle = AnimationUtils.stringResource(R.string.iap_paywall_benefit_advanced, composer);
                String advancedDesc = AnimationUtils.stringResource(R.string.iap_paywall_benefit_advanced_desc, composer);
                AnnotatedString advancedText = new AnnotatedString(advancedDesc, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList());
                String advancedDetail = AnimationUtils.stringResource(R.string.iap_paywall_benefit_advanced_desc2, composer);
                long advancedDetailColor = ((ColorScheme) composer.consume(colorSchemeKey)).getPrimary();
                BenefitRow(R.drawable.ic_fluent_settings_24_filled, advancedTitle,
                        advancedText.plus(AnnotatedStringKt.AnnotatedString(advancedDetail,
                        ComposeBridge.spanStyle(advancedDetailColor, advancedDecoration), null)),
                        ComposeInline.clickable(modifiers, new ActivityLauncher(context, 5)), composer, 0, 0);
            }
            composer.endReplaceableGroup();
            // Compatibility note is shown only when some feature is unavailable
            if (!uiFeaturesState.styles || !uiFeaturesState.customNeutral || !uiFeaturesState.custom3 || !uiFeaturesState.advancedCust) {
                // The note is a nested column spaced 2 and centered horizontally, holding a title
                // in titleMedium and a description.
                Arrangement.HorizontalOrVertical compatSpacing = ComposeBridge.spacedBy(2);
                composer.startReplaceableGroup(-483455358);
                MeasurePolicy compatMeasure = LayoutHost.measurePolicy(compatSpacing, centerBias, composer);
                composer.startReplaceableGroup(-1323940314);
                Density compatDensity = (Density) composer.consume(densityKey);
                LayoutDirection compatLayoutDirection = (LayoutDirection) composer.consume(layoutDirectionKey);
                ViewConfiguration compatViewConfiguration = (ViewConfiguration) composer.consume(viewConfigurationKey);
                Function3 compatUpdater = ColorComposerKt.updater(modifiers);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposableFunctions.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                composer.disableReusing();
                SkippableUpdater compatLayoutUpdater = StringBuilders.applyLayoutSetters(composer, compatMeasure, setMeasurePolicy, composer, compatDensity, setDensity, composer, compatLayoutDirection, setLayoutDirection, composer, compatViewConfiguration, setViewConfiguration, composer);
                Integer compatUpdaterChanged = 0;
                compatUpdater.invoke(compatLayoutUpdater, composer, compatUpdaterChanged);
                composer.startReplaceableGroup(2058660585);
                composer.startReplaceableGroup(-1163856341);
                LayoutHost.Text(AnimationUtils.stringResource(R.string.iap_paywall_benefit_compat, composer), null, 0L, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, null, ((Typography) composer.consume(TypographyKeys.LocalTypography)).titleMedium, composer, 0, 0, 32766);
                // The description passes null where the title passes titleMedium, with defaults
                // 65534, so its style is left to the default.
                LayoutHost.Text(AnimationUtils.stringResource(R.string.iap_paywall_benefit_compat_desc, composer), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
                StringBuilders.endLayoutNode(composer, false, false, true, false);
                composer.endReplaceableGroup();
            }
            // Closes the outer scrollable column opened before PaywallHeader.
            StringBuilders.endLayoutNode(composer, false, false, true, false);
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes with bit 0 set; there are no defaults to carry over.
            scope.updateScope((c, f) -> { PaywallBenefits(boxScope, uiFeaturesState, themeOptions, (Composer) c, changed | 1); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows the sheet through animated visibility driven by model.activeProduct. Bit 4 of
     * defaults means scrollable was not given, in which case it defaults to true.
     */
    public static final void PaywallSheet(PaywallViewModel model, PaywallActivity activity, boolean scrollable, Composer colorSelection, int changed, int defaults) {
        // There is no skip check, so every recomposition re-reads activeProduct and re-enters
        // AnimatedStateVisibility.
        ComposerImpl composer = (ComposerImpl) colorSelection;
        composer.startRestartGroup(2041198823);
        // The defaults value 4 belongs to scrollable, the third parameter (bit index 2), so
        // callers that omit it get true; the value settled here feeds both the sheet content and
        // the restart lambda.
        if ((defaults & 4) != 0) {
            scrollable = true;
        }
        // activeProduct is collected as State and its current value decides visibility, so each
        // emission recomposes this call. The content is a composableLambda with a fixed key,
        // keeping one lambda instance across recompositions; flags 14 set bits 1-3, marking the
        // three null arguments as omitted.
        ClampUtils.AnimatedStateVisibility(DbUtil.collectAsState(model.activeProduct, composer).getValue(), null, null, null,
                ColorMathKt.composableLambda(composer, 1007301849, new PaywallSheetContent(scrollable, model, activity)), composer, 24584, 14);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            final boolean restartScrollable = scrollable;
            // defaults is passed unchanged, so a restart of a call that omitted scrollable resets
            // it to true.
            scope.updateScope((c, f) -> { PaywallSheet(model, activity, restartScrollable, (Composer) c, changed | 1, defaults); return Unit.INSTANCE; });
        }
    }

    /**
     * Shows the subscription info string in bodyMedium and the secondary color, padded with 8 as
     * the only non-zero value. With no parameters, changed 0 and a skipping composer are enough to
     * reuse the previous text; a restart sets bit 0 and forces a rebuild.
     */
    public static final void SubscriptionInfo(Composer colorSelection, int changed) {
        ComposerImpl composer = (ComposerImpl) colorSelection;
        composer.startRestartGroup(-1138055714);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String infoText = AnimationUtils.stringResource(R.string.iap_paywall_subscription_info_desc, composer);
            Modifier padded = ClampUtils.padded(Modifier.Companion, 0.0F, 8, 0.0F, 0.0F, 13);
            TextStyle bodyStyle = ((Typography) composer.consume(TypographyKeys.LocalTypography)).bodyMedium;
            LayoutHost.Text(infoText, padded, ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).getSecondary(), 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, null,
                    bodyStyle, composer, 48, 0, 32248);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { SubscriptionInfo((Composer) c, changed | 1); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws a full-width, start-aligned column spaced 8: a 100-size circle filled with an animated
     * color from theme.accent1 entry 100 around a 64-size brush icon tinted with an animated color
     * from entry 700, then the paywall title in bold headlineLarge.
     */
    public static final void PaywallHeader(ThemeOptions theme, Composer colorSelection, int changed) {
        ComposerImpl composer = (ComposerImpl) colorSelection;
        composer.startRestartGroup(-2123051458);
        // The theme's slot is computed inline and the header skips only when it masks to 2 (same)
        // and the composer is skipping. Example: changed 0 with an unchanged theme gives 2 and
        // skips; a different theme gives 4 and the header redraws.
        if ((((changed & 0xe) == 0 ? (composer.changed(theme) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Entry 100 of accent1 is converted to ARGB and then to a Compose color as the target
            // of the first animation; entry 700 is the target of the second.
            long backgroundColor = ColorKt.Color(LaunchHelper.toArgb((Convertible) theme.accent1.get(100)));
            TweenSpec animationSpec = AnimationSpec;
            // Both States are read below, one as the circle background and one as the icon tint,
            // so each new value recomposes the header.
            State rememberColorState = ComposeBridge.animateColor(backgroundColor, animationSpec, composer, 48, 4);
            State rememberColorState2 = ComposeBridge.animateColor(ColorKt.Color(LaunchHelper.toArgb((Convertible) theme.accent1.get(700))), animationSpec, composer, 48, 4);
            Modifier.Companion modifiers = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            float spacing = 8;
            // Padding has 8 and 4 as its non-zero values; spacing 8 also sets the gap between the
            // circle and the title.
            Modifier padded = ClampUtils.padded(fillWidth, 0.0F, spacing, 0.0F, 4, 5);
            Alignment.Horizontal start = Alignment.Companion.getStart();
            Arrangement.HorizontalOrVertical columnSpacing = ComposeBridge.spacedBy(spacing);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasure = LayoutHost.measurePolicy(columnSpacing, start, composer);
            composer.startReplaceableGroup(-1323940314);
            CompositionLocal densityKey = CompositionLocals.LocalDensity;
            Density density = (Density) composer.consume(densityKey);
            CompositionLocal layoutDirectionKey = CompositionLocals.LocalLayoutDirection;
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(layoutDirectionKey);
            CompositionLocal viewConfigurationKey = CompositionLocals.LocalViewConfiguration;
            ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(viewConfigurationKey);
            Objects.requireNonNull(ComposeUiNode.Companion);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            Function3 createUpdater = ColorComposerKt.updater(padded);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposableFunctions.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            ComposableFunctions.set(composer, columnMeasure, setMeasurePolicy);
            Function2 setDensity = NodeSetters.SET_DENSITY;
            ComposableFunctions.set(composer, density, setDensity);
            Function2 setLayoutDirection = NodeSetters.SET_LAYOUT_DIRECTION;
            ComposableFunctions.set(composer, layoutDirection, setLayoutDirection);
            Function2 setViewConfiguration = NodeSetters.SET_VIEW_CONFIGURATION;
            SkippableUpdater layoutUpdater = StringBuilders.createLayoutUpdater(composer, viewConfiguration, setViewConfiguration, composer);
            Integer updaterChanged = 0;
            createUpdater.invoke(layoutUpdater, composer, updaterChanged);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            // The circle modifier paints the current light value clipped to CircleShape and then
            // sizes the result to 100.
            Modifier circleModifier = ComposeBridge.size(ColorMathKt.background(modifiers, ComposeBridge.unboxColor(((State) rememberColorState).getValue()), RoundedCornerShapeKt.getCircleShape()), 100);
            Alignment center = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            // Box measure policy with center alignment and propagateMinConstraints false, so the
            // icon sits in the middle of the circle.
            MeasurePolicy boxMeasure = BoxKt.rememberBoxMeasurePolicy(center, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density boxDensity = (Density) composer.consume(densityKey);
            LayoutDirection boxLayoutDirection = (LayoutDirection) composer.consume(layoutDirectionKey);
            ViewConfiguration boxViewConfiguration = (ViewConfiguration) composer.consume(viewConfigurationKey);
            Function3 boxUpdater = ColorComposerKt.updater(circleModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposableFunctions.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            SkippableUpdater boxLayoutUpdater = StringBuilders.applyLayoutSetters(composer, boxMeasure, setMeasurePolicy, composer, boxDensity, setDensity, composer, boxLayoutDirection, setLayoutDirection, composer, boxViewConfiguration, setViewConfiguration, composer);
            Integer boxUpdaterChanged = 0;
            boxUpdater.invoke(boxLayoutUpdater, composer, boxUpdaterChanged);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-2137368960);
            ComposableUtils.Icon(ColorComposerKt.painterResource(R.drawable.ic_fluent_paint_brush_24_filled, composer), null, ComposeBridge.size(modifiers, 64),
                    ComposeBridge.unboxColor(((State) rememberColorState2).getValue()), composer, 440, 0);
            // Closes the Box before the title so the title becomes the column's second child.
            StringBuilders.endLayoutNode(composer, false, false, true, false);
            composer.endReplaceableGroup();
            String title = AnimationUtils.stringResource(R.string.iap_paywall, composer);
            TextStyle headlineStyle = ((Typography) composer.consume(TypographyKeys.LocalTypography)).headlineLarge;
            FontWeight.Companion fontWeightsCompanion = FontWeight.Companion;
            // withFontWeight derives a bold copy of headlineLarge for the title.
            TextStyle titleStyle = ComposeBridge.withFontWeight(headlineStyle, fontWeightsCompanion.getBold());
            LayoutHost.Text(title, null, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, null, titleStyle, composer, 0, 0, 32254);
            StringBuilders.endLayoutNode(composer, false, false, true, false);
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart callback here is a DispatchedAction built from theme, changed and 0
            // instead of a lambda.
            scope.updateScope(new DispatchedAction(theme, changed, 0));
        }
    }

    /**
     * Collects the theme and purchase-state flows, remembers a ColorScheme for the current theme
     * and dark mode, replaces it with a scheme of 27 animated colors, then provides it through
     * applyMaterialTheme to ScreenContentLambda2 with onPrimary as the content color. It has no
     * skip check, so it runs in full on each recomposition.
     */
    public static final void PaywallContent(PaywallViewModel paywallViewModel, PaywallActivity paywallActivity, Composer colorSelection, int changed) {
        ComposerImpl composer = (ComposerImpl) colorSelection;
        composer.startRestartGroup(-43412845);
        // Both States go to ScreenContentLambda2; reading themeState's value below ties
        // recomposition of this function to theme emissions.
        State themeState = DbUtil.collectAsState(paywallViewModel.themeFlow, composer);
        State purchaseState = DbUtil.collectAsState(paywallViewModel.purchaseStateFlow, composer);
        View view = (View) composer.consume(CompositionLocals.LocalView);
        // InvalidateEffect receives the model, the current View from LocalView and null, under a
        // key that never changes between recompositions.
        CollectionArrays.launchedEffect(Unit.INSTANCE, new InvalidateEffect(paywallViewModel, view, null), composer);
        ThemeOptions theme = (ThemeOptions) themeState.getValue();
        TweenSpec animationSpec = AnimationSpec;
        // This group stays open across the theme call and is closed by the endReplaceableGroup
        // just before endRestartGroup.
        composer.startReplaceableGroup(258850681);
        boolean darkTheme = CornerSizes2.isDarkTheme(composer);
        Boolean darkThemeKey = darkTheme;
        composer.startReplaceableGroup(511388516);
        boolean themeChanged = composer.changed(theme);
        // Both changed calls run on every pass and are joined with | rather than ||, because each
        // call records its argument for the next comparison; short-circuiting would leave
        // darkTheme unrecorded whenever the theme changed.
        boolean invalid = composer.changed(darkThemeKey) | themeChanged;
        Object rememberedValue = composer.rememberedValue();
        // Recomputes only on first composition (the Empty marker) or when theme or dark mode
        // changed. Example: toggling dark mode with the same theme makes invalid true and
        // darkScheme(theme) replaces the remembered light scheme.
        if (invalid || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = darkTheme ? RangeMath.darkScheme(theme) : RangeMath.lightScheme(theme);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceableGroup();
        ColorScheme colorScheme = (ColorScheme) rememberedValue;
        composer.startReplaceableGroup(-1426946388);
        // Animate every scheme color towards the new theme
        if (animationSpec != null) {
            composer.startReplaceableGroup(122794833);
            // Each animateColor call holds a positional slot, so the 27 calls must run in the same
            // order on every pass; each returns an animated State targeting the matching scheme
            // color.
            State primaryState = ComposeBridge.animateColor(colorScheme.getPrimary(), animationSpec, composer, 64, 4);
            State onPrimaryState = ComposeBridge.animateColor(colorScheme.getOnPrimary(), animationSpec, composer, 64, 4);
            State primaryContainerState = ComposeBridge.animateColor(colorScheme.getPrimaryContainer(), animationSpec, composer, 64, 4);
            State onPrimaryContainerState = ComposeBridge.animateColor(colorScheme.getOnPrimaryContainer(), animationSpec, composer, 64, 4);
            State inversePrimaryState = ComposeBridge.animateColor(colorScheme.getInversePrimary(), animationSpec, composer, 64, 4);
            State secondaryState = ComposeBridge.animateColor(colorScheme.getSecondary(), animationSpec, composer, 64, 4);
            State onSecondaryState = ComposeBridge.animateColor(colorScheme.getOnSecondary(), animationSpec, composer, 64, 4);
            State secondaryContainerState = ComposeBridge.animateColor(colorScheme.getSecondaryContainer(), animationSpec, composer, 64, 4);
            State onSecondaryContainerState = ComposeBridge.animateColor(colorScheme.getOnSecondaryContainer(), animationSpec, composer, 64, 4);
            State tertiaryState = ComposeBridge.animateColor(colorScheme.getTertiary(), animationSpec, composer, 64, 4);
            State onTertiaryState = ComposeBridge.animateColor(colorScheme.getOnTertiary(), animationSpec, composer, 64, 4);
            State tertiaryContainerState = ComposeBridge.animateColor(colorScheme.getTertiaryContainer(), animationSpec, composer, 64, 4);
            State onTertiaryContainerState = ComposeBridge.animateColor(colorScheme.getOnTertiaryContainer(), animationSpec, composer, 64, 4);
            State backgroundState = ComposeBridge.animateColor(colorScheme.getBackground(), animationSpec, composer, 64, 4);
            State onBackgroundState = ComposeBridge.animateColor(colorScheme.getOnBackground(), animationSpec, composer, 64, 4);
            State surfaceState = ComposeBridge.animateColor(colorScheme.getSurface(), animationSpec, composer, 64, 4);
            State onSurfaceState = ComposeBridge.animateColor(colorScheme.getOnSurface(), animationSpec, composer, 64, 4);
            State surfaceVariantState = ComposeBridge.animateColor(colorScheme.getSurfaceVariant(), animationSpec, composer, 64, 4);
            State onSurfaceVariantState = ComposeBridge.animateColor(colorScheme.getOnSurfaceVariant(), animationSpec, composer, 64, 4);
            State surfaceTintState = ComposeBridge.animateColor(colorScheme.getSurfaceTint(), animationSpec, composer, 64, 4);
            State inverseSurfaceState = ComposeBridge.animateColor(colorScheme.getInverseSurface(), animationSpec, composer, 64, 4);
            State inverseOnSurfaceState = ComposeBridge.animateColor(colorScheme.getInverseOnSurface(), animationSpec, composer, 64, 4);
            State errorState = ComposeBridge.animateColor(colorScheme.getError(), animationSpec, composer, 64, 4);
            State onErrorState = ComposeBridge.animateColor(colorScheme.getOnError(), animationSpec, composer, 64, 4);
            State errorContainerState = ComposeBridge.animateColor(colorScheme.getErrorContainer(), animationSpec, composer, 64, 4);
            State onErrorContainerState = ComposeBridge.animateColor(colorScheme.getOnErrorContainer(), animationSpec, composer, 64, 4);
            State outlineState = ComposeBridge.animateColor(colorScheme.getOutline(), animationSpec, composer, 64, 4);
            // A new ColorScheme is built from the current animated values in the constructor's
            // parameter order, so each recomposition during a transition yields an intermediate
            // scheme; swapping two arguments would assign colors to the wrong roles.
            colorScheme = new ColorScheme(ComposeBridge.unboxColor(((State) primaryState).getValue()), ComposeBridge.unboxColor(((State) onPrimaryState).getValue()),
                    ComposeBridge.unboxColor(((State) primaryContainerState).getValue()), ComposeBridge.unboxColor(((State) onPrimaryContainerState).getValue()),
                    ComposeBridge.unboxColor(((State) inversePrimaryState).getValue()), ComposeBridge.unboxColor(((State) secondaryState).getValue()),
                    ComposeBridge.unboxColor(((State) onSecondaryState).getValue()), ComposeBridge.unboxColor(((State) secondaryContainerState).getValue()),
                    ComposeBridge.unboxColor(((State) onSecondaryContainerState).getValue()), ComposeBridge.unboxColor(((State) tertiaryState).getValue()),
                    ComposeBridge.unboxColor(((State) onTertiaryState).getValue()), ComposeBridge.unboxColor(((State) tertiaryContainerState).getValue()),
                    ComposeBridge.unboxColor(((State) onTertiaryContainerState).getValue()), ComposeBridge.unboxColor(((State) backgroundState).getValue()),
                    ComposeBridge.unboxColor(((State) onBackgroundState).getValue()), ComposeBridge.unboxColor(((State) surfaceState).getValue()),
                    ComposeBridge.unboxColor(((State) onSurfaceState).getValue()), ComposeBridge.unboxColor(((State) surfaceVariantState).getValue()),
                    ComposeBridge.unboxColor(((State) onSurfaceVariantState).getValue()), ComposeBridge.unboxColor(((State) surfaceTintState).getValue()),
                    ComposeBridge.unboxColor(((State) inverseSurfaceState).getValue()), ComposeBridge.unboxColor(((State) inverseOnSurfaceState).getValue()),
                    ComposeBridge.unboxColor(((State) errorState).getValue()), ComposeBridge.unboxColor(((State) onErrorState).getValue()),
                    ComposeBridge.unboxColor(((State) errorContainerState).getValue()), ComposeBridge.unboxColor(((State) onErrorContainerState).getValue()),
                    ComposeBridge.unboxColor(((State) outlineState).getValue()));
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
        // 3072 marks the content lambda argument as static for the surface. The content sits on the
        // primary colours' gradient (ScreenContentLambda2), so its text takes onPrimary.
        Function2 content = ColorMathKt.composableLambda(composer, -1618655963, new ScreenContentLambda2(paywallViewModel, themeState, purchaseState, paywallActivity));
        // Read from the animated scheme, so the content color moves with the rest of the palette.
        long onPrimary = colorScheme.getOnPrimary();
        // Inside the theme, LocalContentColor is provided as onPrimary wrapped in Longs before
        // content runs; flags 6 set bits 1 and 2, marking the two null theme arguments as omitted.
        ComposeHelpers.applyMaterialTheme(colorScheme, null, null, (Function2) (c, f) -> {
            ComposableFunctions.provide(new ProvidedValue[]{CompositionLocals.LocalContentColor.provides(new Longs(onPrimary))}, content, (Composer) c, 56);
            return Unit.INSTANCE;
        }, composer, 3072, 6);
        // Closes the group opened before the dark-mode check.
        composer.endReplaceableGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes with bit 0 set so the restart rebuilds the whole themed tree.
            scope.updateScope((c, f) -> { PaywallContent(paywallViewModel, paywallActivity, (Composer) c, changed | 1); return Unit.INSTANCE; });
        }
    }

    /**
     * Stacks, in a start-aligned column spaced 16 with 8 as its only non-zero padding, an optional
     * purchased banner and then one block chosen by license type: type 0 shows AnimatedContent
     * over the loading flag plus SubscriptionInfo, type 1 the one-time text, type 2 the paid-app
     * text, and any other type or a null license nothing.
     */
    public static final void PurchaseStatus(PaywallViewModel paywallViewModel, PaywallActivity paywallActivity, Composer colorSelection, int changed) {
        ComposerImpl composer = (ComposerImpl) colorSelection;
        composer.startRestartGroup(-1814747245);
        // Both States are read below and there is no skip check, so any license or loading change
        // recomposes the whole status.
        State licenseState = DbUtil.collectAsState(paywallViewModel.licenseFlow, composer);
        State loadingState = DbUtil.collectAsState(paywallViewModel.loadingFlow, composer);
        Modifier.Companion modifiers = Modifier.Companion;
        Modifier padded = ClampUtils.padded(modifiers, 0.0F, 0.0F, 0.0F, 8, 7);
        Arrangement arrangement = Arrangement.INSTANCE;
        float spacing = 16;
        Arrangement.HorizontalOrVertical columnSpacing = ComposeBridge.spacedBy(spacing);
        Alignment.Horizontal start = Alignment.Companion.getStart();
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasure = LayoutHost.measurePolicy(columnSpacing, start, composer);
        composer.startReplaceableGroup(-1323940314);
        CompositionLocal densityKey = CompositionLocals.LocalDensity;
        Density density = (Density) composer.consume(densityKey);
        CompositionLocal layoutDirectionKey = CompositionLocals.LocalLayoutDirection;
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(layoutDirectionKey);
        CompositionLocal viewConfigurationKey = CompositionLocals.LocalViewConfiguration;
        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(viewConfigurationKey);
        Objects.requireNonNull(ComposeUiNode.Companion);
        Function0 constructor = NodeSetters.CONSTRUCTOR;
        Function3 createUpdater = ColorComposerKt.updater(padded);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposableFunctions.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        // noMatch is the 0 used as the false result of the first license test.
        int noMatch = 0;
        composer.disableReusing();
        Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
        ComposableFunctions.set(composer, columnMeasure, setMeasurePolicy);
        Function2 setDensity = NodeSetters.SET_DENSITY;
        ComposableFunctions.set(composer, density, setDensity);
        Function2 setLayoutDirection = NodeSetters.SET_LAYOUT_DIRECTION;
        ComposableFunctions.set(composer, layoutDirection, setLayoutDirection);
        Function2 setViewConfiguration = NodeSetters.SET_VIEW_CONFIGURATION;
        SkippableUpdater layoutUpdater = StringBuilders.createLayoutUpdater(composer, viewConfiguration, setViewConfiguration, composer);
        Integer updaterChanged = 0;
        createUpdater.invoke(layoutUpdater, composer, updaterChanged);
        composer.startReplaceableGroup(2058660585);
        composer.startReplaceableGroup(-1163856341);
        composer.startReplaceableGroup(-1881216990);
        LicenseState license = (LicenseState) licenseState.getValue();
        LicenseStateCompanion licenseCompanion = LicenseState.Companion;
        LicenseStateCompanion licenseCompanion2 = LicenseState.Companion;
        int match;
        // The banner is left out only when the license type is 0 and loading is true; in every
        // other case, a null license included, the else branch draws it.
        if ((license != null && license.type == 0 ? 1 : noMatch) != 0 && (Boolean) loadingState.getValue()) {
            match = 1;
        } else {
            // Full-width row with start arrangement and vertical centering; 16 is its only
            // non-zero padding.
            Modifier rowModifier = ClampUtils.padded(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 0.0F, 0.0F, spacing, 7);
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            Density rowDensity = (Density) composer.consume(densityKey);
            LayoutDirection rowLayoutDirection = (LayoutDirection) composer.consume(layoutDirectionKey);
            ViewConfiguration rowViewConfiguration = (ViewConfiguration) composer.consume(viewConfigurationKey);
            Function3 rowUpdater = ColorComposerKt.updater(rowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposableFunctions.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            SkippableUpdater rowLayoutUpdater = StringBuilders.applyLayoutSetters(composer, rowMeasure, setMeasurePolicy, composer, rowDensity, setDensity, composer, rowLayoutDirection, setLayoutDirection, composer, rowViewConfiguration, setViewConfiguration, composer);
            Integer rowUpdaterChanged = 0;
            rowUpdater.invoke(rowLayoutUpdater, composer, rowUpdaterChanged);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-678309503);
            // Star icon at size 48 tinted with the primary color, followed by a top-arranged,
            // centered column for the two texts.
            Modifier iconModifier = ComposeBridge.size(modifiers, 48);
            ComposableUtils.Icon(ColorComposerKt.painterResource(R.drawable.ic_fluent_star_24_filled, composer), null, iconModifier, ((ColorScheme) composer.consume(ColorSchemes.LocalColorScheme)).getPrimary(), composer, 440, 0);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy textMeasure = LayoutHost.measurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer);
            composer.startReplaceableGroup(-1323940314);
            Density textDensity = (Density) composer.consume(densityKey);
            LayoutDirection textLayoutDirection = (LayoutDirection) composer.consume(layoutDirectionKey);
            ViewConfiguration textViewConfiguration = (ViewConfiguration) composer.consume(viewConfigurationKey);
            Function3 textUpdater = ColorComposerKt.updater(modifiers);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposableFunctions.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            SkippableUpdater textLayoutUpdater = StringBuilders.applyLayoutSetters(composer, textMeasure, setMeasurePolicy, composer, textDensity, setDensity, composer, textLayoutDirection, setLayoutDirection, composer, textViewConfiguration, setViewConfiguration, composer);
            Integer textUpdaterChanged = 0;
            textUpdater.invoke(textLayoutUpdater, composer, textUpdaterChanged);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1163856341);
            // Title in headlineMedium and description in titleMedium.
            String purchasedTitle = AnimationUtils.stringResource(R.string.iap_paywall_purchased, composer);
            CompositionLocal typographyKey = TypographyKeys.LocalTypography;
            TextStyle titleStyle = ((Typography) composer.consume(typographyKey)).headlineMedium;
            LayoutHost.Text(purchasedTitle, null, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, null, titleStyle, composer, 0, 0, 32254);
            String purchasedDesc = AnimationUtils.stringResource(R.string.iap_paywall_purchased_desc, composer);
            TextStyle descStyle = ((Typography) composer.consume(typographyKey)).titleMedium;
            LayoutHost.Text(purchasedDesc, null, 0L, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, null, descStyle, composer, 0, 0, 32254);
            // match is also 1 on the branch above, so it holds 1 whichever way the banner test
            // went.
            match = 1;
            // Two endLayoutNode calls with different flags close the text column and then the row,
            // followed by their two groups.
            StringBuilders.endLayoutNode(composer, false, false, true, false);
            StringBuilders.endLayoutNode(composer, false, false, false, true);
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        // Ends the banner group so the block selection below starts at a fixed position in the
        // slot table.
        composer.endReplaceableGroup();
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        // The License State is read again to pick the block; each branch opens its own group key,
        // so switching license type replaces the previous block.
        LicenseState currentLicense = (LicenseState) licenseState.getValue();
        if ((currentLicense == null || currentLicense.type != 0 ? 0 : 1) != 0) {
            composer.startReplaceableGroup(-1881215662);
            // AnimatedContent switches on the loading value, and its content is a PaywallContent
            // instance built from the model, activity and context. 1572864 (0x180000) marks slot
            // 6, the lambda, as static, and 62 (bits 1-5) marks the five nulls as omitted.
            AnimatedContentKt.AnimatedContent(loadingState.getValue(), null, null, null, null, null,
                    (kotlin.jvm.functions.Function4) ColorMathKt.composableLambda(composer, 1218942667, new PaywallContent(paywallViewModel, paywallActivity, context)), composer, 1572864, 62);
            // Called with changed 0, so SubscriptionInfo can skip when the composer is skipping.
            SubscriptionInfo(composer, 0);
            composer.endReplaceableGroup();
        } else if ((currentLicense == null || currentLicense.type != 1 ? 0 : match) != 0) {
            composer.startReplaceableGroup(-1881212879);
            LayoutHost.Text(AnimationUtils.stringResource(R.string.iap_paywall_purchased_onetime, composer), null, 0L, 0L, null, null, null, 0L, null,
                    new TextAlignment(3), 0L, 0, false, 0, null, null, composer, 0, 0, 65022);
            composer.endReplaceableGroup();
        } else if ((currentLicense == null || currentLicense.type != 2 ? 0 : 1) != 0) {
            composer.startReplaceableGroup(-1881212657);
            LayoutHost.Text(AnimationUtils.stringResource(R.string.iap_paywall_purchased_paidapp, composer), null, 0L, 0L, null, null, null, 0L, null,
                    new TextAlignment(3), 0L, 0, false, 0, null, null, composer, 0, 0, 65022);
            composer.endReplaceableGroup();
        } else {
            // The empty group keeps a group at this position for any other type or a null license.
            composer.startReplaceableGroup(-1881212454);
            composer.endReplaceableGroup();
        }
        // Closes the outer column opened at the top of the method.
        StringBuilders.endLayoutNode(composer, false, false, true, false);
        composer.endReplaceableGroup();
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Re-invokes with bit 0 set so the status block is rebuilt on restart.
            scope.updateScope((c, f) -> { PurchaseStatus(paywallViewModel, paywallActivity, (Composer) c, changed | 1); return Unit.INSTANCE; });
        }
    }
}
